/*
 * Stand-in (see README): Google Sign-In (Play services) is not served here. The stand-in's device
 * has no Google account, so it makes none; this is the member the app reads of one.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public abstract class GoogleSignInAccount {
    public abstract Account getAccount();
}
