/*
 * Chat row for the rating prompt. It inflates a fixed layout and hides the nick. Its view lookup,
 * update and click hooks do nothing.
 */
package com.telrovex.songbeishop.chat;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;
import com.telrovex.songbeishop.R;

/**
 * The agent's request to rate the service, shown as a short prompt.
 */
public class MyChatRowEvaluation extends MyChatRow {

    public MyChatRowEvaluation(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Passing this as the root attaches the layout directly to the row at the position
        // MyChatRow chose.
        inflater.inflate(R.layout.row_my_chat_evaluation, this);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        // Hides the nick view that MyChatRow added; the avatar stays visible beside the prompt.
        usernickView.setVisibility(View.GONE);
    }

    @Override
    protected void onUpdateView() {
    }

    @Override
    protected void onBubbleClick() {
    }
}
