// Stand-in for Google Play Billing, not served here.
package com.android.billingclient.api;

/**
 * Holds only id and type, set directly rather than parsed.
 */
public class ProductDetails {
    private final String productId;
    private final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }
}
