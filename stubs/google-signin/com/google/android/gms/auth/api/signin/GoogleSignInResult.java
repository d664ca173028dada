/*
 * Stand-in (see README): Google Sign-In (Play services) is not served here.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInResult {
    private final GoogleSignInAccount signInAccount;

    GoogleSignInResult(GoogleSignInAccount signInAccount) {
        this.signInAccount = signInAccount;
    }

    /** Null: the sign-in picked no account. */
    public GoogleSignInAccount getSignInAccount() {
        return signInAccount;
    }
}
