// Stand-in for HUAWEI Ads Kit (not served, not rebuilt).
package com.huawei.hms.ads.reward;

/**
 * Has no load-failure callback here, unlike Ads Kit's listener.
 */
public class RewardAdLoadListener {

    public void onRewardedLoaded() {
    }
}
