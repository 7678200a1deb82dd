/*
 * Starts each screen with an explicit Intent from the given context. A screen about one clean gets
 * the record as a Parcelable HistoryBean under the key history.
 */
package com.melmeno.emptyfoldercleaner.util;

import android.content.Context;
import android.content.Intent;

import com.melmeno.emptyfoldercleaner.activity.CleanActivity;
import com.melmeno.emptyfoldercleaner.activity.HistoryActivity;
import com.melmeno.emptyfoldercleaner.activity.HistoryDetailActivity;
import com.melmeno.emptyfoldercleaner.activity.MainActivity;
import com.melmeno.emptyfoldercleaner.activity.ResultActivity;
import com.melmeno.emptyfoldercleaner.data.HistoryBean;

/**
 * Opens the app's screens. A record travels in the "history" extra.
 */
public class Navigator {

    public static void startMain(Context context) {
        // A context that is not an Activity would need FLAG_ACTIVITY_NEW_TASK, which none of these
        // intents sets.
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void startClean(Context context) {
        context.startActivity(new Intent(context, CleanActivity.class));
    }

    public static void startHistory(Context context) {
        context.startActivity(new Intent(context, HistoryActivity.class));
    }

    public static void openResult(Context context, HistoryBean history) {
        // The receiving screen must read the same key, history; CleanTest reads it with
        // getParcelableExtra.
        context.startActivity(new Intent(context, ResultActivity.class).putExtra("history", history));
    }

    public static void openHistoryDetail(Context context, HistoryBean history) {
        context.startActivity(
                new Intent(context, HistoryDetailActivity.class).putExtra("history", history));
    }
}
