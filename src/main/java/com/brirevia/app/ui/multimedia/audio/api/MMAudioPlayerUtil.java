/*
 * Keeps a process-wide registry of activities so that changes in the floating audio player's
 * visibility can be passed on to each of them. The single instance is created lazily by get().
 * register adds an activity and at once matches its layout to whether MMAudioPlayerFloatView is
 * showing. onFloatViewStatusChanged then walks the registry. Activities that implement
 * MMAudioFloatViewStatusListener handle the change themselves, and all others have their
 * audioPlayLayout view shown or hidden.
 */
package com.brirevia.app.ui.multimedia.audio.api;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brirevia.app.R;
import com.brirevia.app.ui.multimedia.audio.view.MMAudioPlayerFloatView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MMAudioPlayerUtil {

    private static MMAudioPlayerUtil instance;
    /**
     * Weak references keep the registry from holding an activity alive; collected entries return
     * null and are skipped. register does not check for duplicates, so registering twice adds two
     * entries.
     */
    List<WeakReference<Activity>> weakReferenceList = new ArrayList<>();

    public static MMAudioPlayerUtil get() {
        if (instance == null) {
            instance = new MMAudioPlayerUtil();
        }
        return instance;
    }

    public boolean isRegister(Activity activity) {
        for (WeakReference<Activity> weakReference : weakReferenceList) {
            if (weakReference.get() == activity) return true;
        }
        return false;
    }

    public void onFloatViewStatusChanged(boolean show) {
        for (WeakReference<Activity> weakReference : weakReferenceList) {
            Activity activity = weakReference.get();
            if (activity != null) {
                if (activity instanceof MMAudioFloatViewStatusListener) {
                    ((MMAudioFloatViewStatusListener) activity).onStatusChanged(show);
                } else {
                    audioPlayerLayoutReset(show, activity);
                }
            }
        }
    }

    /**
     * Activities without an audioPlayLayout view are left untouched.
     */
    private void audioPlayerLayoutReset(boolean show, Activity activity) {
        View audioPlayLayout = activity.findViewById(R.id.audioPlayLayout);
        if (audioPlayLayout != null) {
            audioPlayLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Unlike onFloatViewStatusChanged, this always toggles the layout directly, even for an
     * activity that implements the listener.
     */
    public void register(FragmentActivity activity) {
        weakReferenceList.add(new WeakReference<>(activity));
        audioPlayerLayoutReset(MMAudioPlayerFloatView.get().isShowing(), activity);
    }

    public void unregister(FragmentActivity activity) {
        for (WeakReference<Activity> weakReference : weakReferenceList) {
            if (weakReference.get() == activity) {
                // Returning right after the removal stops the for-each loop from advancing over a
                // modified list, which would throw ConcurrentModificationException.
                weakReferenceList.remove(weakReference);
                return;
            }
        }
    }


    public interface MMAudioFloatViewStatusListener {
        void onStatusChanged(boolean show);
    }
}
