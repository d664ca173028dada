/*
 * Stand-in (see README): Google Play Billing, which needs the Play Store, is not served here. A
 * client that connects at once and answers as a store where this user has bought nothing: the
 * product details are those of the JSON file the system property billing.data names (a list of
 * products, as ProductDetails reads them; none without it), whichever product ids are asked, the
 * user has no purchases, and every purchase flow ends as cancelled by the user.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public final class BillingClient {

    public interface ProductType {
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTED = 2;
    }

    /** The system property naming the JSON file of the products on sale. */
    public static final String DATA_PROPERTY = "billing.data";

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void startConnection(BillingClientStateListener listener) {
        connectionState = ConnectionState.CONNECTED;
        // The listener runs at once, on the caller's thread, before startConnection returns, and
        // no disconnect is ever reported; the library answers later, once the Play service is
        // bound.
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        connectionState = ConnectionState.DISCONNECTED;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> products = new ArrayList<>();
        BillingResult result = new BillingResult(BillingResponseCode.OK, "");
        String file = System.getProperty(DATA_PROPERTY);
        try {
            if (file != null) {
                // The file is read again on every query.
                JSONArray list = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                for (int i = 0; i < list.length(); i++) products.add(new ProductDetails(list.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            products.clear();
            result = new BillingResult(BillingResponseCode.ERROR, "Cannot read " + file + ": " + e.getMessage());
        }
        listener.onProductDetailsResponse(result, products);
    }

    /** The flow starts, and the user backs out of it (the store answers on the main thread). */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        mainHandler.post(() -> purchasesListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED, "The user cancelled the purchase"), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Always ITEM_NOT_OWNED, answered at once, since the user owns nothing here.
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase " + params.purchaseToken));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener or enablePendingPurchases, both of which the library's build()
         * rejects.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
