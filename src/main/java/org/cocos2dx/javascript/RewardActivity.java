/*
 * Loads and plays rewarded videos and tells the game's JavaScript when a reward is earned.
 * openVideo plays the loaded video if there is one; otherwise it shows a toast and starts a load
 * that plays the video as soon as it is ready. Closing a video clears bInitSuc and preloads the
 * next one, and videoType carries the caller's type through to the reward callback.
 */
package org.cocos2dx.javascript;

import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

// 华为激励视频广告
public class RewardActivity {
    // 是否有已加载的视频
    public static boolean bInitSuc = false;
    /**
     * Replaced on every loadRewardAd call, so show always plays the object created by the latest
     * load.
     */
    private static RewardAd rewardAd;
    private static int videoType;

    // preload为false时加载完成后立即播放
    public static void loadRewardAd(final boolean preload) {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardAd = new RewardAd(AppActivity.activity, PayConstants.rewardId);
                rewardAd.loadAd(new AdParam.Builder().build(), new RewardAdLoadListener() {
                    @Override
                    public void onRewardedLoaded() {
                        bInitSuc = true;
                        // preload is true only for the reload after a video closes; openVideo
                        // passes false so that a waiting player sees the video as soon as it
                        // loads.
                        if (!preload) {
                            show();
                        }
                    }
                });
            }
        });
    }

    public static void openVideo(int type) {
        // Kept in a static field because show may run later, from the load callback, and reads the
        // type from there.
        videoType = type;
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!bInitSuc) {
                    Toast.makeText(AppActivity.activity, "视频加载中，请稍候", Toast.LENGTH_SHORT).show();
                    loadRewardAd(false);
                    return;
                }
                show();
            }
        });
    }

    private static void show() {
        // Copied at play time so the reward reports the type this video was played for, even if
        // videoType changes before onRewarded fires.
        final int type = videoType;
        rewardAd.show(AppActivity.activity, new RewardAdStatusListener() {
            @Override
            public void onRewarded(Reward reward) {
                // 通知游戏发放奖励
                AppActivity.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // The call is built as text; for example, type 2 runs
                        // window.videoSuccess(2); in the game, posted to the GL thread through
                        // runOnGLThread.
                        Cocos2dxJavascriptJavaBridge.evalString("window.videoSuccess(" + type + ");");
                    }
                });
            }

            @Override
            public void onRewardAdClosed() {
                // Cleared before the reload starts, so an openVideo during the reload shows the
                // loading toast and starts its own load instead of replaying the closed ad.
                bInitSuc = false;
                loadRewardAd(true);
            }
        });
    }
}
