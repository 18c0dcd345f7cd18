// Stand-in for Google's User Messaging Platform SDK, which is not served here: only what All calls.
// Its form is a plain dialog with one button; it is required until that button is pressed once.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        SharedPreferences sp = activity.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
        if (sp.getBoolean("answered", false)) {
            listener.onConsentFormDismissed(null);
        } else {
            showPrivacyOptionsForm(activity, error -> {
                sp.edit().putBoolean("answered", true).apply();
                listener.onConsentFormDismissed(error);
            });
        }
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity).setMessage("Consent form (stand-in)").setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConsentFormDismissed(null)).show();
    }
}
