// Stand-in for HUAWEI Ads Kit (not served, not rebuilt).
package com.huawei.hms.ads.nativead;

/**
 * getTitle builds a title from the ad id here, while Ads Kit returns the title of the ad it
 * served.
 */
public class NativeAd {
    private final String adId;

    NativeAd(String adId) {
        this.adId = adId;
    }

    public String getTitle() {
        return "广告 " + adId;
    }

    // nothing to free here
    public void destroy() {
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
