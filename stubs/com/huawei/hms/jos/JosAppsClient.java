// Stand-in for HUAWEI's game service (not served, not rebuilt).
package com.huawei.hms.jos;

import android.util.Log;

public class JosAppsClient {

    public void init() {
        Log.i("JosAppsClient", "init");
    }
}
