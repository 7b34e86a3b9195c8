/*
 * Confirms a finished download, listing each part that was downloaded and offering a share button.
 * The three flags given to the constructor decide in onCreateView which of the share link, goods
 * and goods QR code rows are visible. Cancel dismisses the dialog; the share button only calls
 * OnShareWxCircleListener, so closing the dialog after sharing is left to that listener. onCreate
 * centers the window and sets its height to the display's.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;
import com.zhy.autolayout.utils.AutoUtils;

public class DownloadSucceedDialog extends NormalDialog {
    private Context mContext;
    private TextView mTvCancel;
    private TextView mTvShareWxCircle;
    private TextView mTvShareLink;
    private TextView mTvGoods;
    private TextView mTvGoodsQrcode;
    private OnShareWxCircleListener mOnShareWxCircleListener;
    /**
     * Set only in the constructor and read only in onCreateView, so each flag decides its row's
     * visibility once, when the view is built.
     */
    private boolean mIsShareLink = false;
    private boolean mIsDownGoods = false;
    private boolean mIsDownGoodsQrcode = false;

    public DownloadSucceedDialog(Context context,boolean isShareLink,boolean isDownGoods,boolean isDownGoodsQrco) {
        super(context);
        this.mContext = context;
        this.mIsShareLink = isShareLink;
        this.mIsDownGoods = isDownGoods;
        this.mIsDownGoodsQrcode = isDownGoodsQrco;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.layout_download_succeed_dialog, null);
        mTvCancel = inflate.findViewById(R.id.tv_cancel);
        mTvShareWxCircle = inflate.findViewById(R.id.tv_share_wx_circle);

        mTvShareLink = inflate.findViewById(R.id.tv_share_link);
        mTvGoods = inflate.findViewById(R.id.tv_goods);
        mTvGoodsQrcode = inflate.findViewById(R.id.tv_goods_qrcode);
        // GONE rather than INVISIBLE, so a skipped part leaves no gap in the layout; flags (true,
        // false, true) show only the link and QR code rows.
        mTvShareLink.setVisibility(mIsShareLink?View.VISIBLE:View.GONE);
        mTvGoods.setVisibility(mIsDownGoods?View.VISIBLE:View.GONE);
        mTvGoodsQrcode.setVisibility(mIsDownGoodsQrcode?View.VISIBLE:View.GONE);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With no listener set, the tap does nothing.
        mTvShareWxCircle.setOnClickListener(v -> {
            if (mOnShareWxCircleListener != null) {
                mOnShareWxCircleListener.shareWxCircle();
            }
        });
        AutoUtils.auto(inflate);
        return inflate;
    }

    public void setOnShareWxCircleListener(OnShareWxCircleListener onClickListener) {
        mOnShareWxCircleListener = onClickListener;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Same full display height as the window of the material package dialog.
        lp.height = display.getHeight();
        getWindow().setAttributes(lp);
    }

    public interface OnShareWxCircleListener {
        void shareWxCircle();
    }
}
