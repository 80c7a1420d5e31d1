/*
 * Shows a native ad as a centered insert over the game while the next ad loads in the background.
 * loadAd fills loadedAd from the loader's callback. openNative wraps that ad in a new NativeView,
 * moves it to shownAd and at once starts the next load, so one ad is on screen while another
 * waits. destroy removes the view and releases the shown ad. click opens the insert once every
 * PayConstants.clickNum calls, and the static fields are shared state for all of these paths.
 */
package org.cocos2dx.javascript;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

// 华为原生广告，作为插页显示在游戏上方
public class NativeInsertActivity {
    public static final String TAG = "NativeInsertActivity";
    // 已加载待展示的广告
    private static NativeAd loadedAd;
    // 正在展示的广告
    private static NativeAd shownAd;
    /**
     * Non-null exactly while an insert is on screen; destroy relies on this to know that shownAd
     * is set too.
     */
    private static NativeView nativeView;
    /**
     * Counts click calls since the last insert and goes back to 0 each time it reaches clickNum.
     */
    private static int clickCount = 0;

    public static void Init() {
        loadAd();
    }

    /**
     * Starts one request for PayConstants.nativeId. Only success is handled, and it overwrites
     * loadedAd with the new ad; if the load does not succeed, loadedAd keeps its old value.
     */
    private static void loadAd() {
        NativeAdLoader loader = new NativeAdLoader.Builder(AppActivity.activity, PayConstants.nativeId)
                .setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        loadedAd = nativeAd;
                    }
                }).build();
        loader.loadAd(new AdParam.Builder().build());
    }

    public static void openNative() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no ad ready, this call shows nothing and only starts a load, so the insert
                // appears on a later openNative rather than this one.
                if (loadedAd == null) {
                    loadAd();
                    return;
                }
                // This runnable is already on the UI thread, so the runOnUiThread inside destroy
                // runs at once and removes any earlier insert before the new one is added; at most
                // one NativeView is ever on screen.
                destroy();
                AppActivity activity = AppActivity.activity;
                LinearLayout layout = new LinearLayout(activity);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setBackgroundColor(Color.WHITE);
                TextView title = new TextView(activity);
                title.setTextColor(Color.BLACK);
                title.setText(loadedAd.getTitle());
                layout.addView(title);
                Button close = new Button(activity);
                close.setText("关闭");
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        destroy();
                    }
                });
                layout.addView(close);
                nativeView = new NativeView(activity);
                nativeView.addView(layout);
                nativeView.setTitleView(title);
                nativeView.setNativeAd(loadedAd);
                // WRAP_CONTENT with CENTER gravity puts the box in the middle of the content
                // frame; because it is added after the game view and any banner, it draws on top
                // of them.
                activity.addContentView(nativeView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER));
                // The ad moves from loadedAd to shownAd so that destroy can release it, and the
                // next load starts right away; if that load finishes before the next openNative,
                // that call can show at once.
                shownAd = loadedAd;
                loadedAd = null;
                loadAd();
            }
        });
    }

    public static void destroy() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nativeView == null) {
                    return;
                }
                ((ViewGroup) nativeView.getParent()).removeView(nativeView);
                nativeView = null;
                // shownAd is never null here, because openNative sets it in the same runnable that
                // sets nativeView.
                shownAd.destroy();
                shownAd = null;
            }
        });
    }

    // 每点击clickNum次展示一次插页
    public static void click() {
        // Example with clickNum 3: the first and second calls only count, and the third raises
        // clickCount to 3, resets it to 0 and opens the insert. With clickNum 0 or below, every
        // call opens it.
        clickCount++;
        if (clickCount >= PayConstants.clickNum) {
            clickCount = 0;
            openNative();
        }
    }
}
