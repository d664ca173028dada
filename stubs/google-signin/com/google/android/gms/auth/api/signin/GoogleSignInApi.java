/*
 * Stand-in (see README): Google Sign-In (Play services) is not served here. Reads the result of
 * the stand-in's account picker, which never picks an account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInApi {

    /** Null without a result intent; otherwise a result with no account. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        return data == null ? null : new GoogleSignInResult(null);
    }
}
