// Stand-in for HUAWEI ID sign-in (not served, not rebuilt): holds the signed-in account, one by default.
package com.huawei.hms.support.hwid;

import android.app.Activity;

import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public class HuaweiIdAuthManager {
    /**
     * A public static field holds the sign-in state here, and null means signed out. IAP, the
     * players client and silentSignIn all read it.
     */
    public static AuthHuaweiId account = new AuthHuaweiId("openid-0001", "unionid-0001", "玩家0001");

    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService();
    }
}
