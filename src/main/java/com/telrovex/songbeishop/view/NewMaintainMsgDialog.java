/*
 * A flyco NormalDialog whose constructor stores four strings that onCreateView later writes into
 * an inflated layout. Its two buttons only forward to the optional listener, so dismissing or
 * exiting is up to the caller. The listener can be set before or after the dialog is shown,
 * because the click handlers read the field at click time.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;

/**
 * Server maintenance notice: title, version, message and the expected end time, with a left
 * ("got it") and a right (exit) button that only report to the listener.
 */
public class NewMaintainMsgDialog extends NormalDialog {
    private String content, title, version, endTime;
    OnLeftOrRightClickListener onLeftOrRightClickListener;

    public NewMaintainMsgDialog(Context context, String content, String title, String version, String endTime) {
        super(context);
        this.content = content;
        this.title = title;
        this.version = version;
        this.endTime = endTime;
    }

    public interface OnLeftOrRightClickListener {
        void onLeftClick();

        void onRightClick();
    }

    @Override
    public View onCreateView() {
        // Sizes the dialog as a fraction of the screen width through the library's widthScale.
        widthScale(0.85f);
        // The texts come from the fields while the view is built. The end-time line formats
        // endTime into the views_maintain_end string resource.
        View inflate = View.inflate(mContext, R.layout.layout_maintain_msg_dialog, null);
        ((TextView) inflate.findViewById(R.id.tv_maintain_title)).setText(title);
        ((TextView) inflate.findViewById(R.id.tv_maintain_version)).setText(version);
        ((TextView) inflate.findViewById(R.id.tv_maintain_content)).setText(content);
        ((TextView) inflate.findViewById(R.id.tv_maintain_end_time)).setText(mContext.getString(R.string.views_maintain_end, endTime));
        inflate.findViewById(R.id.leftTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is dismissed here, so the dialog stays open unless the listener closes
                // it.
                if (onLeftOrRightClickListener != null)
                    onLeftOrRightClickListener.onLeftClick();
            }
        });
        inflate.findViewById(R.id.rightTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftOrRightClickListener != null)
                    onLeftOrRightClickListener.onRightClick();
            }
        });
        return inflate;
    }

    /**
     * Left empty: all view setup happens in onCreateView.
     */
    @Override
    public void setUiBeforShow() {

    }

    public void setOnLeftOrRightClickListener(OnLeftOrRightClickListener onLeftOrRightClickListener) {
        this.onLeftOrRightClickListener = onLeftOrRightClickListener;
    }
}
