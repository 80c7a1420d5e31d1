/*
 * Calls NativeInsertActivity.openNative again and again on the main looper. startTimer cancels any
 * pending run and schedules a new one adShowTime seconds later, for example 30 s becomes 30000 ms.
 * Each run schedules the next, and pauseTimer cancels the pending run.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.os.Looper;

// 定时展示插页广告，间隔PayConstants.adShowTime秒
public class TimeUtils {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            NativeInsertActivity.openNative();
            handler.postDelayed(this, PayConstants.adShowTime * 1000L);
        }
    };

    public TimeUtils(AppActivity activity) {
    }

    public void startTimer() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, PayConstants.adShowTime * 1000L);
    }

    public void pauseTimer() {
        handler.removeCallbacks(task);
    }
}
