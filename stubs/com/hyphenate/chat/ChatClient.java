// Stand-in for the Hyphenate (Easemob) helpdesk SDK's ChatClient. There is no chat server here: sign-in always fails,
// so the client is never logged in; conversations are kept in memory by the ChatManager.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private final ChatManager chatManager = new ChatManager();

    public static class Options {
        String appKey, tenantId;

        public Options setAppkey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /** Nothing to connect to; true means the client is ready for local use. */
    public boolean init(Context context, Options options) {
        return true;
    }

    public boolean isLoggedInBefore() {
        return false;
    }

    /**
     * The callback runs at once on the calling thread, unlike the SDK, which reports login results
     * asynchronously.
     */
    public void login(String userName, String password, Callback callback) {
        callback.onError(ChatManager.ERROR_NO_SERVER, "no chat server");
    }

    public void logout(boolean unbindToken, Callback callback) {
        callback.onSuccess();
    }

    public ChatManager chatManager() {
        return chatManager;
    }
}
