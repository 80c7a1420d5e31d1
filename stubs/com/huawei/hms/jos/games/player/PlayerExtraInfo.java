// Stand-in for HUAWEI's game service (not served, not rebuilt).
package com.huawei.hms.jos.games.player;

import android.os.SystemClock;

public class PlayerExtraInfo {
    private final String playerId;
    private final long beginTime;

    public PlayerExtraInfo(String playerId, long beginTime) {
        this.playerId = playerId;
        this.beginTime = beginTime;
    }

    /**
     * Every player counts as verified and adult here, whatever the account.
     */
    public boolean getIsRealName() {
        return true;
    }

    public boolean getIsAdult() {
        return true;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getPlayerDuration() {
        return (int) ((SystemClock.elapsedRealtime() - beginTime) / 60000);
    }
}
