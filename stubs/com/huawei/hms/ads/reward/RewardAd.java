// Stand-in for HUAWEI Ads Kit (not served, not rebuilt): loads at once; shown, it rewards, then closes.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final String adId;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        loaded = true;
        listener.onRewardedLoaded();
    }

    /**
     * Skips any video: it grants the reward and closes straight away, and only once per successful
     * load.
     */
    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
