/*
 * Keeps a static handle to the running application, sets up the Sdk and Logger, and counts started
 * activities so that an AdManager ad can be shown when the user comes back after a long absence.
 * Lifecycle callbacks raise activityCount on each tracked start and lower it on each tracked stop.
 * When the count reaches zero, the app is treated as backgrounded: stoppedAt is stamped and an ad
 * is preloaded. The next tracked start that finds the count at zero checks how long ago that was,
 * and only then increments. The HistoryDao is built lazily and shared with every caller through
 * getInstance.
 */
package com.melmeno.emptyfoldercleaner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.melmeno.emptyfoldercleaner.util.AdManager;
import com.melmeno.emptyfoldercleaner.util.HistoryDao;
import com.melmeno.emptyfoldercleaner.util.Logger;
import com.melmeno.emptyfoldercleaner.util.Sdk;

public class EmptyFolderApplication extends Application {

    /**
     * Set in onCreate, so it is null before the application object has been created.
     */
    private static EmptyFolderApplication instance;
    private HistoryDao historyDao;
    /**
     * Number of tracked activities currently started; ad and splash screens are left out via
     * isTrackedActivity.
     */
    private int activityCount = 0;
    /**
     * Time in milliseconds of the last drop to zero started activities. It stays -1 until the
     * first such drop, which keeps the ad from showing on the very first start.
     */
    private long stoppedAt = -1;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        new Sdk().init(this);

        Logger.init(false, "EmptyFolderCleaner");

        registerActivityTracking();
    }

    public static EmptyFolderApplication getInstance() {
        return instance;
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public HistoryDao getHistoryDao() {
        if (historyDao == null) {
            historyDao = new HistoryDao(this);
        }
        return historyDao;
    }

    /**
     * Checks substrings of the local class name. An activity whose name contains any listed part
     * is neither counted nor able to trigger the ad, so opening an ad screen does not change the
     * count.
     */
    private boolean isTrackedActivity(Activity activity) {
        return !activity.getLocalClassName().contains("InterstitialAdActivity")
                && !activity.getLocalClassName().contains("SplashActivity")
                && !activity.getLocalClassName().contains("ShowAdActivity")
                && !activity.getLocalClassName().contains("com.facebook");
    }

    private void registerActivityTracking() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity activity) {
                if (isTrackedActivity(activity)) {
                    activityCount--;
                    if (activityCount == 0) {
                        stoppedAt = System.currentTimeMillis();

                        AdManager.getInstance().load();
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (isTrackedActivity(activity)) {
                    // back in the foreground after more than 10 seconds away
                    if (activityCount == 0 && stoppedAt != -1 && System.currentTimeMillis() - stoppedAt > 10 * 1000) {
                        // Example: with stoppedAt at 1000 ms and a start at 12500 ms, the gap is
                        // 11500 > 10000, so the ad shows if it has already loaded. If it has not,
                        // this return passes without an ad.
                        if (AdManager.getInstance().isLoaded()) {
                            AdManager.getInstance().show(new AdManager.OnAdClosedListener() {

                                @Override
                                public void onAdClosed() {

                                }
                            });
                        }
                    }
                    // Incremented after the check above so that the zero test sees the state from
                    // before this start.
                    activityCount++;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }
        });
    }
}
