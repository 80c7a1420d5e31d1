// Stand-in for HUAWEI's update check (not served): answers the update it holds, none by default.
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    public static ApkUpgradeInfo upgradeInfo;

    /**
     * Answers at once from the static upgradeInfo instead of asking the store, and leaves the
     * extra out when none is held.
     */
    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent intent = new Intent();
        if (upgradeInfo != null) {
            intent.putExtra("updatesdk_update_info", upgradeInfo);
        }
        callBack.onUpdateInfo(intent);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(context).setTitle("发现新版本")
                .setMessage("新版本：" + info.getVersion())
                .setPositiveButton("确定", null)
                .setCancelable(!forceUpdate)
                .show();
    }
}
