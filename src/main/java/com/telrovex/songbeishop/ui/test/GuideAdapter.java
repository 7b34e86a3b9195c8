/*
 * Renders the same fifth-of-screen menu cells as a position-routed adapter. Here each Guide
 * carries its own jump type and URL, so a click is handed to JumpActivityByTypeId instead of a
 * switch on position. The image URL adds the Guide's image folder before the file name. The
 * OnStartLocation callback given to the constructor is passed to every jump helper, so the
 * destination code can call back into the hosting screen.
 */
package com.telrovex.songbeishop.ui.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.Image;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Guide;
import com.telrovex.songbeishop.utils.JumpActivityByTypeId;
import com.telrovex.songbeishop.utils.OnStartLocation;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GuideAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private StringBuffer mBuffer;
    LayoutInflater inflater;
    private ArrayList<Guide> mGuides;
    private RequestOptions mOptions;
    private Activity mActivity;
    private double mLongitude = 113.30099;
    private double mLatitude = 22.21871;
    /**
     * Passed to every JumpActivityByTypeId created on click.
     */
    private OnStartLocation mOnStartLocation;

    public GuideAdapter(Context context, ArrayList<Guide> guides, OnStartLocation onStartLocation) {
        this.mContext = context;
        this.mGuides = guides;
        this.inflater = LayoutInflater.from(context);
        mBuffer = new StringBuffer();
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.TOP))).format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
        mOnStartLocation = onStartLocation;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TViewHolder(inflater.inflate(R.layout.f_test_test_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Guide guide = mGuides.get(position);
        final String url = guide.getUrl();
        // The jump type is parsed at bind time, so a non-numeric value throws
        // NumberFormatException while the list is being drawn, not on the click.
        final int jumpType = Integer.valueOf(guide.getJumpType());
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // The URL is prefix + path + "/" + name. For example, path "menu" and name "a.png" give
        // ".../consumer/menu/a.png".
        mBuffer.append("http://image.shop.example/consumer/").append(guide.getImgPath() + "/").append(guide.getImgName());

        final TViewHolder viewHolder = (TViewHolder) holder;

        ViewGroup.LayoutParams layoutParams = viewHolder.new_menu_item.getLayoutParams();

        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 5;

        viewHolder.new_menu_item.setLayoutParams(layoutParams);

        viewHolder.title.setText(guide.getFloorName());

        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(viewHolder.iv_icon);

        viewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper is made for each click. The coordinates are always the field
                // defaults because nothing in this class reassigns them, and the floor name goes
                // along as the target's title text.
                JumpActivityByTypeId jumpActivityByTypeId = new JumpActivityByTypeId(mOnStartLocation);
                jumpActivityByTypeId.go(jumpType, mLongitude, mLatitude, url, null, null, mContext, guide.getFloorName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGuides == null ? 0 : mGuides.size();
    }

    class TViewHolder extends RecyclerView.ViewHolder {

        View mView;
        private LinearLayout new_menu_item;
        private TextView title;
        private ImageView iv_icon;
        private Image iconImg;

        public TViewHolder(View itemView) {
            super(itemView);
            new_menu_item = itemView.findViewById(R.id.new_menu_item);
            title = itemView.findViewById(R.id.tv_title);
            mView = itemView.findViewById(R.id.new_menu_item);
            iv_icon = itemView.findViewById(R.id.iv_icon);
        }
    }

    private static final int GOTOLOGIN = 8899;

    private void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mActivity.startActivity(intent);
    }

    /**
     * Returns true only for one or more ASCII digits. "007" gives true, while "", "-5" and " 5"
     * give false. A digit string too long for an int still gives true.
     */
    public static boolean canParseInt(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("\\d+");
    }
}
