// Stand-in for kefu-easeui's CustomChatRowProvider: the app's own rows for some messages. Types run from 1 to
// getCustomChatRowTypeCount(); a type of 0 or less, or a null row, leaves the message to the plain text row.
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;

public interface CustomChatRowProvider {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(Message message);

    ChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter);
}
