/*
 * Fetches a ViewModel through ViewModelProviders, scoped either to a fragment or to an activity.
 */
package com.brirevia.app.utils;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class ViewModelFactory {

    public static <T extends ViewModel> T provide(Fragment fragment, Class<T> viewModelClazz) {
        return ViewModelProviders.of(fragment).get(viewModelClazz);
    }

    /**
     * Activity scope lets several fragments of one activity share the same instance.
     */
    public static <T extends ViewModel> T provide(FragmentActivity activity, Class<T> viewModelClazz) {
        return ViewModelProviders.of(activity).get(viewModelClazz);

    }
}
