// Stand-in for HMS IAP billing (not served, not rebuilt).
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final String purchaseToken;
    private final int purchaseState;

    /**
     * Only the token and the state are read here; IAP's class exposes the whole purchase record.
     */
    public InAppPurchaseData(String inAppPurchaseData) throws JSONException {
        JSONObject json = new JSONObject(inAppPurchaseData);
        purchaseToken = json.optString("purchaseToken");
        purchaseState = json.optInt("purchaseState", -1);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
