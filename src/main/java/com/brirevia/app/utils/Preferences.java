/*
 * Keeps app settings in one private SharedPreferences file named by PREF_FILE, through a lazily
 * created singleton and static typed save and read helpers. Each static helper locks on the shared
 * SharedPreferences object. Each save commits at once, so the write reaches disk before the call
 * returns. Readers return a default (empty string, 0, or the caller's value) when the key is
 * missing or the read throws. Lists are stored as a single string joined with a separator.
 */
package com.brirevia.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirevia.app.MyApp;

import java.util.ArrayList;
import java.util.List;

public class Preferences {

    static final String TAG = "Preferences";

    public static final String PREF_FILE = "data";
    private static Preferences sInst;
    /**
     * Separator for saveList and getList. A list item that contains it comes back as several
     * items: [a#b] is saved as a#b and read back as [a, b].
     */
    private final String regularEx = "#";

    Context context;

    SharedPreferences mSharedPreferences;


    /**
     * Synchronized, so concurrent first calls build only one instance; the constructor takes its
     * context from MyApp.getInstance().
     */
    public static synchronized Preferences getInstance() {
        if (null == sInst) {
            sInst = new Preferences();
        }
        return sInst;
    }

    private Preferences() {
        context = MyApp.getInstance();
        mSharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        new StringBuilder().append(mSharedPreferences);
    }

    // String
    public static void saveValue(String key, String value) {
        Preferences p = Preferences.getInstance();
        synchronized (p.mSharedPreferences) {
            try {
                // A null value is skipped, so the key keeps its old value; clearByKey is the way
                // to delete it.
                if (value != null) {
                    SharedPreferences.Editor editor = p.mSharedPreferences.edit();
                    if (editor != null) {
                        editor.putString(key, value);
                        // commit writes synchronously, blocking the calling thread until the file
                        // is saved.
                        editor.commit();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public static String getValue(String key) {
        Preferences p = Preferences.getInstance();
        synchronized (p.mSharedPreferences) {
            String str = "";
            try {
                // A missing key yields the empty string, so it cannot be told apart from a stored
                // empty value.
                str = p.mSharedPreferences.getString(key, "");
            } catch (Exception e) {
                e.getMessage();
            }
            return str;
        }
    }

    // boolean
    public static void saveBoolean(String key, boolean value) {
        Preferences p = Preferences.getInstance();
        synchronized (p.mSharedPreferences) {
            try {
                SharedPreferences.Editor editor = p.mSharedPreferences.edit();
                if (editor != null) {
                    editor.putBoolean(key, value);
                    editor.commit();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public static boolean getBoolean(String key, boolean def) {
        Preferences p = Preferences.getInstance();
        synchronized (p.mSharedPreferences) {
            boolean str = def;
            try {
                // def also comes back if the key holds another type, since getBoolean then throws
                // ClassCastException and the catch leaves str unchanged.
                str = p.mSharedPreferences.getBoolean(key, def);
            } catch (Exception e) {
                e.getMessage();
            }
            return str;
        }
    }


    // long
    public static void saveLong(String key, long value) {
        Preferences p = Preferences.getInstance();
        synchronized (p.mSharedPreferences) {
            try {
                SharedPreferences.Editor editor = p.mSharedPreferences.edit();
                if (editor != null) {
                    editor.putLong(key, value);
                    editor.commit();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    // long
    public static long getLong(String key) {
        Preferences p = Preferences.getInstance();
        synchronized (p.mSharedPreferences) {
            long str = 0;
            try {
                // 0 stands for both a missing key and a stored zero.
                str = p.mSharedPreferences.getLong(key, 0);
            } catch (Exception e) {
                e.getMessage();
            }
            return str;
        }
    }


    // int
    public static void saveInt(String key, int value) {
        Preferences p = Preferences.getInstance();
        synchronized (p.mSharedPreferences) {
            try {
                SharedPreferences.Editor editor = p.mSharedPreferences.edit();
                if (editor != null) {
                    editor.putInt(key, value);
                    editor.commit();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    // int
    public static int getInt(String key) {
        Preferences p = Preferences.getInstance();
        synchronized (p.mSharedPreferences) {
            int str = 0;
            try {
                str = p.mSharedPreferences.getInt(key, 0);
            } catch (Exception e) {
                e.getMessage();
            }
            return str;
        }
    }

    public static void clearAll() {
        Preferences p = Preferences.getInstance();
        synchronized (p.mSharedPreferences) {
            // Removes every key in the file at once.
            p.mSharedPreferences.edit().clear().commit();
        }
    }

    public static void clearByKey(String key) {
        Preferences p = Preferences.getInstance();
        synchronized (p.mSharedPreferences) {
            SharedPreferences.Editor e = p.mSharedPreferences.edit();
            if (e != null) {
                e.remove(key);
                e.commit();
            }
        }
    }

    /**
     * Joins the items with the separator and then drops the trailing one: [a, b] builds a#b# and
     * is saved as a#b. An empty list saves the empty string, and list must not be null. saveValue
     * takes the same lock again, which Java's reentrant monitors allow.
     */
    public static void saveList(String key, List<String> list){
        Preferences p = Preferences.getInstance();
        synchronized (p.mSharedPreferences) {
            String value = "";
            for (int i = 0; i < list.size(); i++) {
                String item = list.get(i);
                value += item + p.regularEx;
            }

            if (value.endsWith(p.regularEx)){
                value = value.substring(0,value.length() - 1);
            }

            saveValue(key,value);

        }
    }

    public static List<String> getList(String key){
        Preferences p = Preferences.getInstance();
        synchronized (p.mSharedPreferences) {
            List<String> list = new ArrayList<>();
            String value = getValue(key);
            if (value != null && value.length() > 0){
                // split treats the separator as a regular expression and drops trailing empty
                // strings, so a#b gives [a, b]; an empty or missing value skips this and returns
                // an empty list.
                String[] array = value.split(p.regularEx);
                if (array != null && array.length > 0){
                    for (int i = 0; i < array.length; i++) {
                        String s = array[i];
                        list.add(s);
                    }
                }
            }

            return list;

        }
    }
}
