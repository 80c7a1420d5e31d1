// Stand-in for HUAWEI's game service (not served, not rebuilt).
package com.huawei.hms.jos.games.player;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class Player {
    private final AuthHuaweiId account;

    public Player(AuthHuaweiId account) {
        this.account = account;
    }

    public String getDisplayName() {
        return account.getDisplayName();
    }

    public String getOpenId() {
        return account.getOpenId();
    }

    public String getUnionId() {
        return account.getUnionId();
    }

    /**
     * Derived from the open id here, not issued by the game service.
     */
    public String getPlayerId() {
        return "player-" + account.getOpenId();
    }
}
