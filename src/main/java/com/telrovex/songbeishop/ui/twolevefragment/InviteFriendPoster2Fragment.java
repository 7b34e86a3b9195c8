/*
 * Shows a poster image and a QR code image, which Glide loads from names passed in the fragment
 * arguments. Long-pressing either image opens a bottom dialog. Confirming takes a bitmap of the
 * rl_poster layout on the main thread, saves it to the photo album on a background thread, and
 * then shows a toast. A plain click on either image posts a MessageEvent through EventBusUtil.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.util.BitmapCompressorUtil;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.ToastUtil;

import java.io.File;

public class InviteFriendPoster2Fragment extends BaseFragment {


    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.rl_poster)
    RelativeLayout rlPoster;

    /**
     * Written in onPreExecute on the main thread and read in doInBackground, so the snapshot
     * exists before saving starts.
     */
    private Bitmap posterBitmap;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fra_invite_friend_poster_big, container, false);
    }

    @Override
    protected void initData() {
        // Arguments must be set, with "posterImage" and "codeImage", before this fragment's data
        // is initialised.
        Bundle bundle = getArguments();
        String photo = bundle.getString("posterImage");
        String qrCode = bundle.getString("codeImage");
        Glide.with(this)
                .load(("http://image.example/consumer/banner/" + photo))
                .into(ivPoster);
        Glide.with(this)
                .load(("http://image.example/consumer/wechat/" + qrCode))
                .into(ivQrcode);
    }

    @Override
    protected void initEvent() {
        View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBottomDialog();
                // Returning true consumes the long press, so the click handler for the same image
                // does not also run.
                return true;
            }
        };
        ivPoster.setOnLongClickListener(longClickListener);
        ivQrcode.setOnLongClickListener(longClickListener);
    }

    private void showBottomDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomFullDialog2);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_down, null, false);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadPoster();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Layout params exist only after setContentView. Setting the width to the screen width
        // makes the dialog span the full width at the bottom.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    @SuppressLint("StaticFieldLeak")
    private void downloadPoster() {
        new AsyncTask<Void, Void, File>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The snapshot is taken in onPreExecute because that runs on the main thread,
                // where the view's drawing cache is built. A null cache leaves posterBitmap null.
                rlPoster.buildDrawingCache(false);
                Bitmap cache = rlPoster.getDrawingCache();
                posterBitmap = cache == null ? null : Bitmap.createBitmap(cache);
            }

            @Override
            protected File doInBackground(Void... params) {
                savePhotos();
                // No file is returned; onPostExecute ignores its argument.
                return null;
            }

            @Override
            protected void onPostExecute(File file) {
                // Shown after every run, because savePhotos catches and prints any exception
                // thrown while saving.
                ToastUtil.showShort("下载成功");
            }
        }.execute();
    }

    private void savePhotos() {

        try {

            // Any exception raised while saving is caught here and only printed, so the AsyncTask
            // still completes normally.
            saveToLocality(posterBitmap);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    private void saveToLocality(Bitmap bitmaps) {

        // Runs on the AsyncTask's background thread and passes the application context with the
        // snapshot bitmap.
        BitmapCompressorUtil.saveImageToPhotos(MyApplication.getContext(), bitmaps);

    }

    @OnClick({R.id.iv_poster, R.id.iv_qrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_poster:
            case R.id.iv_qrcode:
                // Both images post the same event code, so the receiver cannot tell which image
                // was clicked.
                EventBusUtil.post(new MessageEvent(1255751));
                break;
        }
    }
}
