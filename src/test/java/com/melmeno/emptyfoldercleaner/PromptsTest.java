/*
 * Tests the two dialogs MainActivity can raise: a rate prompt when back is pressed, and a dialog
 * promoting another app on resume. Both are steered by counters in the default shared preferences.
 * The home method writes those counters before building the activity, and the tests read them back
 * afterwards. setUp resets the Prefs singleton so each test works on its own preferences. The
 * store and the promoted apps are put on the device through TestSupport.
 */
package com.melmeno.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rate prompt on back, and the cross-promotion dialog on resume. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

    /**
     * The apps the promo dialog can offer; with all four installed it shows nothing.
     */
    private static final String[] PROMOTED = {
            "com.wifimanager.wifianalyzer.wifibooster.speedtest",
            "com.deleted.photo.recovery.restore.deleted.photos",
            "com.sound.test.decibel.meter.sound.meter",
            "com.melmeno.emptyfoldercleaner.emptyfolderdelete"};
    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshPrefs();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Opens the home screen with the given open count, so that the promo is off below 2. */
    private ActivityController<MainActivity> home(int openTimes, int userTimes) {
        // commit writes at once, so the activity built on the next line reads these values.
        prefs.edit().putInt("default_app_open_times", openTimes)
                .putInt("default_user_times", userTimes).commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dismissed dialog, so one that is not showing counts as
        // none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void ratePromptNoCountsUpAndCloses() {
        // Open count 0 keeps the promo away, so the only dialog is the rate prompt, which back
        // shows instead of finishing.
        MainActivity main = home(0, 0).get();
        main.onBackPressed();
        Dialog dialog = shownDialog();
        assertFalse(main.isFinishing());

        TextView sure = dialog.findViewById(R.id.tv_sure);
        Spanned text = (Spanned) sure.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals("5", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());

        dialog.findViewById(R.id.tv_no).performClick();
        // No raises the counter from 0 to 1, closes the prompt and finishes the screen.
        assertEquals(1, prefs.getInt("default_user_times", -1));
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratePromptSureStores100AndOpensStoreOrToasts() {
        // With counter 1 the prompt still shows. With no store installed, sure stores 100 and only
        // shows a toast.
        MainActivity main = home(0, 1).get();
        main.onBackPressed();
        shownDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(100, prefs.getInt("default_user_times", -1));
        assertEquals(main.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());

        TestSupport.installStore();
        // The counter is reset to 0 so a second back press on the same activity shows the prompt
        // again, now with the store present.
        prefs.edit().putInt("default_user_times", 0).commit();
        main.onBackPressed();
        shownDialog().findViewById(R.id.tv_sure).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.melmeno.emptyfoldercleaner", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void ratePromptStopsAtTwo100AndFrom103() {
        // Per counter, the prompt shows at 0, 1, 101 and 102. At 2, 100, 103 and 150, back
        // finishes the screen at once.
        int[] counters = {0, 1, 2, 100, 101, 102, 103, 150};
        boolean[] shown = {true, true, false, false, true, true, false, false};
        for (int i = 0; i < counters.length; i++) {
            MainActivity main = home(0, counters[i]).get();
            main.onBackPressed();
            assertEquals("counter " + counters[i], shown[i], shownDialog() != null);
            assertEquals("counter " + counters[i], !shown[i], main.isFinishing());
            // Dismissed so the next round's shownDialog does not find this dialog still showing.
            if (shown[i]) shownDialog().dismiss();
        }
    }

    @Test
    public void promoDialogShowsFirstAppNotInstalled() {
        // Installing three of the four leaves the sound meter as the one to offer.
        TestSupport.installApp(PROMOTED[0]);
        TestSupport.installApp(PROMOTED[1]);
        TestSupport.installApp(PROMOTED[3]);
        // Open count 2 lets the promo show on this first resume.
        MainActivity main = home(2, 100).get();

        Dialog dialog = shownDialog();
        assertEquals(main.getString(R.string.sound_meter),
                ((TextView) dialog.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals(main.getString(R.string.sound_meter_tip),
                ((TextView) dialog.findViewById(R.id.tv_app_content)).getText().toString());
        ImageView icon = dialog.findViewById(R.id.im_app_icon);
        assertEquals(R.drawable.ic_sound_meter, shadowOf(icon.getDrawable()).getCreatedFromResId());

        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(main.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());

        TestSupport.installStore();
        // A shown time of 0 is more than a day ago, so the next home screen shows the promo again.
        prefs.edit().putLong("default_app_shown_time", 0).commit();
        // home writes open count 2 again, overriding what the previous screen counted.
        ActivityController<MainActivity> controller = home(2, 100);
        shownDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("market://details?id=" + PROMOTED[2],
                shadowOf(controller.get()).getNextStartedActivity().getDataString());

        prefs.edit().putLong("default_app_shown_time", 0).commit();
        controller.pause().resume();
        dialog = shownDialog();
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void promoSkipsFirstTwoOpensThenShowsOnceADay() {
        ActivityController<MainActivity> controller = home(0, 100);
        assertNull(shownDialog());
        controller.pause().resume();
        assertNull(shownDialog());
        // Each resume counts one open. Counts 0 and 1 were below 2 and showed nothing, so the next
        // resume, at 2, shows the promo.
        assertEquals(2, prefs.getInt("default_app_open_times", -1));
        controller.pause().resume();
        Dialog dialog = shownDialog();
        long shownAt = prefs.getLong("default_app_shown_time", 0);
        assertTrue(System.currentTimeMillis() - shownAt < 10000);
        dialog.dismiss();

        controller.pause().resume();
        // Less than a day has passed since it was shown, so nothing shows this time.
        assertNull(shownDialog());
        // Moving the stored time back a day makes the next resume show it again.
        prefs.edit().putLong("default_app_shown_time", shownAt - DAY).commit();
        controller.pause().resume();
        shownDialog().dismiss();

        // With every promoted app installed nothing shows and no time is stored.
        for (String app : PROMOTED) TestSupport.installApp(app);
        prefs.edit().putLong("default_app_shown_time", 0).commit();
        controller.pause().resume();
        assertNull(shownDialog());
        assertEquals(0, prefs.getLong("default_app_shown_time", -1));
    }
}
