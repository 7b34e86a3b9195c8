/*
 * Shows a bitmap full screen as a splash dialog and exposes its skip text to the caller. onCreate
 * inflates the layout at screen size and finds the image and text views. Until onCreate has run,
 * which Dialog.show triggers on the first show, setFlashScreenImage would act on a null view and
 * both getters return null.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.songbeishop.R;

public class FlashScreenDialog extends NormalDialog {
    private Context mContext;
    private ImageView advertisementImage;
    private TextView jumpTv;
    private Bitmap mBitmap;

    public FlashScreenDialog(Context context, Bitmap bitmap) {
        super(context);
        this.mContext = context;
        // Held here until setFlashScreenImage copies it into the image view; the constructor does
        // not display it.
        this.mBitmap = bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.layout_flash_screen, null);
        // The explicit screen width and height make the content fill the whole screen instead of
        // wrapping.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        setContentView(view, layoutParams);
        advertisementImage = view.findViewById(R.id.advertisementImage);
        jumpTv = view.findViewById(R.id.jumpTv);
    }

    @Override
    public void setUiBeforShow() {

    }

    public void setFlashScreenImage() {
        advertisementImage.setImageBitmap(mBitmap);
    }

    public TextView getJumpTv() {
        return jumpTv;
    }

    public ImageView getAdvertisementImage() {
        return advertisementImage;
    }

}
