/*
 * Shows a splash screen that counts down on a Timer and opens the main screen when the count runs
 * out or on a click. The timer fires on a background thread, and each tick hops to the UI thread
 * through runOnUiThread. Because of that, countdown, skipReady and the views are only touched
 * there. goToMain and onDestroy both cancel the timer, so no more ticks are scheduled after
 * leaving.
 */
package com.melmeno.emptyfoldercleaner.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.melmeno.emptyfoldercleaner.R;
import com.melmeno.emptyfoldercleaner.activity.base.BaseActivity;
import com.melmeno.emptyfoldercleaner.databinding.SkipBinding;
import com.melmeno.emptyfoldercleaner.util.Navigator;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity <SkipBinding>
        implements View.OnClickListener {

    private Timer timer;
    /**
     * Ticks left before leaving. Each tick lowers it first, then shows or acts on the new value.
     */
    private int countdown = 3;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initLayout();
        startCountdown();

        // Admob
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
    }

    /**
     * When set, the next tick resets the countdown and fades in the skip label instead of counting
     * toward leaving.
     */
    private boolean skipReady = false;

    private void startCountdown() {
        timer = new Timer();
        // The first tick comes after 100 ms and then one every 500 ms. From 3 the ticks show 2,
        // then 1, then reach 0 and call goToMain, about 1.1 s in.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countdown--;

                        if (skipReady) {
                            skipReady = false;

                            // The reset to 4 is made after this tick's decrement, so the label
                            // shows 3, and the next ticks show 3, 2, 1 before leaving.
                            countdown = 4;
                            binding.tvSkip.setVisibility(View.VISIBLE);
                            binding.tvSkip.startAnimation(
                                    AnimationUtils.loadAnimation(SplashActivity.this,
                                            android.R.anim.fade_in));
                            binding.tvSkip.setText(
                                    String.format(
                                            getString(R.string.skip),
                                            countdown - 1));
                            return;
                        }

                        if (countdown < 1) {
                            goToMain();
                        }else {
                            binding.tvSkip.setText(
                                    String.format(
                                            getString(R.string.skip),
                                            countdown));
                        }
                    }
                });
            }
        }, 100, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the timer so ticks stop once the activity is gone.
        cancelTimer();
    }

    private void cancelTimer() {
        if (timer != null) timer.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void loadData() {

    }

    private void goToMain() {
        Navigator.startMain(this);

        // Cancelling stops later ticks from calling goToMain again and starting the main screen a
        // second time.
        cancelTimer();

        finish();
    }

    @Override
    public void onClick(View v) {
        goToMain();
    }

    private void initLayout() {
    }
}
