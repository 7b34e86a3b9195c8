/*
 * Binds StationListBean rows whose look follows the status code. Status 1 shows normal colors with
 * edit, delete and an open toggle set from isBusiness. Status 0 greys the row, hides all actions
 * and shows the status_check_on icon. Status 2 greys the row, keeps delete and a reason link, and
 * shows the status_check_fail icon. Every action view is registered for child clicks, so the
 * hosting screen reacts to taps through the base adapter's listener.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.StationListBean;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StationListAdapter extends BaseQuickAdapter<StationListBean, BaseViewHolder> {


    private RequestOptions mOptions;
    public StationListAdapter(int layoutResId, @Nullable List<StationListBean> data) {
        super(layoutResId, data);
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    /**
     * Left empty because binding is done in the overload that also receives the position.
     */
    @Override
    protected void convert(BaseViewHolder helper, StationListBean item) {

    }

    @Override
    public void convert(BaseViewHolder helper, StationListBean item, int position) {
        ToggleButton open_toggle = helper.getView(R.id.open_toggle);
        ImageView iv_address = helper.getView(R.id.iv_address);
        ImageView iv_check_status = helper.getView(R.id.iv_check_status);
        LinearLayout ll_edite = helper.getView(R.id.ll_edite);
        LinearLayout ll_delete = helper.getView(R.id.ll_delete);
        LinearLayout ll_open_status = helper.getView(R.id.ll_open_status);
        TextView tv_look_reason = helper.getView(R.id.tv_look_reason);
        // Text fields are filled for every status; only colors, icons and visibilities vary below.
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_address,item.getAddress());
        helper.setText(R.id.tv_station_man,item.getUserRealName());
        helper.setText(R.id.tv_station_phone,item.getUserMoblie());
        // Each branch sets every varying view because holders are recycled. A status other than 0,
        // 1 or 2 touches none of them, so that row keeps the colors and visibilities of its
        // previous binding.
        if (item.getStatus()==1){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.black3));
            helper.setTextColor(R.id.tv_address,mContext.getResources().getColor(R.color.black3));
            helper.setTextColor(R.id.tv_station_man_aa,mContext.getResources().getColor(R.color.black3));
            helper.setTextColor(R.id.tv_station_man,mContext.getResources().getColor(R.color.black3));
            helper.setTextColor(R.id.tv_station_phone_aa,mContext.getResources().getColor(R.color.black3));
            helper.setTextColor(R.id.tv_station_phone,mContext.getResources().getColor(R.color.black3));
            iv_address.setImageResource(R.drawable.address_icon);
            ll_edite.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.VISIBLE);
            ll_open_status.setVisibility(View.VISIBLE);
            tv_look_reason.setVisibility(View.GONE);
            iv_check_status.setVisibility(View.GONE);
            // Only isBusiness 1 checks the toggle; any other value leaves it unchecked.
            if (item.getIsBusiness()==1){
                open_toggle.setChecked(true);
            }else{
                open_toggle.setChecked(false);
            }
            open_toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });
        }else if (item.getStatus()==0){
            // Status 0 uses greyed text and the inactive address icon, hides every action and the
            // reason link, and shows only the status_check_on icon.
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.black9));
            helper.setTextColor(R.id.tv_address,mContext.getResources().getColor(R.color.black9));
            helper.setTextColor(R.id.tv_station_man_aa,mContext.getResources().getColor(R.color.black9));
            helper.setTextColor(R.id.tv_station_man,mContext.getResources().getColor(R.color.black9));
            helper.setTextColor(R.id.tv_station_phone_aa,mContext.getResources().getColor(R.color.black9));
            helper.setTextColor(R.id.tv_station_phone,mContext.getResources().getColor(R.color.black9));
            iv_address.setImageResource(R.drawable.address_no_icon);
            ll_edite.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);
            ll_open_status.setVisibility(View.GONE);
            tv_look_reason.setVisibility(View.GONE);
            iv_check_status.setVisibility(View.VISIBLE);
            iv_check_status.setImageResource(R.drawable.status_check_on);
        }else if (item.getStatus()==2){
            // Status 2 is greyed like status 0, but delete and the reason link stay visible and
            // the status_check_fail icon is shown.
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.black9));
            helper.setTextColor(R.id.tv_address,mContext.getResources().getColor(R.color.black9));
            helper.setTextColor(R.id.tv_station_man_aa,mContext.getResources().getColor(R.color.black9));
            helper.setTextColor(R.id.tv_station_man,mContext.getResources().getColor(R.color.black9));
            helper.setTextColor(R.id.tv_station_phone_aa,mContext.getResources().getColor(R.color.black9));
            helper.setTextColor(R.id.tv_station_phone,mContext.getResources().getColor(R.color.black9));
            iv_address.setImageResource(R.drawable.address_no_icon);
            ll_edite.setVisibility(View.GONE);
            ll_delete.setVisibility(View.VISIBLE);
            ll_open_status.setVisibility(View.GONE);
            tv_look_reason.setVisibility(View.VISIBLE);
            iv_check_status.setVisibility(View.VISIBLE);
            iv_check_status.setImageResource(R.drawable.status_check_fail);
        }
        // These ids are registered for every row whatever its status. Views set to GONE can't be
        // tapped, so only the actions visible for that status reach the listener.
        helper.addOnClickListener(R.id.ll_edite);
        helper.addOnClickListener(R.id.ll_delete);
        helper.addOnClickListener(R.id.tv_look_reason);
        helper.addOnClickListener(R.id.open_toggle);
    }
}
