// Stand-in for the Hyphenate helpdesk MessageHelper: tells which helpdesk content a message carries.
package com.hyphenate.helpdesk.model;

import com.hyphenate.chat.Message;

public class MessageHelper {
    public enum ExtMsgType { EvaluationMsg, OrderMsg, TrackMsg, FormMsg }

    /** OrderMsg or TrackMsg by the message's content; null for a plain message. */
    public static ExtMsgType getMessageExtType(Message message) {
        if (message.getContent(OrderInfo.class) != null) return ExtMsgType.OrderMsg;
        if (message.getContent(VisitorTrack.class) != null) return ExtMsgType.TrackMsg;
        return null;
    }

    public static VisitorTrack getVisitorTrack(Message message) {
        return message.getContent(VisitorTrack.class);
    }
}
