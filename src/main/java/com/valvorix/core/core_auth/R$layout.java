/*
 * Integer layout resource ids for the auth module; the fields are reassignable.
 */
package com.valvorix.core.core_auth;

public final class R$layout {
    public static int layoutA = 2131558525;

    public static int layoutB = 2131558527;

    public static int layoutC = 2131558528;
}
