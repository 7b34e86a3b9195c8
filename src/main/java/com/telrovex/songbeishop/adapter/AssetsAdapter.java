/*
 * Shows points records, each with its remark, its add time formatted to the second, and a signed
 * points value. Type 1 rows are red with a minus sign and all other types are black with a plus
 * sign. One StringBuffer is reused across every bind and is emptied before each use.
 */
package com.telrovex.songbeishop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Asset;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AssetsAdapter extends BaseQuickAdapter<Asset, BaseViewHolder> {
    private StringBuffer mBuffer = new StringBuffer();
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private TextView mTvNumber;
    public AssetsAdapter(int layoutResId, List<Asset> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Asset bean) {
        helper.setText(R.id.tv_item_assets_title, bean.getRemark())
                .setText(R.id.tv_item_assets_time, mSimpleDateFormat.format(new Date(bean.getAddTime())));

        // The view is kept in a field but only used within this bind, and each call overwrites it.
        mTvNumber = helper.getView(R.id.tv_item_assets_number);

        mTvNumber.setTextColor(bean.getType() == 1 ? 0xFFF5273B : 0xFF000000);

        // Emptying the shared buffer first keeps earlier rows' text from piling up. For example, a
        // type 1 record with integral 20 yields "-20" rather than appending to the previous row's
        // value.
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }

        mTvNumber.setText((bean.getType() == 1 ? mBuffer.append("-") : mBuffer.append("+"))
                .append(bean.getIntegral())
                .toString());
    }
}
