/*
 * Drives MainActivity, built fresh and resumed in setUp, through its toolbar, app card, buttons
 * and menu, and checks the intent each one queues. Apps and the store are put on the Robolectric
 * device through TestSupport. controller.pause().resume() then makes the screen look at them
 * again. nextAction takes the next queued intent off the shadow as one string, so each check
 * compares a single line.
 */
package com.melmeno.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.activity.CleanActivity;
import com.melmeno.emptyfoldercleaner.activity.HistoryActivity;
import com.melmeno.emptyfoldercleaner.activity.MainActivity;
import com.renbetix.crossapp.util.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Package names of other apps the home screen offers; installing one changes what the card and
     * buttons do.
     */
    private static final String WIFI = "com.router.manager";
    private static final String DUPLICATE =
            "com.duplicate.file.duplicatefileremover.duplicatefilefinder.duplicatefilefixer";
    private static final String PHOTO = "com.deleted.photo.recovery.restore.deleted.photos";
    private static final String CACHE = "com.cachecleaner.cleancache.clearcache.cachecleaner.cacheddata";
    private static final String JUNK = "com.junkcleaner.emptyfoldercleaner.largefiles.trashcleaner";

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        // The promo dialog stays away while the open count is below 2.
        Prefs.getInstance().putInt("app_open_times", 0);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadow = shadowOf(main);
    }

    /**
     * Gives "action class" for an explicit intent and "action package data" otherwise. A missing
     * action or package prints as null, so a plain explicit start reads "null" followed by the
     * class name.
     */
    private String nextAction() {
        Intent intent = shadow.getNextStartedActivity();
        return intent.getAction() + " " + (intent.getComponent() != null
                ? intent.getComponent().getClassName() : intent.getPackage() + " " + intent.getData());
    }

    @Test
    public void homeScreenShowsTitleCardAndButtons() {
        Toolbar toolbar = main.findViewById(R.id.toolbar_binding);
        assertEquals("Empty Folder Cleaner", toolbar.getTitle());
        assertEquals(4, toolbar.getMenu().size());
        assertTrue(main.findViewById(R.id.fl_ripple).getAnimation() != null);

        View card = main.findViewById(R.id.cv_app_ad);
        TextView cardText = main.findViewById(R.id.tv_ad_content);
        assertEquals(main.getString(R.string.wifi_detect), cardText.getText().toString());
        // Installed first, as the expected card intent names com.android.vending as its package.
        TestSupport.installStore();
        card.performClick();
        assertEquals("android.intent.action.VIEW com.android.vending market://details?id=" + WIFI,
                nextAction());

        // The card moves on as apps get installed; the cache cleaner is not offered above API 25.
        TestSupport.installApp(WIFI);
        // The card is only chosen again on resume, so each install is followed by pause and
        // resume.
        controller.pause().resume();
        assertEquals(main.getString(R.string.duplicate_remover), cardText.getText().toString());
        TestSupport.installApp(DUPLICATE);
        TestSupport.installApp(PHOTO);
        controller.pause().resume();
        // With the duplicate remover and photo recovery apps also installed, nothing is left to
        // offer, so the card is hidden.
        assertEquals(View.GONE, card.getVisibility());

        main.onCleanClick(null);
        assertEquals("null " + CleanActivity.class.getName(), nextAction());
        main.onHistoryClick(null);
        assertEquals("null " + HistoryActivity.class.getName(), nextAction());
        main.onDetectClick(null);
        // The Wi-Fi app is installed, so the button launches its MAIN activity, whose class is the
        // package plus ".Main" as TestSupport names it.
        assertEquals("android.intent.action.MAIN " + WIFI + ".Main", nextAction());
        main.onJunkCleanerClick(null);
        // The junk cleaner is not installed, so its button opens the store page instead.
        assertEquals("android.intent.action.VIEW com.android.vending market://details?id=" + JUNK,
                nextAction());
    }

    @Test
    public void menuItemsStartTheirIntents() {
        TestSupport.installStore();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar_binding)).getMenu();

        // performIdentifierAction runs the item's handler as if the user had picked it.
        menu.performIdentifierAction(R.id.menu_rate_us, 0);
        assertEquals("android.intent.action.VIEW com.android.vending "
                + "market://details?id=com.melmeno.emptyfoldercleaner", nextAction());

        menu.performIdentifierAction(R.id.menu_share_us, 0);
        // Sharing goes through a chooser; the share intent itself is the chooser's EXTRA_INTENT.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.melmeno.emptyfoldercleaner",
                share.getStringExtra(Intent.EXTRA_TEXT));

        menu.performIdentifierAction(R.id.menu_no_ad, 0);
        assertEquals("android.intent.action.VIEW com.android.vending "
                + "market://details?id=com.melmeno.emptyfoldercleaner.foldercleaner", nextAction());

        menu.performIdentifierAction(R.id.menu_more_tools, 0);
        // More tools sets no package, so null prints in its place and the web link is not tied to
        // the store app.
        assertEquals("android.intent.action.VIEW null "
                + "https://play.google.com/store/apps/dev?id=DEVELOPER_ID", nextAction());
    }
}
