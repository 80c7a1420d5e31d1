/*
 * Asks for the user agreement and remembers a yes. If agreement was saved before, the dialog is
 * skipped. Otherwise the dialog cannot be dismissed, and each of its buttons calls goOn. goOn
 * stores the answer in PayConstants.isShowAd. On first launch it starts AppActivity whatever the
 * answer; later, it starts ads in the running game only on agreement. In every case it then
 * finishes the activity.
 */
package org.cocos2dx.javascript.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.PayConstants;
import org.cocos2dx.javascript.SPUtil;

// 用户协议界面：启动时或在游戏中未同意协议时打开
public class ProtocolActivity extends Activity {
    /**
     * Key in share_data that only the agree button writes, always as true, so after a refusal the
     * dialog is shown again on the next launch.
     */
    private static final String AGREE = "agreeProtocol";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 之前已同意，直接进入
        if ((boolean) SPUtil.get(this, AGREE, false)) {
            goOn(true);
            return;
        }
        // setCancelable(false) stops the back key and outside touches from closing the dialog, so
        // this activity only ends through one of the two buttons.
        new AlertDialog.Builder(this).setTitle("用户协议和隐私政策")
                .setMessage("请阅读并同意用户协议和隐私政策后开始游戏：" + PayConstants.yinsiurl)
                .setCancelable(false)
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        goOn(false);
                    }
                }).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SPUtil.put(ProtocolActivity.this, AGREE, true);
                        goOn(true);
                    }
                }).show();
    }

    private void goOn(boolean agree) {
        PayConstants.isShowAd = agree;
        if (PayConstants.isFirst) {
            // 启动游戏
            startActivity(new Intent(this, AppActivity.class));
        } else if (agree) {
            // 游戏中同意后开始华为初始化和广告
            AppActivity.activity.initAd();
        }
        // A refusal during the game sets isShowAd to false and starts nothing; the activity closes
        // and the game keeps running.
        finish();
    }
}
