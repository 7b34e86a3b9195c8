// Stand-in for kefu-easeui's ChatRow: one message row. The subclass inflates its layout into the row; the avatar, nick
// and bubble views are the layout's views with ids iv_userhead, tv_userid and bubble (a tap on the bubble calls
// onBubbleClick); a layout without an avatar or nick view gets an unattached one.
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.Message;

public abstract class ChatRow extends LinearLayout {
    protected final Context context;
    protected final LayoutInflater inflater;
    protected final BaseAdapter adapter;
    protected Message message;
    protected int position;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    protected View bubbleLayout;

    public ChatRow(Context context, Message message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        onInflatView();
        View avatar = byName("iv_userhead"), nick = byName("tv_userid");
        userAvatarView = avatar instanceof ImageView ? (ImageView) avatar : new ImageView(context);
        usernickView = nick instanceof TextView ? (TextView) nick : new TextView(context);
        bubbleLayout = byName("bubble");
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBubbleClick();
                }
            });
        }
        onFindViewById();
    }

    private View byName(String id) {
        int res = getResources().getIdentifier(id, "id", context.getPackageName());
        return res == 0 ? null : findViewById(res);
    }

    /** Shows the message in the row. */
    public void setUpView(Message message, int position) {
        this.message = message;
        this.position = position;
        onSetUpView();
        onUpdateView();
    }

    protected abstract void onInflatView();

    protected abstract void onFindViewById();

    /** Called after onSetUpView, for the message's send state. */
    protected abstract void onUpdateView();

    protected abstract void onSetUpView();

    protected abstract void onBubbleClick();
}
