/*
 * Boots the app the way a launcher does and follows it to the home screen. One test resolves the
 * launcher intent from the manifest and builds the splash from it. It then pumps the main looper
 * through TestSupport.waitFor, recording the countdown, until the splash queues MainActivity. The
 * other test clicks skip and expects the same start at once.
 */
package com.melmeno.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.activity.MainActivity;
import com.melmeno.emptyfoldercleaner.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does: the Application from the manifest, then the launcher activity,
 * until the home screen is up. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** A cold start's class loading can outlast the countdown, so the splash is loaded once first. */
    @Before
    public void warmUp() {
        Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        // Runs what the warm-up queued on the main looper, then drops any start it recorded, so
        // later peeks see only the tested splash's start.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void launcherCountsDownThenOpensHomeScreen() throws Exception {
        EmptyFolderApplication app = (EmptyFolderApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, EmptyFolderApplication.getInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // Wall-clock time, since waitFor sleeps in real time between idles.
        long start = System.currentTimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TextView skip = splash.findViewById(R.id.tv_skip);
        ShadowActivity shadow = shadowOf(splash);
        List<String> shown = new ArrayList<>();
        // Records each distinct non-empty label in order until an activity start is queued. Peek
        // leaves that start queued for the get below.
        TestSupport.waitFor(() -> {
            String text = skip.getText().toString();
            if (!text.isEmpty() && !shown.contains(text)) shown.add(text);
            return shadow.peekNextStartedActivity() != null;
        });
        long elapsed = System.currentTimeMillis() - start;
        // Only these two labels, in this order, may have shown before the start.
        assertEquals(List.of("Skip 2", "Skip 1"), shown);
        // The third tick comes 1.1 s after the countdown starts.
        assertTrue("opened after " + elapsed + " ms", elapsed >= 1100);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The home screen is built from the very intent the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(app.getString(R.string.app_name), main.getSupportActionBar().getTitle());
        System.out.println("Home screen up: " + main.getSupportActionBar().getTitle());
    }

    @Test
    public void skipOpensHomeScreenAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Right after setup the countdown has started nothing yet, so the click below is what
        // causes the start.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        splash.findViewById(R.id.tv_skip).performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
