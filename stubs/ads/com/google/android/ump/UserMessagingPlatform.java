/*
 * Stand-in (see README): Google's User Messaging Platform (the ads consent SDK) is not served
 * here. Google's servers can't be reached, so every consent lookup fails and no form is shown.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final String UNREACHABLE = "Google's consent servers can't be reached.";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return (activity, params, onSuccess, onFailure) -> new Handler(Looper.getMainLooper())
                .post(() -> onFailure.onConsentInfoUpdateFailure(new FormError(1, UNREACHABLE)));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener onDismissed) {
        // The listener always gets an error, where the SDK passes null when no form is needed.
        new Handler(Looper.getMainLooper()).post(() -> onDismissed.onConsentFormDismissed(new FormError(1, UNREACHABLE)));
    }
}
