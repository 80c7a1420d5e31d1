/*
 * Robolectric tests for the banner, the insert and the rewarded video as the game drives them
 * through AppActivity. They cover the adStatus switch, inserts opened by touches and by the timer,
 * and video preloading. Each test resets static state with Launcher.newProcess and launches past
 * the agreement by pressing 同意. The helpers find the insert as a NativeView on the content frame,
 * and treat the videoSuccess(0) call logged under Cocos2dxJavascriptJavaBridge as proof of a
 * reward.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.dernoe.using.lmpen;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Kept so that tests can pause and resume the launched game.
     */
    private ActivityController<AppActivity> controller;

    @Before
    public void setUp() throws Exception {
        Launcher.newProcess();
    }

    private AppActivity launch() throws Exception {
        controller = Launcher.launch("同意");
        return controller.get();
    }

    private NativeView insert() {
        return Launcher.find(AppActivity.activity, NativeView.class);
    }

    private boolean rewarded() {
        return Launcher.logged("Cocos2dxJavascriptJavaBridge", "window.videoSuccess(0);");
    }

    @Test
    public void bannerInsertAndVideoShow() throws Exception {
        AppActivity game = launch();
        AppActivity.showBanner();
        BannerView banner = Launcher.find(game, BannerView.class);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // BannerView.loadAd fills the view with a single 广告 bar, so this text shows that a load
        // actually ran.
        assertEquals("广告", ((TextView) banner.getChildAt(0)).getText().toString());

        AppActivity.openInsert(1);
        ArrayList<View> close = new ArrayList<>();
        insert().findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        // Pressing 关闭 runs NativeInsertActivity.destroy, which removes the view, so insert() must
        // now find nothing.
        close.get(0).performClick();
        assertNull(insert());

        // No video has loaded yet, so openVideo shows the loading toast, loads with preload false
        // and plays the video straight away, which yields the type-0 reward.
        AppActivity.openVideo();
        assertEquals("视频加载中，请稍候", ShadowToast.getTextOfLatestToast());
        assertTrue(rewarded());
    }

    @Test
    public void adStatusZeroShowsNothing() throws Exception {
        // Set before launch, status 0 must keep both the banner and the insert off the screen.
        lmpen.status = 0;
        AppActivity game = launch();
        AppActivity.showBanner();
        AppActivity.openInsert(1);
        assertNull(Launcher.find(game, BannerView.class));
        assertNull(insert());
    }

    @Test
    public void touchesOpenTheInsertAndResumeRemovesIt() throws Exception {
        View glView = Launcher.find(launch(), Cocos2dxGLSurfaceView.class);
        // newProcess sets clickNum to 3, so the screen stays empty before each of the first three
        // touches, and the third touch opens the insert.
        for (int i = 0; i < 3; i++) {
            assertNull(insert());
            glView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
        assertNotNull(insert());
        // Pausing and then resuming must take the open insert off the screen.
        controller.pause().resume();
        assertNull(insert());
    }

    @Test
    public void timerOpensTheInsertOnlyWhileResumed() throws Exception {
        launch();
        controller.pause();
        // A full 60 seconds pass while paused with no insert, so the timer must stop on pause.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertNull(insert());
        controller.resume();
        // adShowTime is 30, so 29 seconds after resume is one second short and the 30th second
        // opens the insert; this shows that resume starts the count again from zero.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertNull(insert());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(insert());
    }

    @Test
    public void sceneOnePreloadsTheVideo() throws Exception {
        AppActivity game = launch();
        // getReward reports whether a video is loaded. setScene(1) must preload one, so openVideo
        // then plays at once and shows no loading toast.
        assertFalse(AppActivity.getReward());
        game.setScene(1);
        assertTrue(AppActivity.getReward());
        AppActivity.openVideo();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(rewarded());
    }
}
