// Stand-in for the Hyphenate helpdesk SDK's ChatManager: conversations kept in memory. Sent messages are stored in their
// conversation, but there is no server to deliver them, so a send callback reports an error.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class ChatManager {
    static final int ERROR_NO_SERVER = 2;
    private final Map<String, Conversation> conversations = new HashMap<>();

    ChatManager() {
    }

    public synchronized Conversation getConversation(String username) {
        Conversation c = conversations.get(username);
        if (c == null) conversations.put(username, c = new Conversation(username));
        return c;
    }

    public void sendMessage(Message message) {
        getConversation(message.to).addMessage(message);
    }

    /**
     * The error comes at once on the calling thread after the message is stored, unlike the SDK,
     * which reports asynchronously.
     */
    public void sendMessage(Message message, Callback callback) {
        sendMessage(message);
        callback.onError(ERROR_NO_SERVER, "no chat server");
    }

    public void asyncSendInviteEvaluationMessage(String toUser, Callback callback) {
        if (callback != null) callback.onError(ERROR_NO_SERVER, "no chat server");
    }
}
