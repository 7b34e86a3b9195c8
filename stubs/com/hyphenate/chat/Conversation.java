// Stand-in for the Hyphenate helpdesk SDK's Conversation: the messages with one service number, in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final String id;
    private final List<Message> messages = new ArrayList<>();

    Conversation(String id) {
        this.id = id;
    }

    public synchronized void addMessage(Message message) {
        if (!messages.contains(message)) messages.add(message);
    }

    public synchronized void removeMessage(String msgId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(msgId)) {
                messages.remove(i);
                return;
            }
        }
    }

    public synchronized List<Message> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    /** Nothing here marks a message read, so every received message counts as unread. */
    public synchronized int unreadMessagesCount() {
        int n = 0;
        for (Message m : messages) if (m.direct() == Message.Direct.RECEIVE) n++;
        return n;
    }
}
