/*
 * Shows a short toast for a string resource using the context kept by AppPromoManager.
 */
package com.renbetix.crossapp.util;

import android.widget.Toast;

import com.renbetix.crossapp.AppPromoManager;

/**
 * Useful toast messages
 */
public class Toaster {
    public static void showToast(int stringResId) {
        Toast.makeText(AppPromoManager.getInstance().getContext(), stringResId, Toast.LENGTH_SHORT).show();
    }
}
