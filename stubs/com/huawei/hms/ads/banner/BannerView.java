// Stand-in for HUAWEI Ads Kit (not served, not rebuilt): a loaded banner is a plain bar with the word 广告.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;

public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }

    /**
     * This stub ignores the ad ID, which the real BannerView requests ads for.
     */
    public void setAdId(String adId) {
    }

    public void loadAd(AdParam adParam) {
        removeAllViews();
        TextView bar = new TextView(getContext());
        bar.setText("广告");
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.rgb(0, 90, 160));
        bar.setMinHeight(120);
        addView(bar);
    }

    public void destroy() {
        removeAllViews();
    }
}
