// Stand-in for kefu-easeui's MessageList: the messages of one conversation, oldest first. Messages the row provider
// takes get its rows; the others show their text, received ones on the left and sent ones on the right.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.hyphenate.helpdesk.easeui.widget.chatrow.CustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

public class MessageList extends ListView {
    private final List<Message> messages = new ArrayList<>();
    private Conversation conversation;
    private CustomChatRowProvider provider;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1 + (provider == null ? 0 : provider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            int type = provider == null ? 0 : provider.getCustomChatRowType(messages.get(position));
            return type > 0 ? type : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message m = messages.get(position);
            // convertView is ignored, so every call asks the provider for a new row and builds it
            // again. The library's adapter reuses the recycled row and only calls setUpView on it.
            ChatRow row = provider == null ? null : provider.getCustomChatRow(m, position, this);
            if (row != null) {
                row.setUpView(m, position);
                return row;
            }
            TextView text = new TextView(getContext());
            text.setPadding(24, 16, 24, 16);
            text.setGravity(m.direct() == Message.Direct.RECEIVE ? Gravity.START : Gravity.END);
            text.setText(m.getText());
            return text;
        }
    };

    public MessageList(Context context) {
        super(context);
    }

    public MessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the conversation with toChatUsername; provider may be null. */
    public void init(String toChatUsername, CustomChatRowProvider provider) {
        conversation = ChatClient.getInstance().chatManager().getConversation(toChatUsername);
        this.provider = provider;
        setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        messages.clear();
        if (conversation != null) messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
    }

    /** Refreshes and scrolls to the newest message. */
    public void refreshSelectLast() {
        refresh();
        if (!messages.isEmpty()) setSelection(messages.size() - 1);
    }
}
