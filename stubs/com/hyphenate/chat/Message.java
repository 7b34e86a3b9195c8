// Stand-in for the Hyphenate helpdesk SDK's Message: a text message with string/int attributes and helpdesk contents
// (visitor track, order info, visitor info).
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Message {
    public enum Type { TXT, LOCATION }

    public enum Direct { SEND, RECEIVE }

    private static final AtomicLong ids = new AtomicLong(System.currentTimeMillis());
    private final String msgId = String.valueOf(ids.incrementAndGet());
    private final Type type;
    private final Direct direct;
    final String to;
    private final String text;
    private final Map<String, Object> attributes = new HashMap<>();
    private final List<Object> contents = new ArrayList<>();

    private Message(Type type, Direct direct, String text, String to) {
        this.type = type;
        this.direct = direct;
        this.text = text;
        this.to = to;
    }

    public static Message createTxtSendMessage(String content, String toUser) {
        return new Message(Type.TXT, Direct.SEND, content, toUser);
    }

    public static Message createVideoInviteSendMessage(String content, String toUser) {
        return new Message(Type.TXT, Direct.SEND, content, toUser);
    }

    public String getMsgId() { return msgId; }
    public Type getType() { return type; }
    public Direct direct() { return direct; }
    public String getText() { return text; }

    public void addContent(Object content) {
        contents.add(content);
    }

    /** The first content of the given kind, or null. */
    public <T> T getContent(Class<T> kind) {
        for (Object c : contents) if (kind.isInstance(c)) return kind.cast(c);
        return null;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object v = attributes.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object v = attributes.get(key);
        if (!(v instanceof String)) throw new HyphenateException("no string attribute " + key);
        return (String) v;
    }
}
