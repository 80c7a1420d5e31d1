/*
 * Robolectric tests for the launch, for the agreement answered either way, and for AppActivity's
 * calls from the game: exit, the privacy link, toasts and the payment switch. ShadowLog.stream
 * sends log output to standard output, so logs appear in the test run next to the dialog answers
 * that Launcher.press prints. Refusing at launch must still start the game without ads and make
 * pay ask for the agreement again, and agreeing later must start ads and be remembered.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.huawei.hms.ads.banner.BannerView;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// The launch, the agreement and the in-game calls. The start is launchesTheGame (see README).
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        Launcher.newProcess();
    }

    @Test
    public void launchesTheGame() throws Exception {
        AppActivity game = Launcher.launch("同意").get();
        // AppActivity.activity is the static handle that every ad class uses, so it must point to
        // this instance.
        assertSame(game, AppActivity.activity);
        assertNotNull(Launcher.find(game, Cocos2dxGLSurfaceView.class));
        assertTrue(PayConstants.isShowAd);
        // Once isFirst is false, a later agreement dialog takes the in-game branch of
        // ProtocolActivity.goOn instead of launching the game again.
        assertFalse(PayConstants.isFirst);
        // Expected to equal the lmpen values that newProcess set, 1, 30 and 3, once the launch has
        // finished.
        assertEquals(1, PayConstants.adStatus);
        assertEquals(30, PayConstants.adShowTime);
        assertEquals(3, PayConstants.clickNum);
    }

    // 不同意 at launch: the game runs without ads, and pay() asks for the agreement again
    private Intent refuseAtLaunchThenPay() throws Exception {
        // Refusing still starts the game, because goOn starts AppActivity on first launch whatever
        // the answer.
        AppActivity game = Launcher.launch("不同意").get();
        assertFalse(PayConstants.isShowAd);
        assertNull(Launcher.find(game, BannerView.class));
        AppActivity.pay();
        ShadowLooper.idleMainLooper();
        // Without agreement, pay starts no payment: it shows a toast and reopens ProtocolActivity,
        // and that intent is returned so a test can run the activity.
        assertEquals("打开支付界面失败，请同意用户协议后重试", ShadowToast.getTextOfLatestToast());
        Intent agreement = shadowOf(game).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), agreement.getComponent().getClassName());
        return agreement;
    }

    @Test
    public void refusedAtLaunch() throws Exception {
        refuseAtLaunchThenPay();
    }

    @Test
    public void agreedInGameStartsAdsAndIsRemembered() throws Exception {
        Intent agreement = refuseAtLaunchThenPay();
        // Built from the intent that pay started; isFirst is already false, so agreeing calls
        // initAd in the running game rather than launching it.
        Activity protocol = Robolectric.buildActivity(ProtocolActivity.class, agreement).setup().get();
        Launcher.press("同意");
        assertTrue(PayConstants.isShowAd);
        assertTrue(protocol.isFinishing());
        // initAd must add a banner to the running game.
        assertNotNull(Launcher.find(AppActivity.activity, BannerView.class));

        Dialog asked = ShadowAlertDialog.getLatestDialog();
        // newProcess resets static fields but not preferences, so the saved agreement makes
        // ProtocolActivity skip its dialog: the latest dialog is still the old one and isShowAd is
        // true.
        Launcher.newProcess();
        Launcher.launch(null);
        assertSame(asked, ShadowAlertDialog.getLatestDialog());
        assertTrue(PayConstants.isShowAd);
    }

    @Test
    public void exitAsksAndCancelKeepsTheGame() throws Exception {
        AppActivity game = Launcher.launch("同意").get();
        AppActivity.exit();
        // exit posts its dialog, so the looper has to run before the dialog can be read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确定退出?", shadowOf(dialog).getMessage().toString());
        // 取消 must close the dialog and leave the game running.
        Launcher.press("取消");
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void clickYSOpensThePrivacyPolicy() throws Exception {
        AppActivity game = Launcher.launch("同意").get();
        game.clickYS();
        // The privacy link must open through ACTION_VIEW with PayConstants.yinsiurl as its data.
        Intent view = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(PayConstants.yinsiurl, view.getDataString());
    }

    @Test
    public void showTipToastsIt() throws Exception {
        Launcher.launch("同意").get().showTip("提示");
        assertEquals("提示", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getJiFeiAnswersWhetherPaymentIsOffered() {
        assertTrue(AppActivity.getJiFei());
        // getJiFei follows PayConstants.bOrder; the flag is set back afterwards because static
        // fields outlive the test and newProcess does not reset this one.
        PayConstants.bOrder = false;
        assertFalse(AppActivity.getJiFei());
        PayConstants.bOrder = true;
    }
}
