/*
 * Renders commission records as rows showing a message, a creation time, a formatted amount and,
 * when the layout has one, a check icon. The icon shows whether the record is chosen and is
 * visible only for records marked as operable.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.CommissionItem;
import com.telrovex.songbeishop.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommissionItemAdapter extends BaseQuickAdapter<CommissionItem, BaseViewHolder> {

    /**
     * The pattern puts two spaces between date and time. It uses the device's default locale and
     * time zone.
     */
    private SimpleDateFormat mSimpleDateFormat=new SimpleDateFormat("yyyy-MM-dd  HH:mm");

    public CommissionItemAdapter(int layoutResId, @Nullable List<CommissionItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionItem item) {
        helper.setText(R.id.commissionMessage,item.getCommissionMessage());
        // The creation time is converted to a Long and read as milliseconds since the epoch.
        helper.setText(R.id.createTime,mSimpleDateFormat.format(new Date(Long.valueOf(item.getCreateTime()))));
        helper.setText(R.id.commissionMoney,StringUtil.doubleFormat(item.getCommissionMoney()));
        ImageView isCoohoose=helper.getView(R.id.isCoohoose);
        // The icon is looked up by id and may be absent from the layout. When it is missing, both
        // the image and visibility steps are skipped.
        if(isCoohoose!=null){
            // A choose value of 0 shows the unchecked icon; any other value shows the checked one.
            isCoohoose.setImageResource(item.getIsChoose()==0?R.drawable.icon_uncheck:R.drawable.icon_check);
        }
        // Only an operation value of 1 shows the icon. Other values use INVISIBLE, so the icon
        // keeps its space and the row layout does not shift.
        if(isCoohoose!=null) isCoohoose.setVisibility(item.getIsOperation()==1?View.VISIBLE:View.INVISIBLE);
    }
}
