/*
 * Centered dialog that shows the given text unchanged, set once in the constructor, and closes
 * when the confirm text is tapped.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telrovex.songbeishop.R;

/**
 * Tells the user the reward of a finished task.
 */
public class TaskRewardDialog extends Dialog {

    public TaskRewardDialog(Context context, String rewardDescription) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_task_reward_dialog);
        ((TextView) findViewById(R.id.tv_task_reward)).setText(rewardDescription);
        findViewById(R.id.tv_task_reward_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
