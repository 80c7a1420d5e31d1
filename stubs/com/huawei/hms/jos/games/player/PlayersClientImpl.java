// Stand-in for HUAWEI's players client (not served): the held account's player and its game sessions.
package com.huawei.hms.jos.games.player;

import android.os.SystemClock;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PlayersClientImpl {
    // no game session of that id is open
    public static final int SESSION_NOT_OPEN = 7006;
    private static final Map<String, PlayerExtraInfo> sessions = new HashMap<>();

    public Task<Player> getGamePlayer() {
        if (HuaweiIdAuthManager.account == null) {
            return Task.forException(new ApiException(new Status(HuaweiIdAuthService.SIGN_IN_REQUIRED)));
        }
        return Task.forResult(new Player(HuaweiIdAuthManager.account));
    }

    /**
     * Sessions live only in this process-wide map: GAMEBEGIN records one under the transaction id,
     * and any other event type closes that one or fails with SESSION_NOT_OPEN.
     */
    public Task<String> submitPlayerEvent(String playerId, String transactionId, String eventType) {
        if ("GAMEBEGIN".equals(eventType)) {
            sessions.put(transactionId, new PlayerExtraInfo(playerId, SystemClock.elapsedRealtime()));
        } else if (sessions.remove(transactionId) == null) {
            return Task.forException(new ApiException(new Status(SESSION_NOT_OPEN)));
        }
        try {
            return Task.forResult(new JSONObject().put("transactionId", transactionId).toString());
        } catch (JSONException e) {
            return Task.forException(e);
        }
    }

    public Task<PlayerExtraInfo> getPlayerExtraInfo(String sessionId) {
        PlayerExtraInfo info = sessions.get(sessionId);
        if (info == null) {
            return Task.forException(new ApiException(new Status(SESSION_NOT_OPEN)));
        }
        return Task.forResult(info);
    }
}
