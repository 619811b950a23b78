package com.brirevia.app.utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Create the countdown class
 */
public class RxCountDown {
    private static Flowable mFlowable;

    /**
     * Emits 0 to time - 1, one value per second, on the main thread.
     * The flowable created by the first call is reused afterwards.
     * @param time  Countdown time in seconds
     */
    public static Flowable<Long> countdown(int time) {
        if (mFlowable == null) {
            mFlowable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread());

        }
        return mFlowable;

    }
}
