/*
 * A bottom sheet that offers two share targets and a cancel button, and reports the chosen target
 * to an OnIconsClick listener as an index. The themed constructor inflates the content, wires the
 * buttons and sets the content view. onCreate then anchors the window to the bottom with a slide
 * animation and stretches it to the display width.
 */
package com.telrovex.songbeishop.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrovex.songbeishop.R;
import com.zhy.autolayout.utils.AutoUtils;

public class InviteFriendShareDialog extends Dialog {

    private OnIconsClick mOnIconsClick;
    private Context mContext;

    /**
     * Position 0 is the first share icon and 1 the second.
     */
    public interface OnIconsClick {
        void iconsClick(int position);
    }

    private ImageView iv_share_wechat, iv_share_wechat_circle;
    private TextView tv_cancel;

    public void setOnIconsClick(OnIconsClick onIconsClick) {
        mOnIconsClick = onIconsClick;
    }

    /**
     * This constructor sets no content view and wires no buttons; only the themed constructor
     * builds the sheet.
     */
    public InviteFriendShareDialog(Context context) {
        super(context);
    }

    public InviteFriendShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        View contentView = getLayoutInflater().inflate(R.layout.layout_invite_friend_share_bottom, null);
        mContext = context;
        iv_share_wechat = (ImageView) contentView.findViewById(R.id.iv_share_wechat);
        iv_share_wechat_circle = (ImageView) contentView.findViewById(R.id.iv_share_wechat_circle);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteFriendShareDialog.this.dismiss();
            }
        });

        iv_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, icon taps do nothing and the sheet stays open; cancel
                // always closes it.
                if (mOnIconsClick != null) {
                    mOnIconsClick.iconsClick(0);
                    InviteFriendShareDialog.this.dismiss();
                }
            }
        });

        iv_share_wechat_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnIconsClick != null) {
                    mOnIconsClick.iconsClick(1);
                    InviteFriendShareDialog.this.dismiss();
                }
            }
        });

        AutoUtils.auto(contentView);
        setCanceledOnTouchOutside(true);
        super.setContentView(contentView);
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is set to the full display width; without this it keeps the width its theme
        // gives it.
        lp.width = display.getWidth(); // 设置宽度
        getWindow().setAttributes(lp);
    }
}
