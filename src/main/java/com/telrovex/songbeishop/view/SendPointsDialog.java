/*
 * Centered dialog showing a points message formatted from a string resource, with a confirm text
 * that dismisses it; the star does not turn by itself and moves only when starAnimation is called.
 */
package com.telrovex.songbeishop.view;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telrovex.songbeishop.R;

/**
 * Points given for a store payment, with a turning star.
 */
public class SendPointsDialog extends Dialog {

    public SendPointsDialog(Context context, String sendIntegral) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_send_points_dialog);
        ((TextView) findViewById(R.id.tv_send_points)).setText(context.getString(R.string.views_send_points, sendIntegral));
        findViewById(R.id.tv_send_points_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each call builds a new animator that turns the star from 0 to 360 degrees over 1500 ms, so
     * the star ends at its starting angle and a later call replays the same single turn.
     */
    public void starAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(findViewById(R.id.iv_send_points_star), "rotation", 0f, 360f);
        animator.setDuration(1500);
        animator.start();
    }
}
