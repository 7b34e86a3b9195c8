/*
 * A centred dialog whose content layout is chosen by the caller; that layout must contain the QR
 * image view and the save button. onCreate inflates and sets the layout, so setOnSave, setQr,
 * getView and getQrCodeView only see real views after the dialog has been created. setQr loads an
 * image from a URL with Glide and sets a flag once it is shown, so callers can check isDownImage
 * before saving.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;

public class InviteFriendQrCodeDialog extends NormalDialog {
    private ImageView iv_qr_code;
    private TextView tv_save_qrcode;

    private View view;
    private Context mContext;
    private int layoutId;
    /**
     * True only after the latest setQr load has delivered its image; reset to false at the start
     * of each setQr.
     */
    private boolean isDownImage = false;

    public InviteFriendQrCodeDialog(Context context, int layoutId) {
        super(context);
        this.mContext = context;
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(mContext, layoutId, null);
        iv_qr_code = (ImageView) view.findViewById(R.id.iv_qr_code);
        tv_save_qrcode = (TextView) view.findViewById(R.id.tv_save_qrcode);
        // Wrap-content params are set both on the view and in setContentView, so the window sizes
        // itself to the layout.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(view, layoutParams);
    }

    @Override
    public void setUiBeforShow() {
        super.setUiBeforShow();
    }

    public View getView() {
        return view;
    }

    public void setOnSave(View.OnClickListener onClickListener) {
        tv_save_qrcode.setOnClickListener(onClickListener);
    }

    public void setQr(String qrcodeUrl) {
        // Reset before loading so that a save attempted mid-load sees false; the SimpleTarget sets
        // the image and the flag together when Glide delivers the drawable.
        isDownImage =false;
        Glide.with(mContext).load(qrcodeUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                iv_qr_code.setImageDrawable(resource);
                isDownImage = true;
            }
        });
    }

    public boolean isDownImage() {
        return isDownImage;
    }

    public ImageView getQrCodeView() {
        return iv_qr_code;
    }
}
