/*
 * Stand-in (see README): Play Billing is not served here. The billing stand-in's user has bought
 * nothing, so it makes no purchase; these are the members the app reads of one.
 */
package com.android.billingclient.api;

import java.util.List;

public abstract class Purchase {

    /**
     * Only PURCHASED here; the library also defines PENDING and UNSPECIFIED_STATE.
     */
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    public abstract List<String> getProducts();

    public abstract boolean isAutoRenewing();

    public abstract AccountIdentifiers getAccountIdentifiers();

    public abstract String getPurchaseToken();

    public abstract int getPurchaseState();

    public abstract boolean isAcknowledged();

    public abstract static class AccountIdentifiers {
        public abstract String getObfuscatedAccountId();
    }
}
