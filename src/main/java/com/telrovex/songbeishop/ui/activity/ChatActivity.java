/*
 * Shows the customer-service chat screen: initView supplies the layout id, and initData sets the
 * action-bar title, makes the left icon close the screen, and attaches the chat fragment, passing
 * the launching intent's extras through unchanged as its arguments.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.chat.ChatKeFuFragment;

/**
 * Customer-service chat: hosts ChatKeFuFragment with the extras IntentBuilder and the caller put
 * (service number, "type", goods or order data).
 */
public class ChatActivity extends BaseActivity {
    private TextView mTvTitle;

    @Override
    protected int initView() {
        return R.layout.act_screens_chat;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle = findViewById(R.id.tv_activity_actionbar_title);
        mTvTitle.setText(R.string.chat_title);
        findViewById(R.id.iv_activity_actionbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only on a fresh start; after recreation the fragment manager restores the earlier
        // fragment itself, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            ChatKeFuFragment fragment = new ChatKeFuFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_chat_content, fragment).commit();
        }
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Replaces the action-bar text at run time; it needs initData to have run first, since
     * mTvTitle is null until then.
     */
    public void setTitle2(String title) {
        mTvTitle.setText(title);
    }
}
