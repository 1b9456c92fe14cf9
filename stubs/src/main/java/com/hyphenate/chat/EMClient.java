// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMClient): the SDK's entry point. A log-in
// opens a websocket to the IM server the options name (EMOptions.setIMServer / setImPort: the gateway
// stand-in, stubs.gateway, at ws://HOST:PORT/hyphenate/{userId}), which takes users the backend
// stand-in knows; messages to and from it go through the chat manager. The connection listeners hear
// when the link comes up and goes down (206 when the same user logged in elsewhere).
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.platform.fcm.FcmPlatform;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMPushManager pushManager = new EMPushManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final OkHttpClient http = new OkHttpClient();
    private Context context;
    private EMOptions options;
    private boolean debugMode;
    private volatile String currentUser;
    private volatile WebSocket socket;
    private volatile boolean connected;
    private String fcmToken;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    public synchronized boolean isSdkInited() {
        return options != null;
    }

    public synchronized EMOptions getOptions() {
        return options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public EMChatManager chatManager() { return chatManager; }

    public EMGroupManager groupManager() { return groupManager; }

    public EMPushManager pushManager() { return pushManager; }

    /**
     * The user is held only in memory, so after a restart nobody is logged in, whereas the SDK
     * keeps the last user for auto-login.
     */
    public String getCurrentUser() { return currentUser; }

    /** Whether a user is logged in (the link may be down). */
    public boolean isLoggedInBefore() { return currentUser != null; }

    public boolean isConnected() { return connected; }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** The password is not checked: the server takes any user the backend knows. */
    public void login(String userName, String password, EMCallBack callBack) {
        EMOptions o = getOptions();
        if (o == null) {
            callBack.onError(EMError.GENERAL_ERROR, "EMClient.init was not called");
            return;
        }
        if (currentUser != null) {
            callBack.onError(EMError.USER_ALREADY_LOGIN, "already logged in as " + currentUser);
            return;
        }
        // The SDK looks up its own servers when none are set, but here log-in fails without an IM
        // server and port in EMOptions.
        if (o.getImServer() == null || o.getImPort() <= 0) {
            callBack.onError(EMError.SERVER_NOT_REACHABLE, "no IM server set in EMOptions");
            return;
        }
        Request request = new Request.Builder()
                .url("ws://" + o.getImServer() + ":" + o.getImPort() + "/hyphenate/" + userName).build();
        socket = http.newWebSocket(request, new Link(userName, callBack));
    }

    private final class Link extends WebSocketListener {
        private final String user;
        private EMCallBack loginCallBack;

        Link(String user, EMCallBack loginCallBack) {
            this.user = user;
            this.loginCallBack = loginCallBack;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            currentUser = user;
            connected = true;
            EMCallBack cb = loginCallBack;
            loginCallBack = null;
            cb.onSuccess();
            for (EMConnectionListener l : connectionListeners) l.onConnected();
            try {
                registerPush();
            } catch (RuntimeException e) {
                android.util.Log.w("EMClient", "push registration failed", e);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (debugMode) android.util.Log.d("EMClient", "from the IM server: " + text);
            try {
                JSONObject frame = new JSONObject(text);
                switch (frame.optString("op")) {
                    case "msg":
                        chatManager.received(EMMessage.fromJson(frame.getJSONObject("msg")));
                        break;
                    case "ack":
                        chatManager.acked(frame.getString("msgId"), frame.getInt("code"), frame.optString("error", null));
                        break;
                    case "kick":
                        // logged in elsewhere: this client is logged out
                        lost(webSocket, frame.optInt("code", EMError.USER_LOGIN_ANOTHER_DEVICE), true);
                        break;
                    default:
                }
            } catch (JSONException e) {
                android.util.Log.w("EMClient", "unreadable frame from the IM server: " + text, e);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            EMCallBack cb = loginCallBack;
            if (cb != null) {
                loginCallBack = null;
                if (socket == webSocket) socket = null;
                if (response != null && response.code() == 404) cb.onError(EMError.USER_NOT_FOUND, "no such user: " + user);
                else cb.onError(EMError.SERVER_NOT_REACHABLE, String.valueOf(t));
                return;
            }
            lost(webSocket, EMError.NETWORK_ERROR, false);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            lost(webSocket, EMError.NETWORK_ERROR, false);
        }
    }

    /** The link of the logged-in user went down (not by logout); kicked out also logs out. */
    private void lost(WebSocket webSocket, int code, boolean loggedOut) {
        synchronized (this) {
            if (socket != webSocket) return;
            connected = false;
            if (loggedOut) {
                socket = null;
                currentUser = null;
                webSocket.cancel();
            }
        }
        for (EMConnectionListener l : connectionListeners) l.onDisconnected(code);
    }

    /** Registers the push vendors the options enable (FCM) for the logged-in user. */
    private void registerPush() {
        EMOptions o = getOptions();
        if (o.getUseFCM() && o.getPushConfig() != null && o.getPushConfig().getEnabledPushTypes().contains(EMPushType.FCM)) {
            new FcmPlatform().register(context, o.getPushConfig(), EMPushHelper.getInstance().getPushListener());
        }
    }

    /** Sends one message frame to the IM server; false when not connected. */
    boolean send(JSONObject message) throws JSONException {
        WebSocket s = socket;
        return s != null && connected && s.send(new JSONObject().put("op", "send").put("msg", message).toString());
    }

    public synchronized void sendFCMTokenToServer(String token) {
        // The token is only kept in memory, whereas the SDK uploads it to its server.
        fcmToken = token;
    }

    public void logout(boolean unbindToken, EMCallBack callBack) {
        logout(unbindToken);
        // The callback runs at once on the calling thread after the close is started, whereas the
        // SDK's logout with a callback works asynchronously.
        callBack.onSuccess();
    }

    /** Closes the link; unbindToken also drops the push token. */
    public int logout(boolean unbindToken) {
        WebSocket s;
        synchronized (this) {
            s = socket;
            socket = null;
            connected = false;
            currentUser = null;
            // Unbinding only forgets the local token, whereas the SDK asks its server to unbind
            // the device.
            if (unbindToken) fcmToken = null;
        }
        if (s != null) s.close(1000, "logout");
        return EMError.EM_NO_ERROR;
    }
}
