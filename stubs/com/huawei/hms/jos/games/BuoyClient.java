// Stand-in for HUAWEI's game service (not served, not rebuilt).
package com.huawei.hms.jos.games;

import android.util.Log;

public class BuoyClient {

    /**
     * Only logs here; no floating window appears.
     */
    public void showFloatWindow() {
        Log.i("BuoyClient", "showFloatWindow");
    }

    public void hideFloatWindow() {
        Log.i("BuoyClient", "hideFloatWindow");
    }
}
