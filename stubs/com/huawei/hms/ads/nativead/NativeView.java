// Stand-in for HUAWEI Ads Kit (not served, not rebuilt).
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {

    public NativeView(Context context) {
        super(context);
    }

    public void setTitleView(View titleView) {
    }

    /**
     * Binds nothing here; Ads Kit's NativeView registers the ad with the view for display.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
