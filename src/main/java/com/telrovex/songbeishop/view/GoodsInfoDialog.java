/*
 * Shows a product card with an image, name, description, price, a quantity counter and two order
 * buttons. All views are inflated and wired in the constructor, so the setters work before show,
 * and onCreateView returns that view at 85 percent of the screen width. Taps go to three optional
 * listeners: the minus and plus icons to onLeftClick and onRightClick, yesorder to
 * OnDClickListener and reforder to OnRelickListener. A tap whose listener is missing does nothing.
 * The dialog never changes the count itself; callers pass the new value back through setCount.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.dialog.widget.NormalDialog;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.zhy.autolayout.utils.AutoUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsInfoDialog extends NormalDialog {

    private Context mContext;
    private View mView;

    private ImageView mIvImage;
    private TextView mTvName;
    private TextView mTvDesc;
    private TextView mTvPrice;
    private TextView mTvCount;
    private ImageView mIvSub;
    OnLeftOrRightClickListener onLeftOrRightClickListener;
    /**
     * Container hidden by showorhide and toggled by setRy.
     */
    private LinearLayout addshowd;
    private TextView yesorder;
    private TextView reforder;
    OnDClickListener onDClickListener;
    OnRelickListener onRelickListener;
    private TextView tv_layout_goodsinfo_price2;

    public GoodsInfoDialog(Context context) {
        super(context);
        mContext = context;
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_goodsinfo_dialog, null, false);
        mIvImage = mView.findViewById(R.id.iv_layout_goodsinfo_image);
        mTvName = mView.findViewById(R.id.tv_layout_goodsinfo_name);
        mTvDesc = mView.findViewById(R.id.tv_layout_goodsinfo_desc);
        mTvPrice = mView.findViewById(R.id.tv_layout_goodsinfo_price);
        mTvCount = mView.findViewById(R.id.tv_layout_goodsinfo_count);
        mIvSub = mView.findViewById(R.id.iv_layout_goodsinfo_sub);
        addshowd = mView.findViewById(R.id.addshowd);
        yesorder = mView.findViewById(R.id.yesorder);
        reforder = mView.findViewById(R.id.reforder);
        tv_layout_goodsinfo_price2 = mView.findViewById(R.id.tv_layout_goodsinfo_price2);
        mIvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftOrRightClickListener != null)
                    onLeftOrRightClickListener.onLeftClick();
            }
        });
        // The plus icon has no field; it is looked up only to attach its listener.
        mView.findViewById(R.id.iv_layout_goodsinfo_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftOrRightClickListener != null)
                    onLeftOrRightClickListener.onRightClick();
            }
        });

        // Looks up the same view that is already stored in yesorder.
        mView.findViewById(R.id.yesorder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDClickListener != null)
                    onDClickListener.ondClick();
            }
        });
        reforder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRelickListener != null)
                    onRelickListener.ondClick();
            }
        });


        AutoUtils.auto(mView);
    }

    @Override
    public View onCreateView() {
        // Uses the same 0.85 factor that setImage applies to the image width.
        widthScale(0.85f);
        return mView;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Same effect as setRy(View.GONE).
     */
    public void showorhide() {
        addshowd.setVisibility(View.GONE);
    }
    /**
     * These visibility setters take View constants such as View.VISIBLE or View.GONE.
     */
    public void setVy(int v) {
        yesorder.setVisibility(v);
    }

    /**
     * Affects only the second price view; both price setters write to mTvPrice.
     */
    public void setV(int v) {
        tv_layout_goodsinfo_price2.setVisibility(v);
    }
    public void setR(int v) {
        reforder.setVisibility(v);
    }
    public void setRy(int v) {
        addshowd.setVisibility(v);
    }

    public void setName(String mName) {
        mTvName.setText(mName);
    }

    public void setDesc(String mDesc) {
        mTvDesc.setText(mDesc);
    }

    /**
     * Rounds to two decimals and adds the ¥ prefix, so 12.5 shows as "¥ 12.50".
     */
    public void setPrice(Double mPrice) {
        mTvPrice.setText(String.format("¥ %1$s", String.format("%.2f", mPrice))
        );
    }
    /**
     * Writes the text as given, without the two-decimal format.
     */
    public void setPrice2(String str) {
        mTvPrice.setText(str);
    }

    public void setCount(int mCount) {
        // A zero or negative count hides the minus icon and the count and resets the text to "0",
        // so the visible counter never shows less than zero.
        if (mCount > 0) {
            // Shows both again only when the minus icon was INVISIBLE, as the else branch leaves
            // it: going from 0 to 1 reveals them, while going from 1 to 2 only updates the text.
            if (mIvSub.getVisibility() == View.INVISIBLE) {
                mIvSub.setVisibility(View.VISIBLE);
                mTvCount.setVisibility(View.VISIBLE);
            }
            mTvCount.setText(String.valueOf(mCount));
        } else {
            mIvSub.setVisibility(View.INVISIBLE);
            mTvCount.setText("0");
            mTvCount.setVisibility(View.INVISIBLE);
        }

    }

    public void setImage(String mImage) {
        // Rounds only the top corners, with radius 15 and no margin, and decodes as RGB_565, which
        // uses half the memory of ARGB_8888 per pixel.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.TOP))).format(DecodeFormat.PREFER_RGB_565);

        ViewGroup.LayoutParams layoutParams = mIvImage.getLayoutParams();
        // Sizes the image box before loading: on a screen 1080 pixels wide the width is 918 and
        // the height is (int) (918 * 0.672) = 616.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.85);
        layoutParams.height = (int) (layoutParams.width * 0.672);
        Logger.d(layoutParams.width);
        Logger.d(layoutParams.height);
        mIvImage.setLayoutParams(layoutParams);
        Glide.with(mContext).load(mImage).apply(options).into(mIvImage);

    }

    public void setOnLeftOrRightClickListener(OnLeftOrRightClickListener onLeftOrRightClickListener) {
        this.onLeftOrRightClickListener = onLeftOrRightClickListener;
    }


    public void setOnDClickListener(OnDClickListener onDClickListener) {
        this.onDClickListener = onDClickListener;
    }

    public void setOnRelickListener(OnRelickListener onRelickListener) {
        this.onRelickListener = onRelickListener;
    }

    public interface OnLeftOrRightClickListener {
        void onLeftClick();

        void onRightClick();
    }


    /**
     * Fired by yesorder; OnRelickListener has the same method name but is fired by reforder, so
     * each has its own setter.
     */
    public interface OnDClickListener {
        void ondClick();

    }
    public interface OnRelickListener {
        void ondClick();

    }

}
