/*
 * Asks through three checkboxes which material parts to download and passes the choices to
 * OnSureDownLoadListener. The views are inflated and wired only in onCreateView, so the checkbox
 * fields are null before the dialog's view is created. Cancel dismisses the dialog. Download with
 * no box checked shows a toast and skips the listener; otherwise it reports the three states and
 * leaves the dialog open. onCreate centers the window and sets its height to the display's.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.util.ToastUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DownloadMaterialPackageDialog extends NormalDialog {
    private Context mContext;
    private TextView mTvCancel;
    private TextView mTvDownload;
    private CheckBox mCbShareLink;
    private CheckBox mCbGoods;
    private CheckBox mCbGoodsQrcode;
    private OnSureDownLoadListener mOnClickListener;

    public DownloadMaterialPackageDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(mContext, R.layout.layout_download_material_package_dialog, null);
        mTvCancel = inflate.findViewById(R.id.tv_cancel);
        mTvDownload = inflate.findViewById(R.id.tv_download);
        mCbShareLink = inflate.findViewById(R.id.cb_share_link);
        mCbGoods = inflate.findViewById(R.id.cb_goods);
        mCbGoodsQrcode = inflate.findViewById(R.id.cb_goods_qrcode);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one box must be checked; with only goods checked the listener gets
                // sureDownLoad(false, true, false).
                if(!mCbShareLink.isChecked()&&!mCbGoods.isChecked()
                        &&!mCbGoodsQrcode.isChecked()){
                    ToastUtil.showShort("请选择下载内容");
                }else{
                    // With no listener set, a valid selection does nothing.
                    if(mOnClickListener!=null){
                        mOnClickListener.sureDownLoad(mCbShareLink.isChecked()
                                ,mCbGoods.isChecked(),mCbGoodsQrcode.isChecked());
                    }
                }

            }
        });
        AutoUtils.auto(inflate);
        return inflate;
    }

    public void setOnSureDownLoadListener(OnSureDownLoadListener onClickListener) {
        mOnClickListener = onClickListener;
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
        // Display height in pixels, so the window spans the whole screen vertically.
        lp.height = display.getHeight();
        getWindow().setAttributes(lp);
    }

    /**
     * Receives the share link, goods and goods QR code box states, in that order.
     */
    public interface OnSureDownLoadListener {
        void sureDownLoad(boolean isShareLink, boolean isGoods, boolean isGoodsQrcode);
    }
}
