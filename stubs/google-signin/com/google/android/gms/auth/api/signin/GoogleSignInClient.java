/*
 * Stand-in (see README): Google Sign-In (Play services) is not served here. Its sign-in opens the
 * stand-in's account picker, which ends cancelled: this device has no Google account and the user
 * backs out.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import standin.signin.NoGoogleAccountActivity;

public final class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, NoGoogleAccountActivity.class);
    }

    /** Nobody is signed in with Google here. */
    public void signOut() {
    }
}
