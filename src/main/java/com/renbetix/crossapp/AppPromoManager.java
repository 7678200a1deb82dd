/*
 * Decides, from a call counter and a timestamp kept in Prefs, whether to show a dialog
 * recommending one of four other apps, and opens the chosen app's Play Store listing when the
 * positive button is tapped. showPromoIfDue skips its first two calls and any call within a day of
 * the stored show time. showFromList then picks a clock-based start index, and showAppAt walks the
 * list circularly while showDialogFor passes over installed packages, counting them in
 * skippedCount. The dialog layout is inflated from the singleton's stored application context, so
 * setContext must run before the first dialog is built.
 */
package com.renbetix.crossapp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.format.DateUtils;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.renbetix.crossapp.AppResources.DrawableIds;
import com.renbetix.crossapp.AppResources.LayoutIds;
import com.renbetix.crossapp.AppResources.StringIds;
import com.renbetix.crossapp.AppResources.ViewIds;
import com.renbetix.crossapp.model.PromoApp;
import com.renbetix.crossapp.util.Prefs;
import com.renbetix.crossapp.util.Toaster;

public class AppPromoManager {

    /**
     * Null until setContext runs; showDialogFor inflates its layout from this context.
     */
    private Context appContext;
    /**
     * Installed entries passed over in the current walk; showFromList resets it and showAppAt
     * stops once it reaches the list length.
     */
    private int skippedCount;

    private AppPromoManager() {
        skippedCount =0;
    }

    /**
     * The holder class is initialised on the first getInstance call, and class initialisation runs
     * once, so every caller shares one instance.
     */
    private static class InstanceHolder {
        private static AppPromoManager INSTANCE = new AppPromoManager();
    }

    public static AppPromoManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void setContext(Context context) {
        // Keeping the application context instead of the caller's keeps the singleton from holding
        // on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * Shows a promo dialog at most once a day, after the first app opens.
     * An Application Context has to be set with setContext in advance.
     *
     * @param context Context the dialog is shown in
     */
    public void showPromoIfDue(Context context) {

        if (shouldSkipForOpenCount()) return;

        long shownTime = Prefs.getInstance().getLong("app_shown_time", 0L);
        long currentTime = System.currentTimeMillis();
        long duration = currentTime - shownTime;
        // A day is 86,400,000 ms. With no stored time, the default 0 always passes. A
        // clock set back before the stored time gives a negative duration, so the call skips.
        if (duration < DateUtils.DAY_IN_MILLIS) {
            return;
        }

        // The array order matters, because showFromList maps its clock-based index onto these four
        // positions.
        showFromList(context, new PromoApp[]{new PromoApp("com.wifimanager.wifianalyzer.wifibooster.speedtest",
                DrawableIds.ic_wifi_booster, StringIds.wifi_booster, StringIds.wifi_booster_tip),
                new PromoApp("com.deleted.photo.recovery.restore.deleted.photos",
                DrawableIds.ic_photo_recovery, StringIds.photo_recovery, StringIds.photo_recovery_tip),
                new PromoApp("com.sound.test.decibel.meter.sound.meter",
                DrawableIds.ic_sound_meter, StringIds.sound_meter, StringIds.sound_meter_tip),
                new PromoApp("com.melmeno.emptyfoldercleaner.emptyfolderdelete",
                DrawableIds.ic_empty_folder_cleaner, StringIds.empty_folder_cleaner, StringIds.empty_folder_cleaner_tip)});
    }

    // Counts app opens; the promo is skipped for the first two.
    private boolean shouldSkipForOpenCount() {
        // Trace: a stored 0 writes 1 and skips, a 1 writes 2 and skips, and a 2 proceeds. From
        // then on the value is never written again, so every later call passes this check.
        int appOpenTimes = Prefs.getInstance().getInt("app_open_times", 0);
        if (appOpenTimes < 2) {
            Prefs.getInstance().putInt("app_open_times", appOpenTimes + 1);
            return true;
        }
        return false;
    }

    /**
     * Starts at a time-based index and shows the first app that is not installed.
     *
     * @param context Context the dialog is shown in
     * @param list    PromoApp list
     */
    private void showFromList(Context context, PromoApp[] list) {
        // Example: a clock reading of 1,000,006 ms gives 1,000,006 % 4 = 2, so the third entry is
        // tried first. An empty list would throw ArithmeticException here.
        int index = (int) (System.currentTimeMillis() % list.length);
        // Reset for each walk, so passes counted in an earlier call cannot end this one early.
        skippedCount = 0;
        showAppAt(context, list, index);
    }

    private void showAppAt(Context context, PromoApp[] list, int index) {
        // With all four packages installed, skippedCount reaches 4 after four checks, and the
        // fifth call returns here without recording a time, so the next eligible call tries again.
        if (skippedCount >= list.length) {
            return;
        }
        boolean installed = showDialogFor(context, list[index]);
        if (!installed) {
            // The time is stored as soon as a dialog is shown, whichever button is tapped later,
            // and this starts the one-day wait.
            recordShownTime();
            return;
        }
        // Wraps around, e.g. index 3 of 4 moves to 0.
        showAppAt(context, list, (index + 1) % list.length);
    }

    private void recordShownTime() {
        Prefs.getInstance().putLong("app_shown_time", System.currentTimeMillis());
    }

    private boolean showDialogFor(final Context context, final PromoApp app) {
        // An installed package gets no dialog; returning true tells showAppAt to move on.
        if (isAppInstalled(context, app.getPackageName())) {
            skippedCount++;
            return true;
        }

        // The builder and dialog window use the caller's context, while the layout below is
        // inflated from the stored application context.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Inflate the layout
        LayoutInflater inflater = LayoutInflater.from(AppPromoManager.getInstance().getContext());
        final View content = inflater.inflate(LayoutIds.dialog_new_app, null);

        builder.setView(content);

        // Update views in the inflated layout
        ImageView iconView = content.findViewById(ViewIds.im_app_icon);
        iconView.setImageResource(app.getIconRes());

        TextView nameView = content.findViewById(ViewIds.tv_app_name);
        nameView.setText(app.getNameRes());

        TextView contentView = content.findViewById(ViewIds.tv_app_content);
        contentView.setText(app.getContentRes());

        // Both click listeners below capture this dialog, so either button can dismiss it.
        final Dialog dialog = builder.create();
        dialog.show();

        // Set up listeners
        content.findViewById(ViewIds.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        content.findViewById(ViewIds.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Limiting the intent to the Play Store package makes resolveActivity return null
                // when that app cannot handle it, and the user gets a toast instead.
                intent.setPackage("com.android.vending");
                intent.setData(Uri.parse("market://details?id=" + app.getPackageName()));
                try {
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    } else {
                        Toaster.showToast(StringIds.google_play_not_found);
                    }
                } catch (Exception e) {
                    // Ignore
                }
            }
        });

        // False means a dialog is now showing, which stops the walk.
        return false;
    }

    public static boolean isAppInstalled(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        // A package with no launchable activity is reported as not installed, so it can still be
        // promoted.
        if (pm.getLaunchIntentForPackage(pkg) != null) {
            return true;
        }
        return false;
    }
}
