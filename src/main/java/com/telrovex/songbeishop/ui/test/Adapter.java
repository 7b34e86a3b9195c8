/*
 * Fills a RecyclerView with fixed menu cells, one for each Guide, each showing the Guide's floor
 * name and an image loaded by Glide from a URL built from its image name. Every cell is sized to a
 * fifth of the screen width. A click is routed by the cell's adapter position, not by the Guide's
 * data. Positions 0 to 4 open the store type page with a mapped index and the stored coordinates,
 * and positions 5 to 9 open other pages or post an event. Pages that need a logged-in user send
 * the user to login first. The launching Activity is read from the global Latte configuration at
 * click time, before any page is started.
 */
package com.telrovex.songbeishop.ui.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.Image;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Guide;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.global.ConfigKeys;
import com.telrovex.songbeishop.global.Latte;
import com.telrovex.songbeishop.ui.activity.InvitationTypeActivity;
import com.telrovex.songbeishop.ui.activity.MallGoodsClassifyActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.ui.activity.RunActivity;
import com.telrovex.songbeishop.ui.activity.ShareActivity;
import com.telrovex.songbeishop.ui.activity.StoreTypeActivity;
import com.telrovex.songbeishop.ui.activity.WeexWebActivity;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Adapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Shared by every bind and cleared before each use; this is safe because Glide receives the
     * finished string from toString() before the next bind rewrites the buffer.
     */
    private StringBuffer mBuffer;
    LayoutInflater inflater;
    private ArrayList<Guide> mGuides;
    private RequestOptions mOptions;
    private Activity mActivity;
    /**
     * These defaults are used until both a longitude and a latitude are found in preferences on a
     * click. Because the fields then keep the stored values, later clicks reuse them even if the
     * preferences are cleared.
     */
    private double mLongitude = 113.30099;
    private double mLatitude = 22.21871;

    public Adapter(Context context, ArrayList<Guide> guides) {
        this.mContext = context;
        this.mGuides = guides;
        this.inflater = LayoutInflater.from(context);
        mBuffer = new StringBuffer();
        // Corner radius and margin are both 0, so images keep square corners. RGB_565 drops the
        // alpha channel and uses half the memory of ARGB_8888.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.TOP))).format(DecodeFormat.PREFER_RGB_565);
        // The same default picture is shown for a failed load, while loading, and for a null
        // model.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TViewHolder(inflater.inflate(R.layout.f_test_test_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Guide guide = mGuides.get(position);
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        mBuffer.append("http://image.shop.example/consumer/").append(guide.getImgName());

        final TViewHolder viewHolder = (TViewHolder) holder;

        ViewGroup.LayoutParams layoutParams = viewHolder.new_menu_item.getLayoutParams();

        // Five cells fill one row; for example, a 1080 px wide screen gives each cell 216 px.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 5;

        viewHolder.new_menu_item.setLayoutParams(layoutParams);

        viewHolder.title.setText(guide.getFloorName());

        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(viewHolder.iv_icon);

        // mView and new_menu_item are the same view, so a tap anywhere on the cell triggers this
        // listener.
        viewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mActivity must be set here because every launch below, including the
                // startActivity helper, goes through it.
                mActivity = (Activity) Latte.getConfiguration(ConfigKeys.ACTIVITY);
                Bundle bundle = new Bundle();
                Class<StoreTypeActivity> clazz = null;
                // Positions above 9 match no case, so the click does nothing.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // 将菜单位置换成店铺类型页的下标
                        int po = 0;
                        // Maps menu position to store type page index: 0→4, 1→1, 2→7, 3→3, 4→8.
                        // For example, tapping the third cell opens index 7.
                        if (position == 0) {
                            po = 4;
                        }
                        if (position == 1) {
                            po = 1;
                        }
                        if (position == 2) {
                            po = 7;
                        }
                        if (position == 3) {
                            po = 3;
                        }
                        if (position == 4) {
                            po = 8;
                        }
                        // A missing or empty stored string keeps the current coordinates, so the
                        // defaults in the field declarations are used until a location is stored.
                        String lngStr = PreferencesUtil.getString("longitude", false);
                        String latStr = PreferencesUtil.getString("latitude", false);
                        if (!TextUtils.isEmpty(lngStr) && !TextUtils.isEmpty(latStr)) {
                            // A stored value that is not a number makes Double.valueOf throw
                            // NumberFormatException here.
                            mLongitude = Double.valueOf(lngStr);
                            mLatitude = Double.valueOf(latStr);
                        }

                        // The store type page receives the mapped index as "position" and the
                        // coordinates as "lng" and "lat".
                        bundle.putInt("position", po);
                        bundle.putDouble("lng", mLongitude);
                        bundle.putDouble("lat", mLatitude);
                        clazz = StoreTypeActivity.class;
                        break;
                    case 5:
                        mActivity.startActivity(new Intent(mActivity, RunActivity.class));
                        break;
                    case 6:
                        //  判断是否登陆
                        if (PreferencesUtil.getString("ui", true).isEmpty()) {
                            mActivity.startActivityForResult(new Intent(mActivity, NewLoginActivity.class), GOTOLOGIN);
                            return;
                        }
                        mActivity.startActivity(new Intent(mActivity, ShareActivity.class));
                        break;
                    case 7:
                        if (PreferencesUtil.getString("ui", true).isEmpty()) {
                            mActivity.startActivityForResult(new Intent(mActivity, NewLoginActivity.class), GOTOLOGIN);
                            return;
                        }
                        // The user is parsed from the JSON stored under "u". User type 3 opens a
                        // web page that gets the user id, and any other type opens the invitation
                        // type page. Both pages receive the type.
                        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                        // 判断用户的级别
                        if (userInfo.getUserType() == 3) {
                            // 跳转webview
                            mActivity.startActivity(new Intent(mContext, WeexWebActivity.class).putExtra("userid", "" + userInfo.getId()).putExtra("type", userInfo.getUserType()));
                        } else {
                            mActivity.startActivity(new Intent(mContext, InvitationTypeActivity.class).putExtra("type", userInfo.getUserType()));
                        }
                        break;

                    case 8:
                        // 品类商品
                        mActivity.startActivity(new Intent(mActivity, MallGoodsClassifyActivity.class));
                        break;
                    case 9:
                        // Posts an event instead of starting a page, so clazz stays null and
                        // nothing else is launched.
                        EventBusUtil.post(new MessageEvent<>(1118481));
                        break;
                }

                // Only positions 0 to 4 set clazz, so only they use the bundle and the helper
                // below.
                if (clazz != null) {
                    startActivity(clazz, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null guide list shows no cells rather than throwing.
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

    /**
     * Builds an explicit intent for clz with mContext, adds the bundle only when it is non-null,
     * and launches it from mActivity, which onClick must have set first.
     */
    private void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(mContext, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mActivity.startActivity(intent);
    }
}
