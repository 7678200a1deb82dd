/*
 * Robolectric tests of the ad the app shows when the user comes back. Each test starts
 * HistoryActivity, sends it to the background, moves the main looper's clock forward and brings
 * the screen back. AdManager's isLoaded then tells what happened. A preloaded ad that is still
 * loaded means no show; a loaded ad that is gone means it was shown and closed. Between them, the
 * tests put the limit between 5 and 11 seconds away.
 */
package com.melmeno.emptyfoldercleaner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;
import com.melmeno.emptyfoldercleaner.activity.HistoryActivity;
import com.melmeno.emptyfoldercleaner.activity.HistoryDetailActivity;
import com.melmeno.emptyfoldercleaner.util.AdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The ad that the application shows on return from the background. Instrumenting the app's own
 * classes puts their System.currentTimeMillis on Robolectric's clock, which the test moves on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.melmeno.emptyfoldercleaner")
public class AdOnReturnTest {

    private ActivityController<HistoryActivity> screen;

    @Before
    public void setUp() {
        // setup runs create through resume, so the screen counts as started before each test.
        screen = Robolectric.buildActivity(HistoryActivity.class).setup();
    }

    /** Leaves the app for the given time, with or without an ad to preload, and comes back. */
    private void awayFor(Duration away, boolean fill) {
        // Set before the pause, so the load made on leaving either gets an ad or gets none.
        InterstitialAd.setFill(fill);
        screen.pause().stop();
        // Moves the looper's clock forward, and with it the app's currentTimeMillis, by the time
        // away.
        shadowOf(Looper.getMainLooper()).idleFor(away);
        screen.restart().resume();
    }

    @Test
    public void adShownOnlyAfterMoreThanTenSecondsAway() {
        // 5 seconds is below the limit, so a preloaded ad should not be shown.
        awayFor(Duration.ofSeconds(5), true);
        // Preloaded when the app went to the background, and kept after a short absence.
        assertTrue(AdManager.getInstance().isLoaded());

        // 11 seconds is past the limit, with the ad from the earlier absence still loaded and
        // ready.
        awayFor(Duration.ofSeconds(11), true);
        // Shown, and the stand-in's ad closes as soon as it is shown.
        assertFalse(AdManager.getInstance().isLoaded());
    }

    @Test
    public void noAdWithoutOneNorWhileAnotherScreenIsStarted() {
        // With no fill there is nothing to load, so nothing is loaded after 11 seconds either.
        awayFor(Duration.ofSeconds(11), false);
        assertFalse(AdManager.getInstance().isLoaded());

        // A second tracked screen over the first: the app is not in the background.
        ActivityController<HistoryDetailActivity> detail =
                Robolectric.buildActivity(HistoryDetailActivity.class).setup();
        InterstitialAd.setFill(true);
        screen.pause().stop();
        // The same 11 seconds as before; the other started screen is what changes the outcome
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        screen.restart().resume();
        assertFalse(AdManager.getInstance().isLoaded());
        // The extra screen is taken down at the end of the test.
        detail.pause().stop().destroy();
    }
}
