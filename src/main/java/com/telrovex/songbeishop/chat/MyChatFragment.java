/*
 * Builds its message list and input menu in code and adds them into two containers of
 * fragment_my_chat, then wires them to the chat client's conversation once the activity exists.
 * Sending creates a text message for toChatUsername. The optional listener may take bubble clicks
 * first, and it receives long clicks, avatar clicks and extend-menu clicks. MessageList keeps its
 * own snapshot of the conversation's messages and refreshes it after sends and on a one-second
 * poll while attached; each row comes from the custom provider or falls back to a plain text row.
 */
package com.telrovex.songbeishop.chat;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.telrovex.songbeishop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer-service chat: the message list of the conversation with the service number given in
 * the arguments, and an input menu (text, send, and an extend menu of actions). Subclasses add
 * their views in initView and their behaviour in setUpView; a listener takes avatar, bubble and
 * extend-menu clicks and supplies custom rows.
 */
public class MyChatFragment extends Fragment {
    /** Extend menu items registered by default. */
    protected static final int ITEM_VIDEO_CALL = 13;
    /**
     * Both default ids reach onExtendMenuItemClick unchanged as itemId when their item is tapped.
     */
    protected static final int ITEM_INVITE_EVALUATION = 14;

    /**
     * Never null after onActivityCreated, because missing arguments become an empty Bundle.
     */
    protected Bundle fragmentArgs;
    /**
     * Null when the arguments lack the service number; it picks the conversation and is the
     * recipient of every sent message.
     */
    protected String toChatUsername;
    /**
     * Created in initView; null until onActivityCreated has run.
     */
    protected MessageList messageList;
    protected InputMenu inputMenu;
    /**
     * Read again on every click, but the row provider is asked for only once in setUpView, so set
     * this before onActivityCreated for custom rows to apply.
     */
    private EaseChatFragmentListener chatFragmentListener;

    /**
     * Every callback comes from a click handler or from setUpView, so all of them run on the UI
     * thread.
     */
    public interface EaseChatFragmentListener {
        void onAvatarClick(String username);

        /** true when the click is handled, otherwise the row handles it. */
        boolean onMessageBubbleClick(Message message);

        void onMessageBubbleLongClick(Message message);

        /** true when the click is handled. */
        boolean onExtendMenuItemClick(int itemId, View view);

        /**
         * Asked once, in setUpView; returning null makes every row a plain text row.
         */
        MyCustomChatRowProvider onSetCustomChatRowProvider();

        /**
         * When a listener is set it replaces the list's own refresh after a send; unless it
         * refreshes, the new message appears on the next one-second poll.
         */
        void onMessageSent();
    }

    public void setChatFragmentListener(EaseChatFragmentListener chatFragmentListener) {
        this.chatFragmentListener = chatFragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold the FrameLayouts fl_chat_message_list and fl_chat_input_menu, which
        // initView fills.
        return inflater.inflate(R.layout.fragment_my_chat, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Falls back to an empty Bundle so later reads need no null check.
        fragmentArgs = getArguments() != null ? getArguments() : new Bundle();
        toChatUsername = fragmentArgs.getString(IntentBuilder.EXTRA_SERVICE_IM_NUMBER);
        // Runs here because getView and getActivity are both available by now; initView must come
        // before setUpView, which uses messageList and inputMenu.
        initView();
        setUpView();
    }

    protected void initView() {
        // Subclasses that override initView must still create messageList and inputMenu, since
        // setUpView uses both.
        messageList = new MessageList(getActivity());
        ((FrameLayout) getView().findViewById(R.id.fl_chat_message_list)).addView(messageList);
        inputMenu = new InputMenu(getActivity());
        ((FrameLayout) getView().findViewById(R.id.fl_chat_input_menu)).addView(inputMenu);
    }

    protected void setUpView() {
        // Fetched once; MessageList keeps this Conversation and rereads its messages on every
        // refresh.
        Conversation conversation = ChatClient.getInstance().chatManager().getConversation(toChatUsername);
        // The provider is requested only here, so a listener set later does not change the row
        // types.
        messageList.init(conversation, chatFragmentListener != null ? chatFragmentListener.onSetCustomChatRowProvider() : null);
        inputMenu.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is ignored, but whitespace-only text is sent, because
                // TextUtils.isEmpty checks only the length.
                String text = inputMenu.editText.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    // Cleared before sending, so the text is taken once and a second tap sends
                    // nothing.
                    inputMenu.editText.setText("");
                    ChatClient.getInstance().chatManager().sendMessage(Message.createTxtSendMessage(text, toChatUsername));
                    if (chatFragmentListener != null) {
                        chatFragmentListener.onMessageSent();
                    } else {
                        // Without a listener the list refreshes and scrolls to the last message at
                        // once.
                        messageList.refreshSelectLast();
                    }
                }
            }
        });
        registerExtendMenuItem();
    }

    /** Adds the default extend menu items; a click goes to the listener. */
    protected void registerExtendMenuItem() {
        // Buttons appear in call order, so the video call item comes before the evaluation item;
        // subclasses overriding this decide which items appear.
        inputMenu.registerExtendMenuItem("视频通话", ITEM_VIDEO_CALL);
        inputMenu.registerExtendMenuItem("邀请评价", ITEM_INVITE_EVALUATION);
    }

    protected void hideKeyboard() {
        // The window token comes from the focused view, so when nothing has focus the keyboard
        // call is skipped.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Messages of one conversation. Rows come from the custom row provider where it gives one,
     * otherwise a plain text row. The count is checked each second, so messages added to the
     * conversation elsewhere show up too.
     */
    public class MessageList extends ListView {
        /**
         * Set by init; the refresh path reads it, so init must run before refreshSelectLast.
         */
        private Conversation conversation;
        private MyCustomChatRowProvider provider;
        /**
         * Snapshot from the last refresh; the adapter reads only this list and never the
         * conversation directly.
         */
        private List<Message> messages = new ArrayList<>();
        private final MessageAdapter adapter = new MessageAdapter();
        /**
         * Polls instead of listening: when the conversation's total count differs from the
         * snapshot size it refreshes, which also scrolls to the end.
         */
        private final Runnable watch = new Runnable() {
            @Override
            public void run() {
                if (conversation != null && conversation.getAllMsgCount() != messages.size()) {
                    refreshSelectLast();
                }
                // Reposts itself whatever the check found, so it runs about once a second until
                // onDetachedFromWindow removes it.
                postDelayed(this, 1000);
            }
        };

        MessageList(Context context) {
            super(context);
            setDivider(null);
            // The adapter is set before init, so it first reports the empty starting list.
            setAdapter(adapter);
        }

        void init(Conversation conversation, MyCustomChatRowProvider provider) {
            this.conversation = conversation;
            this.provider = provider;
            // Loads the messages and jumps to the last one at once instead of waiting for the
            // first poll.
            refreshSelectLast();
        }

        public void refreshSelectLast() {
            messages = conversation.getAllMessages();
            // The notify comes after the swap so that getCount and getView see the new snapshot.
            adapter.notifyDataSetChanged();
            // With 5 messages this selects position 4; with none it passes -1.
            setSelection(messages.size() - 1);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Polling starts only once the list is attached, so a detached list never runs the
            // loop.
            post(watch);
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // Stops the loop; without this the runnable would keep reposting itself and holding on
            // to this view.
            removeCallbacks(watch);
        }

        /**
         * Reads the outer messages snapshot and builds a new row view on every getView call, so
         * convertView is never reused.
         */
        private class MessageAdapter extends BaseAdapter {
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
                // Ids are positions, so they shift as messages are added.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final Message message = getItem(position);
                MyChatRow row = null;
                // A negative type means the provider has no custom row for this message.
                if (provider != null && provider.getCustomChatRowType(message) >= 0) {
                    row = provider.getCustomChatRow(message, position, this);
                }
                // Also covers a provider that returns null, so every message gets some row.
                if (row == null) {
                    row = new TextChatRow(getContext(), message, position, this);
                }
                // A final copy so the anonymous listeners can capture the row.
                final MyChatRow chatRow = row;
                chatRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A true result means the listener handled it; otherwise, or with no
                        // listener, the row's own onBubbleClick runs.
                        if (chatFragmentListener == null || !chatFragmentListener.onMessageBubbleClick(message)) {
                            chatRow.onBubbleClick();
                        }
                    }
                });
                chatRow.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (chatFragmentListener != null) {
                            chatFragmentListener.onMessageBubbleLongClick(message);
                        }
                        // Always consumes the long click, even with no listener, so no normal
                        // click follows it.
                        return true;
                    }
                });
                // Every avatar tap reports toChatUsername, whichever message the row shows.
                chatRow.userAvatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chatFragmentListener != null) {
                            chatFragmentListener.onAvatarClick(toChatUsername);
                        }
                    }
                });
                return chatRow;
            }
        }
    }

    /**
     * Text field with send button, and a "+" button that opens the extend menu.
     */
    public class InputMenu extends LinearLayout {
        /**
         * Package-private so setUpView can read the text and hook the send button.
         */
        final EditText editText;
        final TextView sendButton;
        /**
         * Holds the extend items and stays hidden until "+" is tapped.
         */
        private final LinearLayout extendMenuContainer;

        InputMenu(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setBackgroundColor(0xFFFFFFFF);
            LinearLayout bar = new LinearLayout(context);
            editText = new EditText(context);
            // Zero width with weight 1 lets the field take all the space the two buttons leave.
            bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            TextView more = newButton("+");
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the keyboard first, so the menu shows without the keyboard over it.
                    hideKeyboard();
                    // Toggles: VISIBLE goes to GONE, and any other state goes to VISIBLE.
                    extendMenuContainer.setVisibility(extendMenuContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
                }
            });
            bar.addView(more);
            sendButton = newButton("发送");
            bar.addView(sendButton);
            addView(bar);
            extendMenuContainer = new LinearLayout(context);
            // Starts GONE so it takes no space until it is opened.
            extendMenuContainer.setVisibility(GONE);
            addView(extendMenuContainer);
        }

        private TextView newButton(String text) {
            TextView button = new TextView(getContext());
            button.setText(text);
            // 12dp in pixels: at density 3.0 that is 36 px on every side.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            button.setPadding(padding, padding, padding, padding);
            return button;
        }

        /**
         * Each call appends one more button; two calls with the same id give two buttons reporting
         * that id.
         */
        void registerExtendMenuItem(String name, final int itemId) {
            TextView item = newButton(name);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap does nothing.
                    if (chatFragmentListener != null) {
                        chatFragmentListener.onExtendMenuItemClick(itemId, v);
                    }
                }
            });
            extendMenuContainer.addView(item);
        }

        /**
         * Only hides the container; the "+" button opens it again.
         */
        public void hideExtendMenuContainer() {
            extendMenuContainer.setVisibility(GONE);
        }
    }

    /** Plain row: the message text. */
    private static class TextChatRow extends MyChatRow {

        TextChatRow(Context context, Message message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
        }

        @Override
        protected void onInflatView() {
            // Inflates into this row itself, so the text view becomes part of the row.
            inflater.inflate(R.layout.row_my_chat_text, this);
        }

        @Override
        protected void onFindViewById() {
        }

        @Override
        protected void onSetUpView() {
            ((TextView) findViewById(R.id.tv_chat_content)).setText(message.getText());
        }

        @Override
        protected void onUpdateView() {
        }

        /**
         * Left empty, so a bubble tap on a plain row does something only through the listener.
         */
        @Override
        protected void onBubbleClick() {
        }
    }
}
