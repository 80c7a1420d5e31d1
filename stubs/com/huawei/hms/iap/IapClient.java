// Stand-in for HMS IAP billing (not served, not rebuilt). It answers unpaid: it never completes a payment
// and holds no owned purchase; only a test adds one.
package com.huawei.hms.iap;

import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IapClient {
    public static final int ACCOUNT_NOT_LOGIN = 60050;
    public static final int PARAM_ERROR = 60003;
    // purchase token -> {purchase data, signature} of the unconsumed purchases
    private static final Map<String, String[]> owned = new LinkedHashMap<>();

    /**
     * This method is not part of IAP's IapClient. It stores the purchase in the process-wide map
     * under its purchaseToken, so later obtainOwnedPurchases calls list it until it is consumed.
     */
    public static void addOwnedPurchase(String inAppPurchaseData, String signature) throws JSONException {
        owned.put(new InAppPurchaseData(inAppPurchaseData).getPurchaseToken(), new String[]{inAppPurchaseData, signature});
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        if (HuaweiIdAuthManager.account == null) {
            Intent signIn = new HuaweiIdAuthService().getSignInIntent();
            return Task.forException(new IapApiException(new Status(ACCOUNT_NOT_LOGIN, signIn)));
        }
        return Task.forResult(new IsEnvReadyResult());
    }

    /**
     * Echoes one ProductInfo per requested id with no price, where IAP asks the store for each
     * product's details.
     */
    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        List<ProductInfo> products = new ArrayList<>();
        for (String productId : req.getProductIds()) {
            products.add(new ProductInfo(productId));
        }
        return Task.forResult(new ProductInfoResult(products));
    }

    // the payment screen
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent pay = new Intent("com.huawei.hms.iap.PAY")
                .putExtra("productId", req.getProductId())
                .putExtra("developerPayload", req.getDeveloperPayload());
        return Task.forResult(new PurchaseIntentResult(new Status(0, pay)));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(data.getIntExtra("returnCode", 1),
                data.getStringExtra("inAppPurchaseData"), data.getStringExtra("inAppDataSignature"));
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        if (TextUtils.isEmpty(req.getPurchaseToken())) {
            return Task.forException(new IapApiException(new Status(PARAM_ERROR)));
        }
        owned.remove(req.getPurchaseToken());
        return Task.forResult(new ConsumeOwnedPurchaseResult());
    }

    /**
     * The request is ignored, and every purchase in the shared map comes back.
     */
    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        List<String> data = new ArrayList<>();
        List<String> signatures = new ArrayList<>();
        for (String[] purchase : owned.values()) {
            data.add(purchase[0]);
            signatures.add(purchase[1]);
        }
        return Task.forResult(new OwnedPurchasesResult(data, signatures));
    }
}
