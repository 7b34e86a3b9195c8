/*
 * Renders saved delivery addresses in a list, filling in area, postal code, street, contact and
 * phone, and registering clicks on the default, delete and edit controls. goType decides how the
 * telephone field, compared against "1", colours the text and the default badge. In mode 1, rows
 * with "1" are dark and the others grey. Mode 2 reverses this. Any other mode shows every row
 * dark.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Address;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    /**
     * Display mode is fixed at construction. The values 1 and 2 select opposite colour schemes,
     * and any other value uses the uniform dark scheme.
     */
    private int goType;

    public AddressAdapter(int layoutResId, List<Address> data, int goType) {
        super(layoutResId, data);

        this.goType = goType;

    }

    @Override
    protected void convert(BaseViewHolder helper, Address bean) {
        helper.setText(R.id.tv_item_address_area, bean.getAreaName())
                .setText(R.id.tv_item_address_postalCode, bean.getZip())
                .setText(R.id.tv_item_address_street, (bean.getLngAndLat().equals("") ? bean.getAreaName() : "") + bean.getAreaInfo()
                        + (bean.getDoorInformation() == null ? "" : bean.getDoorInformation()))
                .setText(R.id.tv_item_address_contact, "收货人：" + bean.getTrueName())
                .setText(R.id.tv_item_address_phone, bean.getMobile())
                .addOnClickListener(R.id.ll_item_address_default)
                .addOnClickListener(R.id.ll_item_address_delete)
                .addOnClickListener(R.id.ll_item_address_edit);
        // The badge is selected and visible only when isDefault equals "1". Otherwise it is GONE
        // and takes no space.
        helper.getView(R.id.iv_item_address_default).setSelected(bean.getIsDefault().equals("1") ? true : false);
        helper.getView(R.id.iv_item_address_default).setVisibility(bean.getIsDefault().equals("1") ? View.VISIBLE : View.GONE);

        // The default badge view is cast to TextView, so its layout element must be a TextView or
        // a subclass of it.
        TextView tv_default = (TextView) helper.getView(R.id.iv_item_address_default);
        if (goType == 1) {
            helper.setTextColor(R.id.tv_item_address_contact, bean.getTelephone().equals("1") ? Color.parseColor("#333333") : Color.parseColor("#999999"))
                    .setTextColor(R.id.tv_item_address_phone, bean.getTelephone().equals("1") ? Color.parseColor("#333333") : Color.parseColor("#999999"))
                    .setTextColor(R.id.tv_item_address_street, bean.getTelephone().equals("1") ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Dark text pairs with shape_deafuat and grey text with shape_deafuat2.
            tv_default.setBackgroundResource(bean.getTelephone().equals("1") ? R.drawable.shape_deafuat : R.drawable.shape_deafuat2);
        } else if (goType == 2) {
            helper.setTextColor(R.id.tv_item_address_contact, bean.getTelephone().equals("1") ? Color.parseColor("#999999") : Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_item_address_phone, bean.getTelephone().equals("1") ? Color.parseColor("#999999") : Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_item_address_street, bean.getTelephone().equals("1") ? Color.parseColor("#999999") : Color.parseColor("#333333"));
            // The mapping is reversed from mode 1: telephone "1" gets the grey text and
            // shape_deafuat2.
            tv_default.setBackgroundResource(bean.getTelephone().equals("1") ? R.drawable.shape_deafuat2 : R.drawable.shape_deafuat);
        } else {
            helper.setTextColor(R.id.tv_item_address_contact, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_item_address_phone, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_item_address_street, Color.parseColor("#333333"));
            tv_default.setBackgroundResource(R.drawable.shape_deafuat);
        }
    }
}
