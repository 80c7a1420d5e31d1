// Stand-in for the ad-control SDK and its server (not served, not rebuilt): answers the switches it holds.
package org.dernoe.using;

import android.app.Activity;
import android.content.Context;

public class lmpen {
    // ad status (0: no ads), seconds between timed inserts, touches between inserts
    public static int status = 1;
    public static int showTime = 30;
    public static int clickNum = 3;

    private static boolean kaiguan;

    public static void haveFunInit(Activity activity, Context context, boolean kaiguan, String qudao) {
        lmpen.kaiguan = kaiguan;
    }

    public static int onControl() {
        return kaiguan ? status : 0;
    }

    public static int atoShow() {
        return showTime;
    }

    public static int kfdssdgfick() {
        return clickNum;
    }
}
