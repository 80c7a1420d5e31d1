// Stand-in for HUAWEI ID sign-in (not served, not rebuilt).
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiIdAuthService {
    // no account signed in
    public static final int SIGN_IN_REQUIRED = 2002;

    /**
     * Succeeds whenever the static account is set, with no call to HUAWEI ID.
     */
    public Task<AuthHuaweiId> silentSignIn() {
        if (HuaweiIdAuthManager.account == null) {
            return Task.forException(new ApiException(new Status(SIGN_IN_REQUIRED)));
        }
        return Task.forResult(HuaweiIdAuthManager.account);
    }

    // the sign-in screen
    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.SIGN_IN");
    }
}
