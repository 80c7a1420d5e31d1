// Stand-in for HMS IAP billing (not served, not rebuilt).
package com.huawei.hms.iap.entity;

/**
 * Holds only the id, with none of IAP's price fields.
 */
public class ProductInfo {
    private final String productId;

    public ProductInfo(String productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        return productId;
    }
}
