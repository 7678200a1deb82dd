/*
 * Static Intent helpers: launch an installed package, open a package's Play Store page (or toast
 * when the store app is missing), rate and share this app by its own package name, and read a
 * removable card's path from the environment. openOrInstall combines the first two, choosing by
 * whether the package is installed.
 */
package com.melmeno.emptyfoldercleaner.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melmeno.emptyfoldercleaner.R;
import com.renbetix.crossapp.AppPromoManager;
import com.renbetix.crossapp.util.Toaster;

/**
 * Opens other apps, their store pages, and this app's own.
 */
public class AppHelper {

    public static boolean isAppInstalled(Context context, String packageName) {
        // The check is made by the crossapp library.
        return AppPromoManager.isAppInstalled(context, packageName);
    }

    public static void launchApp(Context context, String packageName) {
        // getLaunchIntentForPackage returns null for a package with no launcher entry;
        // openOrInstall checks isAppInstalled before calling this.
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
    }

    /**
     * Opens the package's page in the Play Store app, or toasts when that app is absent.
     */
    public static void openInPlayStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Fixing the package means the market: link can open only in the Play Store app;
        // resolveActivity then shows whether that app is present.
        intent.setPackage("com.android.vending");
        intent.setData(Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // Toaster uses the context set in Sdk.init, so init must have run before this.
            Toaster.showToast(R.string.google_play_not_found);
        }
    }

    public static void openOrInstall(Context context, String packageName) {
        if (isAppInstalled(context, packageName)) {
            launchApp(context, packageName);
        } else {
            openInPlayStore(context, packageName);
        }
    }

    public static void rateApp(Context context) {
        openInPlayStore(context, context.getPackageName());
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // A https link, so any app that receives the text can open it.
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.menu_share_us)));
    }

    /**
     * The removable card's root, from the first entry of SECONDARY_STORAGE; null when there is
     * none. Used below API 19, which has no getExternalFilesDirs.
     */
    public static String getExternalSdCardPath() {
        String secondary = System.getenv("SECONDARY_STORAGE");
        if (secondary == null || secondary.isEmpty()) {
            return null;
        }
        // The first entry before a colon: "/storage/sdcard1:/storage/usb" gives
        // "/storage/sdcard1", a value with no colon comes back whole, and one starting with a
        // colon gives an empty string.
        return secondary.split(":")[0];
    }
}
