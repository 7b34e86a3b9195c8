package com.telrovex.songbeishop.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.Message;
import com.telrovex.songbeishop.R;

/**
 * One message of the chat list: the avatar and nick, then the content that a subclass inflates
 * into this row (received messages on the left, sent ones on the right). The steps run in this
 * order on construction: onInflatView, onFindViewById, onSetUpView, onUpdateView. A tap on the
 * row reaches onBubbleClick unless the chat listener handles it.
 */
public abstract class MyChatRow extends LinearLayout {
    protected Context context;
    protected Message message;
    protected int position;
    protected BaseAdapter adapter;
    protected LayoutInflater inflater;
    protected ImageView userAvatarView;
    protected TextView usernickView;

    public MyChatRow(Context context, Message message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        userAvatarView = new ImageView(context);
        userAvatarView.setImageResource(R.mipmap.ic_launcher);
        LayoutParams avatarParams = new LayoutParams(size, size);
        avatarParams.setMargins(size / 4, size / 4, size / 4, 0);
        usernickView = new TextView(context);
        if (message.direct() == Message.Direct.RECEIVE) {
            addView(userAvatarView, avatarParams);
            addView(usernickView);
            onInflatView();
        } else {
            setGravity(Gravity.END);
            onInflatView();
            addView(usernickView);
            addView(userAvatarView, avatarParams);
        }
        onFindViewById();
        onSetUpView();
        onUpdateView();
    }

    /** Inflates the content layout into this row. */
    protected abstract void onInflatView();

    protected abstract void onFindViewById();

    /** Fills the content from the message. */
    protected abstract void onSetUpView();

    /** Shows the send state of the message. */
    protected abstract void onUpdateView();

    protected abstract void onBubbleClick();
}
