/*
 * A contract a chat list can use to add row types of its own: how many extra types there are,
 * which type each message gets, and the row view that shows it.
 */
package com.telrovex.songbeishop.chat;

import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;

/**
 * Supplies the chat list with rows of its own for special messages.
 */
public interface MyCustomChatRowProvider {
    /**
     * The number of distinct custom types that getCustomChatRowType can return.
     */
    int getCustomChatRowTypeCount();

    /** The row type of the message, or -1 when it gets the plain row. */
    int getCustomChatRowType(Message message);

    /** The row of the message, or null for the plain row. */
    MyChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter);
}
