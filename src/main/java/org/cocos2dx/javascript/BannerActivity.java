/*
 * Keeps one banner view at the bottom of the game screen. Init creates it hidden, openBanner shows
 * it and requests an ad, and destroyAd releases it. All three post their work to the UI thread
 * through AppActivity.activity, so they can be called from the game's thread and still run in the
 * order they were called.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerView;

// 华为banner广告，显示在游戏界面底部
public class BannerActivity {
    /**
     * Shared by all three methods and only touched inside their UI-thread runnables; it is null
     * before Init's runnable has run and after destroyAd, and both other methods treat null as
     * nothing to do.
     */
    private static BannerView bannerView;

    public static void Init() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerView = new BannerView(AppActivity.activity);
                bannerView.setAdId(PayConstants.bannerId);
                // Added now but kept hidden, so openBanner only has to switch visibility and load;
                // it never adds the view itself.
                bannerView.setVisibility(View.GONE);
                AppActivity.activity.addContentView(bannerView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM));
            }
        });
    }

    public static void openBanner() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Calling this before Init, or after destroyAd, does nothing: nothing here creates
                // the view again.
                if (bannerView == null) {
                    return;
                }
                bannerView.setVisibility(View.VISIBLE);
                bannerView.loadAd(new AdParam.Builder().build());
            }
        });
    }

    public static void destroyAd() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerView == null) {
                    return;
                }
                // The ad is released first, then the view is taken out of the content frame that
                // Init added it to; clearing the field makes a second destroyAd return early
                // instead of removing the view twice.
                bannerView.destroy();
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                bannerView = null;
            }
        });
    }
}
