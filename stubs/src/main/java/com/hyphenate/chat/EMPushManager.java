// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMPushManager): the push settings of the
// logged-in user. It keeps the push nickname and the push actions (arrived, clicked) reported, and
// reaches no push service.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMPushManager {
    public enum EMPushAction { ARRIVE, CLICK }

    private final EMClient client;
    private String pushNickname;
    private final List<String> reportedActions = new ArrayList<>();

    EMPushManager(EMClient client) {
        this.client = client;
    }

    public synchronized void updatePushNickname(String nickname) throws HyphenateException {
        if (!client.isLoggedInBefore()) throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        pushNickname = nickname;
    }

    /** Records "action task provider"; fails when nobody is logged in. */
    public void asyncReportPushAction(String taskId, String provider, EMPushAction action, EMCallBack callBack) {
        if (!client.isLoggedInBefore()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        synchronized (this) {
            reportedActions.add(action + " " + taskId + " " + provider);
        }
        callBack.onSuccess();
    }
}
