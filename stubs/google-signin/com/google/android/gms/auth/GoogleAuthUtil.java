/*
 * Stand-in (see README): Google Sign-In (Play services), which needs Google Play services and a
 * Google account, is not served here. This device has no Google account, so no account has a token.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import java.io.IOException;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    /**
     * Always throws IOException; the library returns the account's token.
     */
    public static String getToken(Context context, Account account, String scope) throws IOException {
        throw new IOException("No Google account " + account.name + " on this device");
    }
}
