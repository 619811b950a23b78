package com.brirevia.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its observers when the app comes to the foreground (the first screen starts) and when it
 * goes to the background (the last started screen stops).
 */
public class ForegroundObserver {

    public interface Observer {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    private static final List<Observer> observers = new ArrayList<>();
    private static int startedCount;
    private static boolean stoppedForConfigurationChange;
    private static boolean initialized;

    public static void init(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                if (startedCount == 1 && !stoppedForConfigurationChange) {
                    for (Observer observer : new ArrayList<>(observers)) {
                        observer.onForeground(activity);
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (startedCount > 0) {
                    startedCount--;
                }
                stoppedForConfigurationChange = activity.isChangingConfigurations();
                // A screen stopping for a configuration change is started again at once.
                if (startedCount == 0 && !activity.isChangingConfigurations()) {
                    for (Observer observer : new ArrayList<>(observers)) {
                        observer.onBackground(activity);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void addObserver(Observer observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }
}
