// Stand-in for Google's User Messaging Platform SDK, which is not served here: only what All calls.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
