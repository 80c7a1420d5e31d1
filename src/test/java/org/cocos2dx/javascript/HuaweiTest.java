/*
 * Robolectric tests for account sign-in, game session reports, the update check and in-app payment
 * through AppActivity. They check log lines under the tag test main, the activities started and
 * their request codes, toasts, and the bFinishPay preference. Payments are started from a separate
 * thread, as the game's own thread would start them, and purchase results are fed back with
 * receiveResult. bFinishPay works as the lock for the next payment: it is false while a payment is
 * open and true once the payment is delivered, cancelled or turned into a sign-in.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// HUAWEI account, game events, payment and order restore.
@RunWith(RobolectricTestRunner.class)
public class HuaweiTest {
    private static final String TAG = "test main";
    /**
     * Purchase data with state 0 and a token; it is used both as the result of a paid purchase and
     * as an owned purchase still waiting to be restored.
     */
    private static final String PURCHASE = "{\"purchaseToken\":\"token-1\",\"purchaseState\":0}";
    private AppActivity game;

    @Before
    public void setUp() throws Exception {
        Launcher.newProcess();
    }

    // the game calls pay() on its GL thread
    private IntentForResult pay() throws InterruptedException {
        // join waits until pay has posted its work, and idleMainLooper runs that work before the
        // started activity is read; a null return means nothing was started.
        Thread gl = new Thread(AppActivity::pay);
        gl.start();
        gl.join();
        ShadowLooper.idleMainLooper();
        return shadowOf(game).getNextStartedActivityForResult();
    }

    private boolean finishedPay() {
        // false when the key was never written.
        return (boolean) SPUtil.get(game, "bFinishPay", false);
    }

    // the game was told, the toast shows, and the next payment is free to start
    private void assertDelivered(String toast) {
        assertTrue(Launcher.logged("Cocos2dxJavascriptJavaBridge", "window.buySuccess();"));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(finishedPay());
    }

    @Test
    public void signsInAndReportsTheGameSession() throws Exception {
        ActivityController<AppActivity> controller = Launcher.launch("同意");
        assertTrue(Launcher.logged(TAG, "signIn success"));
        assertTrue(Launcher.logged(TAG, "gameBegin suc"));
        // With an account signed in, gamePlayExtra must log the real-name and adult flags and the
        // player ID.
        controller.get().gamePlayExtra();
        assertTrue(Launcher.logged(TAG, "gamePlayExtra suc：IsRealName: true, IsAdult: true, PlayerId: player-openid-0001"));

        // Stopping reports gameEnd, and after that the same query must fail.
        controller.pause().stop();
        assertTrue(Launcher.logged(TAG, "gameEnd suc"));
        controller.get().gamePlayExtra();
        assertTrue(Launcher.logged(TAG, "gamePlayExtra fail"));
    }

    @Test
    public void noAccountAsksForSignIn() throws Exception {
        HuaweiIdAuthManager.account = null;
        game = Launcher.launch("同意").get();
        // With no account, the launch itself starts sign-in with request code 3000, and the player
        // query logs GetCurrentPlayer first.
        IntentForResult signIn = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(3000, signIn.requestCode);
        assertEquals("com.huawei.hms.account.SIGN_IN", signIn.intent.getAction());
        game.gamePlayExtra();
        assertTrue(Launcher.logged(TAG, "GetCurrentPlayer first"));

        // payment: the sign-in resolution for 6666, then the sign-in screen again
        assertEquals(3000, pay().requestCode);
        assertEquals(6666, shadowOf(game).getNextStartedActivityForResult().requestCode);
        // The payment became a sign-in rather than a purchase, so the lock must be released for
        // the next payment.
        assertTrue(finishedPay());
    }

    @Test
    public void heldUpdateShowsItsDialog() throws Exception {
        // A held update must make the launch show a dialog with the new version name.
        AppUpdateClient.upgradeInfo = new ApkUpgradeInfo("2.0.1");
        Launcher.launch("同意");
        assertEquals("新版本：2.0.1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void paidPurchaseIsConsumedAndDelivered() throws Exception {
        game = Launcher.launch("同意").get();
        IntentForResult payment = pay();
        // The payment screen is started with request code 6666 and the first product ID, and the
        // lock stays held until a result comes back.
        assertEquals(6666, payment.requestCode);
        assertEquals("product_001", payment.intent.getStringExtra("productId"));
        assertFalse(finishedPay());

        // returnCode 0 with purchase data counts as paid: the test expects buySuccess to reach the
        // game, the success toast to show and the lock to be released.
        shadowOf(game).receiveResult(payment.intent, Activity.RESULT_OK, new Intent()
                .putExtra("returnCode", 0).putExtra("inAppPurchaseData", PURCHASE));
        assertDelivered("成功下发商品！");
    }

    @Test
    public void unfinishedPurchaseIsRestored() throws Exception {
        game = Launcher.launch("同意").get();
        // An owned purchase while bFinishPay is false marks an earlier payment that never
        // finished, so pay must restore it instead of opening the payment screen.
        IapClient.addOwnedPurchase(PURCHASE, "signature-1");
        SPUtil.put(game, "bFinishPay", false);
        assertNull(pay());
        assertDelivered("补单成功，可继续进行其他支付");
    }

    @Test
    public void cancelledPaymentFreesTheNextOne() throws Exception {
        game = Launcher.launch("同意").get();
        // A cancelled result must release the lock for the next payment.
        shadowOf(game).receiveResult(pay().intent, Activity.RESULT_CANCELED, new Intent().putExtra("returnCode", 60000));
        assertTrue(finishedPay());
    }

    @Test
    public void noNetworkOrSecondTapStartsNothing() throws Exception {
        game = Launcher.launch("同意").get();
        // With no active network, pay toasts a network failure and starts nothing; a second call
        // made straight after is refused with a different toast and also starts nothing.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(pay());
        assertEquals("网络连接失败，请稍后重试。", ShadowToast.getTextOfLatestToast());
        assertNull(pay());
        assertEquals("正在打开支付，请稍后重试。", ShadowToast.getTextOfLatestToast());
    }
}
