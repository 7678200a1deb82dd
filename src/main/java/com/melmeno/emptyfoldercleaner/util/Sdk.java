/*
 * init points the Umeng analytics and the crossapp library at a context. It must run before either
 * library is used, since Toaster in AppHelper depends on it.
 */
package com.melmeno.emptyfoldercleaner.util;

import android.content.Context;

import com.renbetix.crossapp.AppPromoManager;
import com.umeng.analytics.MobclickAgent;

/**
 * Sets up the outside SDKs at start. Umeng reads its app key from the manifest's UMENG_APPKEY.
 */
public class Sdk {

    public void init(Context context) {
        // Sets Umeng to its normal scenario type.
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);

        // The crossapp library's Prefs and Toaster take their context from here.
        AppPromoManager.getInstance().setContext(context);
    }
}
