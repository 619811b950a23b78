/*
 * Null-tolerant helpers that compare text, read trimmed text from views, test strings,
 * collections, maps and arrays for emptiness, and change a view's visibility, background, image or
 * text colour. Each view helper returns quietly on a null view and prints, rather than rethrows,
 * any exception from the view call.
 */
package com.brirevia.app.ui.guidance.readcommon.utility;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collection;
import java.util.Map;

/**
 * 描述: 所有对象操作之前需要判断对象安全的方法
 *
 */
public class UtilitySecurity {

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * Returns the trimmed text, or "" when the view is null or reading it throws, so callers never
     * receive null.
     */
    public static String getText(TextView tv) {
        if (tv == null) {
            return "";
        }
        try {
            return tv.getText().toString().trim();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static boolean isEmpty(EditText editText) {
        return isEmpty(getText(editText));
    }

    /**
     * An EditText is a TextView, so both overloads read the trimmed text; a field holding only "
     * " reads as "" and counts as empty.
     */
    public static boolean isEmpty(TextView textView) {
        return isEmpty(getText(textView));
    }

    /**
     * Whitespace-only text counts as empty: "  " passes TextUtils.isEmpty as non-empty but trims
     * to "", giving true. A null argument stops at the first check, so toString() is never
     * reached.
     */
    public static boolean isEmpty(CharSequence cs) {
        return TextUtils.isEmpty(cs) || TextUtils.isEmpty(cs.toString().trim());
    }

    public static boolean isEmpty(String cs) {
        return TextUtils.isEmpty(cs) || TextUtils.isEmpty(cs.trim());
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> v) {
        return v == null || v.isEmpty() || v.size() <= 0;
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }


    /**
     * setVisibility is only called when the value actually changes.
     */
    public static void resetVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }

        try {
            if (view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * false maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    public static void resetVisibility(View view, boolean isVisible) {
        if (view == null) {
            return;
        }
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        try {
            resetVisibility(view, visibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBackgroundResource(View view, int resId) {
        if (view == null) {
            return;
        }
        try {
            view.setBackgroundResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setImageResource(ImageView view, int resId) {
        if (view == null) {
            return;
        }
        try {
            view.setImageResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * resId is a colour resource id, not a colour value; 0 is taken as no colour and leaves the
     * current text colour unchanged.
     */
    public static void setTextColor(TextView view, int resId) {
        if (view == null || resId == 0) {
            return;
        }
        try {
            view.setTextColor(view.getContext().getResources().getColor(resId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
