/*
 * Centered dialog with one picture and a close text that dismisses it. The URL and resource
 * constructors first chain to the one-argument one, so the layout is set before they look up the
 * image view. The URL form loads the picture through Glide, the resource form sets it directly,
 * and the plain form leaves whatever picture the layout defines.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telrovex.songbeishop.R;

/**
 * Rules picture of sharing or of a member level (from a URL, a drawable, or none), with a close
 * button.
 */
public class ShareWarningDialog extends Dialog {

    public ShareWarningDialog(Context context) {
        super(context, R.style.CenterDialog);
        setContentView(R.layout.layout_share_warning_dialog);
        findViewById(R.id.tv_share_warning_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public ShareWarningDialog(Context context, String imageUrl) {
        this(context);
        Glide.with(context).load(imageUrl).into((ImageView) findViewById(R.id.iv_share_warning));
    }

    public ShareWarningDialog(Context context, int imageResId) {
        this(context);
        ((ImageView) findViewById(R.id.iv_share_warning)).setImageResource(imageResId);
    }
}
