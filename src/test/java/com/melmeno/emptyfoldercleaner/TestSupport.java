/*
 * Helpers shared by the tests. install registers a component with one intent filter on the shadow
 * package manager, so queries and implicit intents resolve as if the app were present. installApp
 * and installStore choose that filter. freshPrefs and waitFor deal with Robolectric's shared
 * static state and its main looper.
 */
package com.melmeno.emptyfoldercleaner;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import com.renbetix.crossapp.util.Prefs;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Installs other apps and the store on the Robolectric device, and waits on the UI thread. */
final class TestSupport {

    static void install(String packageName, String action, String category, String scheme) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The package plus ".Main", the class HomeScreenTest expects when it launches an installed
        // app.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        // Only the store passes a scheme, so market: links resolve to it.
        if (scheme != null) filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(component, filter);
    }

    /** An app with a launcher entry, which is what counts as installed. */
    static void installApp(String packageName) {
        install(packageName, Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER, null);
    }

    static void installStore() {
        // CATEGORY_DEFAULT is needed for an implicit startActivity to match this filter.
        install("com.android.vending", Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT, "market");
    }

    /**
     * Robolectric keeps static state from test to test, where Android starts a new process:
     * Prefs would keep the preferences of the first test's application.
     */
    static void freshPrefs() throws ReflectiveOperationException {
        // Throws NoSuchFieldException if Prefs has no field by this name.
        Field prefs = Prefs.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(Prefs.getInstance(), null);
    }

    /** Runs the UI thread's messages until the condition holds, for at most five seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Each round runs the main looper's due messages, then checks. The short sleep lets
            // real time pass for work timed by the clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
