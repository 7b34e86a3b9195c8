/*
 * Simple hint dialog, 99% of the screen wide, with a title, a message and a close icon that
 * dismisses it. A null title or message is shown as empty text.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;

public class CommonHintDialog extends NormalDialog {

    private String mTitle;
    private String mStr;
    private Context mContext;

    public CommonHintDialog(Context context,String title, String str) {
        super(context);
        this.mContext = context;
        this.mTitle = title;
        this.mStr = str;
    }

    @Override
    public View onCreateView() {
        // Overriding onCreateView replaces NormalDialog's built-in title, content and buttons, so
        // this layout is the dialog's entire UI.
        widthScale(0.99f);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_common_hint_dialog, null, false);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        // Cleared first so any placeholder text from the layout is not shown when the argument is
        // null.
        tv_content.setText("");
        if (mStr != null) {
            tv_content.setText(mStr);
        }
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText("");
        if (mTitle!=null){
            tv_title.setText(mTitle);
        }
        inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }
}
