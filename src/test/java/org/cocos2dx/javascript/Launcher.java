/*
 * Test helpers used by every test class. They reset static state, launch the app through the
 * activity its manifest declares as launcher, and answer the agreement dialog. They also press
 * dialog buttons by their text, find views placed on the content frame and search the captured
 * logs. launch returns a controller for the AppActivity that the launcher activity started, so
 * tests see exactly the intent and static state that the agreement produced.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import org.dernoe.using.lmpen;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

// Starts the app from the manifest's launcher intent, as Android does, with the static state of a new process.
public class Launcher {

    /**
     * Static fields outlive a single test under Robolectric, so everything the tests depend on is
     * reset here before each test.
     */
    public static void newProcess() throws ReflectiveOperationException {
        // The field is private in AppActivity, so reflection sets it to 0; each test's first pay
        // then starts with no earlier tap recorded.
        Field lastPay = AppActivity.class.getDeclaredField("mLastPayClickTime");
        lastPay.setAccessible(true);
        lastPay.setLong(null, 0);
        PayConstants.isFirst = true;
        PayConstants.isShowAd = false;
        RewardActivity.bInitSuc = false;
        // Ad values that launches are expected to end up with: status 1, a show time of 30 seconds
        // and a click count of 3.
        lmpen.status = 1;
        lmpen.showTime = 30;
        lmpen.clickNum = 3;
        // A signed-in account by default; noAccountAsksForSignIn sets it to null.
        HuaweiIdAuthManager.account = new AuthHuaweiId("openid-0001", "unionid-0001", "玩家0001");
        // No update is held unless a test sets one.
        AppUpdateClient.upgradeInfo = null;
    }

    // answer: the agreement dialog's button to press, or null where no dialog is expected
    public static ActivityController<AppActivity> launch(String answer) throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.cocos2dx.javascript");
        // setup runs the launcher activity through create, start and resume, which is where the
        // agreement dialog is expected to appear unless the agreement was already saved.
        Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        if (answer != null) {
            press(answer);
        }
        // The activity the launcher started after the answer; the queue is cleared so later reads
        // in the test do not pick it up again.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        shadowOf(launcher).clearNextStartedActivities();
        // setup takes AppActivity through create, start and resume with the same intent the
        // launcher used.
        return Robolectric.buildActivity(AppActivity.class, started).setup();
    }

    // presses the button of that text on the latest dialog, and prints both
    public static void press(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button is tried first, then the negative; if neither carries the text,
        // assertEquals fails the test.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (!text.contentEquals(button.getText())) {
            button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        }
        assertEquals(text, button.getText().toString());
        System.out.println("Dialog: " + shadowOf(dialog).getMessage() + " -> " + text);
        button.performClick();
        // Runs the work the click posted, so the caller sees its result.
        ShadowLooper.idleMainLooper();
    }

    // the view of that class on the activity's screen, or null
    public static <T extends View> T find(Activity activity, Class<T> type) {
        // Only direct children of the content frame are searched, which is where addContentView
        // places banners and inserts; the first match is returned.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) {
                return type.cast(content.getChildAt(i));
            }
        }
        return null;
    }

    public static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Matches a substring, so a log line that carries extra text around the wanted text
            // still counts.
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
