/*
 * Builds a shareable product poster from the fragment arguments. It shows the product photo,
 * description, price and points, the app logo, a "shared by" line naming the stored user, and a QR
 * code of the given content. The QR bitmap is encoded on a background thread and placed in its
 * view when ready, or a default picture is shown if encoding fails. setBg lets a host show or hide
 * the poster's background frame.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.WriterException;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.QREncodingUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodPosterFragment extends BaseFragment {

    @BindView(R.id.iv_goods_photo)
    ImageView ivGoodsPhoto;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_give_integral)
    TextView tvGiveIntegral;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.ll_qr_code)
    LinearLayout llQrCode;
    @BindView(R.id.fl_bg)
    FrameLayout fl_bg;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_share_from)
    TextView tvShareFrom;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fra_good_poster, container, false);
    }

    @Override
    protected void initData() {
        // Logo options: 6-pixel rounded corners on all sides with no margin, decoded as RGB_565 at
        // two bytes per pixel instead of four; the default picture covers errors, loading and null
        // sources.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(6, 0, RoundedCornersTransformation.CornerType.ALL))).format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);

        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

        // Arguments must be set and must hold goodPhoto, because indexOf is called on it with no
        // null check.
        Bundle bundle = getArguments();
        String goodPhoto = bundle.getString("goodPhoto");
        String goodContent = bundle.getString("goodContent");
        String goodPrice = bundle.getString("goodPrice");
        String goodIntegral = bundle.getString("goodIntegral");
        bundle.getString("goodGiveIntegral");
        //二维码信息
        final String goodQrCode = bundle.getString("goodQrCode");
        // A value containing http anywhere is used as a full URL; anything else is treated as a
        // path and appended to the fixed image host's consumer path.
        if (goodPhoto.indexOf("http") != -1) {
            Glide.with(this).load(goodPhoto).into(ivGoodsPhoto);
        } else {
            Glide.with(this).load("http://image.shop.example/consumer/" + goodPhoto).into(ivGoodsPhoto);
        }
        Glide.with(this).load(R.mipmap.ic_launcher).apply(mOptions).into(ivLogo);
        tvContent.setText(goodContent);
        tvPrice.setText(goodPrice);
        tvIntegral.setText(goodIntegral);
        // Falls back to the generic word for user when no user record is stored.
        tvShareFrom.setText(String.format("来自%1$s的送贝商城分享", userInfo != null ? userInfo.getUserName() : "用户"));

        // Encoding the 1000-pixel QR code runs in doInBackground, off the main thread;
        // onPostExecute then sets the image on the main thread.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap mBitmap = null;
                try {
                    mBitmap = QREncodingUtil.createQRCodeNoFrame(goodQrCode, 1000);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                return mBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    // Loads with the application context, so the request follows the application's
                    // lifecycle rather than this fragment's.
                    Glide.with(MyApplication.getContext()).load(bitmap).into(ivQrCode);
                } else {
                    Glide.with(MyApplication.getContext()).load(R.drawable.songbei_pic_default).into(ivQrCode);
                }
            }
        }.execute();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setBg(boolean isVisible) {
        // fl_bg stays null until the views are bound, so a call before then does nothing.
        if (fl_bg != null) {
            fl_bg.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
}
