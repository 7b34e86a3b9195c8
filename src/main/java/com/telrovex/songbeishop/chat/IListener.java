/*
 * Callback contract for receiving a named event together with an untyped payload object.
 */
package com.telrovex.songbeishop.chat;

public interface IListener {
    void notifyEvent(String event, Object obj);
}
