/*
 * Sets up Google Play Billing for one in-app product. initBillingClient builds a client,
 * connectGooglePlay opens its connection, and once setup reports OK, queryProduct fetches details
 * for clicker_m_1 and stores the first result in the static productDetails. The calls must run in
 * that order, because the query needs a connected client. Purchase updates are only logged, and a
 * failed setup or a disconnect leaves productDetails unchanged.
 */
package com.bralerix.freeclick.util;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class GooglePay {
    /**
     * Stays null until a query returns a non-empty list; every later successful query overwrites
     * it.
     */
    public static ProductDetails productDetails;
    public static BillingClient initBillingClient(Context context){
        // Every purchase result, successful or not, reaches this listener, which only writes a log
        // line.
        PurchasesUpdatedListener purchasesUpdatedListener =
                new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                        Log.e("GooglePay","onPurchasesUpdated");

                    }

                };
        return BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }

    public static void connectGooglePlay(BillingClient billingClient) {
        // startConnection is asynchronous, so the product query runs from the setup callback and
        // only after an OK result; nothing reconnects after a disconnect.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready; query the product.
                    queryProduct(billingClient);
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }


    public static void queryProduct(BillingClient billingClient){
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("clicker_m_1")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsList) {
                        // A null or empty list, as on an error response, keeps the earlier value;
                        // only one product is requested, so only the first entry is taken.
                        if (productDetailsList != null && !productDetailsList.isEmpty()){
                            productDetails = productDetailsList.get(0);

                        }
                    }
                }
        );

    }
}
