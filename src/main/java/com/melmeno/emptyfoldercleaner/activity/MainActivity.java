/*
 * Runs the home screen, which shows a pulsing ripple, a promo card for another app, toolbar menu
 * actions and buttons that open the clean and history screens or other apps. On each resume,
 * showPromoCard picks the card's package into targetPackage, which onAppAdClick later opens.
 * AppPromoManager then gets this activity and is asked to show a promo if one is due. A back press
 * first goes through showRateDialog, which keeps its state in Prefs under "user_times" and decides
 * whether the press closes the screen or opens a rating dialog.
 */
package com.melmeno.emptyfoldercleaner.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.R;
import com.melmeno.emptyfoldercleaner.activity.base.BaseActivity;
import com.melmeno.emptyfoldercleaner.databinding.HomeBinding;
import com.melmeno.emptyfoldercleaner.util.AppHelper;
import com.melmeno.emptyfoldercleaner.util.Navigator;
import com.renbetix.crossapp.AppPromoManager;
import com.renbetix.crossapp.util.Prefs;
import com.renbetix.crossapp.util.Toaster;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity<HomeBinding> {

    /**
     * Package opened by the promo card. showPromoCard overwrites it on each resume, and it keeps
     * its last value while the card is hidden.
     */
    private String targetPackage = "com.router.manager";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarBinding.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Start ripple animation
        startBlinkAnimation();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The card is refreshed on every resume, so it changes as soon as a listed app is
        // installed and the user comes back.
        showPromoCard();
        AppPromoManager.getInstance().setContext(this);

        // setContext runs first so that the promo manager holds this activity before
        // showPromoIfDue is asked to display anything.
        AppPromoManager.getInstance().showPromoIfDue(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handled items return true below, and unknown ids fall through to the base class.
        switch (item.getItemId()) {
            case R.id.menu_rate_us:
                AppHelper.rateApp(this);
                break;
            case R.id.menu_share_us:
                AppHelper.shareApp(this);
                break;
            case R.id.menu_no_ad:
                // This local hides the field of the same name, so the promo card's target stays as
                // it was.
                String targetPackage = "com.melmeno.emptyfoldercleaner.foldercleaner";
                if (AppHelper.isAppInstalled(this, targetPackage)) {
                    AppHelper.launchApp(this, targetPackage);
                }else {
                    AppHelper.openInPlayStore(this, targetPackage);
                }
                break;
            case R.id.menu_more_tools:
                // Open link
                Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            default:
                return super.onMenuItemClick(item);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // showRateDialog returns true when it has shown its dialog, which swallows this press; the
        // screen then closes only through the dialog's "no" button.
        if (!showRateDialog())
            super.onBackPressed();
    }

    /**
     * Checks the packages in a fixed order, and the first one not installed wins. For example, if
     * the first is installed and the second is not, the card shows duplicate_remover. The fourth
     * is offered only on API 15 to 25. If no case matches, the card is hidden and targetPackage
     * keeps its last value.
     */
    private void showPromoCard() {
        // Check wifi app install
        if (!AppHelper.isAppInstalled(this, "com.router.manager")) {
            binding.cvAppAd.setVisibility(View.VISIBLE);
            binding.tvAdContent.setText(R.string.wifi_detect);
            targetPackage = "com.router.manager";
        } else if (!AppHelper.isAppInstalled(this, "com.duplicate.file.duplicatefileremover.duplicatefilefinder.duplicatefilefixer")) {
            binding.cvAppAd.setVisibility(View.VISIBLE);
            binding.tvAdContent.setText(R.string.duplicate_remover);
            targetPackage = "com.duplicate.file.duplicatefileremover.duplicatefilefinder.duplicatefilefixer";
        } else if (!AppHelper.isAppInstalled(this, "com.deleted.photo.recovery.restore.deleted.photos")) {
            binding.cvAppAd.setVisibility(View.VISIBLE);
            binding.tvAdContent.setText(R.string.deleted_photo_restore);
            targetPackage = "com.deleted.photo.recovery.restore.deleted.photos";
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1
                && !AppHelper.isAppInstalled(this, "com.cachecleaner.cleancache.clearcache.cachecleaner.cacheddata")) {
            binding.cvAppAd.setVisibility(View.VISIBLE);
            binding.tvAdContent.setText(R.string.cache_cleaner);
            targetPackage = "com.cachecleaner.cleancache.clearcache.cachecleaner.cacheddata";
        } else {
            binding.cvAppAd.setVisibility(View.GONE);
        }
    }

    private void startBlinkAnimation() {
        // Scales from 1x to 2x about the view's centre (pivot 0.5 of its own size).
        Animation expandAnimation = new ScaleAnimation(1f, 2f, 1f, 2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Fades from 0.8 to fully transparent while the view grows, which gives the ripple look.
        Animation alphaAnimation = new AlphaAnimation(0.8f, 0f);

        // Repeat is set on each child, so both restart together forever and the ripple keeps
        // pulsing.
        expandAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        expandAnimation.setRepeatMode(Animation.RESTART);
        alphaAnimation.setRepeatMode(Animation.RESTART);

        // The set passes its 1000 ms duration to both children, and the first pulse starts after a
        // 500 ms offset.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(expandAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setStartOffset(500);
        animationSet.setDuration(1000);

        binding.flRipple.startAnimation(animationSet);
    }

    public void onAppAdClick(View view) {
        // Opens whichever package showPromoCard chose on the last resume.
        AppHelper.openOrInstall(this, targetPackage);
    }

    public void onCleanClick(View view) {
        Navigator.startClean(this);
    }

    public void onHistoryClick(View view) {
        Navigator.startHistory(this);
    }

    public void onDetectClick(View view) {
        // Also a local, so the field is left alone.
        String targetPackage = "com.router.manager";
        if (AppHelper.isAppInstalled(this, targetPackage)) {
            AppHelper.launchApp(this, targetPackage);
        }else {
            AppHelper.openInPlayStore(this, targetPackage);
        }
    }

    public void onJunkCleanerClick(View view) {
        String targetPackage = "com.junkcleaner.emptyfoldercleaner.largefiles.trashcleaner";
        if (AppHelper.isAppInstalled(this, targetPackage)) {
            AppHelper.launchApp(this, targetPackage);
        }else {
            AppHelper.openInPlayStore(this, targetPackage);
        }
    }

    /**
     * Returns true only when the dialog was shown. Trace: 0 shows it, and "no" stores 1 and
     * closes. Next time 1 shows it, and "no" stores 2. From then on 2 returns false. Pressing
     * "sure" stores 100, which also returns false. Values from 103 up return false too.
     */
    private boolean showRateDialog() {
        final int userTimes = Prefs.getInstance().getInt("user_times", 0);
        // 100 is stored once the user agreed to rate the app
        if (userTimes == 100 || userTimes == 2 || userTimes >= 103) {
            return false;
        }

        // Writes back the value just read, so the count changes only when a button is pressed.
        Prefs.getInstance().putInt("user_times", userTimes);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with no parent because the dialog becomes its container through setView.
        View view = LayoutInflater.from(this).inflate(R.layout.lv_rate_us_guide, null);

        builder.setView(view);
        final Dialog rateDialog = builder.create();
        rateDialog.show();

        TextView noView = view.findViewById(R.id.tv_no);
        TextView sureView = view.findViewById(R.id.tv_sure);

        // Colours only the first "5" in the button text.
        sureView.setText(highlightText(getString(R.string.ok_sure), "5", R.color.contact_edit_finish));

        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(MainActivity.this, "rate_no_thanks");
                // Counts this refusal, so a second refusal reaches 2 and stops the dialog.
                Prefs.getInstance().putInt("user_times", userTimes + 1);
                rateDialog.dismiss();
                // The back press was consumed, so the activity is closed here instead.
                finish();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 100 marks that the user agreed, and showRateDialog never shows the dialog again
                // after that.
                Prefs.getInstance().putInt("user_times", 100);
                MobclickAgent.onEvent(MainActivity.this, "rate_sure");
                rateDialog.dismiss();


                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Limits the intent to the Play Store app. If it is absent, resolveActivity
                // returns null and a toast is shown instead of starting anything.
                intent.setPackage("com.android.vending");
                intent.setData(Uri.parse("market://details?id=com.melmeno.emptyfoldercleaner"));

                try {
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        Toaster.showToast(R.string.google_play_not_found);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        return true;
    }

    @NonNull
    private SpannableString highlightText(String text, String subString, int colorRes) {
        SpannableString s = new SpannableString(text);

        int index = text.indexOf(subString);
        if (-1 != index) {
            int end = index + subString.length();

            ForegroundColorSpan cs = new ForegroundColorSpan(getResources().getColor(colorRes));

            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after the match take the colour,
            // while text inserted before it does not.
            s.setSpan(cs, index, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return s;
    }
}
