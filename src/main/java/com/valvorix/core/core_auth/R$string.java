/*
 * Single reassignable integer string resource id for the auth module.
 */
package com.valvorix.core.core_auth;

public final class R$string {
    public static int stringA = 2131886692;
}
