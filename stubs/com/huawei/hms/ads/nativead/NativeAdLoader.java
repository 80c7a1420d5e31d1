// Stand-in for HUAWEI Ads Kit (not served, not rebuilt).
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {
    private final String adId;
    private final NativeAd.NativeAdLoadedListener listener;

    private NativeAdLoader(String adId, NativeAd.NativeAdLoadedListener listener) {
        this.adId = adId;
        this.listener = listener;
    }

    /**
     * Calls the listener at once on this thread with no request made; Ads Kit loads the ad
     * asynchronously.
     */
    public void loadAd(AdParam adParam) {
        listener.onNativeAdLoaded(new NativeAd(adId));
    }

    public static class Builder {
        private final String adId;
        private NativeAd.NativeAdLoadedListener listener;

        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(adId, listener);
        }
    }
}
