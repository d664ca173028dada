/*
 * Stand-in (see README): Google's User Messaging Platform is not served here.
 */
package com.google.android.ump;

import android.app.Activity;

/**
 * Only the update request; the SDK's also reports consent status.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(
            Activity activity,
            ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener
    );

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
