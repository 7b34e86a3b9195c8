/*
 * Shows balance change rows with the remark, the creation time and an amount signed by balance
 * type. The formatter is built once in the constructor and reused for every row.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Balance;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BalanceAdapter extends BaseQuickAdapter<Balance,BaseViewHolder> {

    /**
     * This field hides the base adapter's own context field, so code in this class reads the
     * context passed in here.
     */
    private final Context mContext;
    private SimpleDateFormat mSimpleDateFormat;


    public BalanceAdapter(int layoutResId, List<Balance> data,Context context) {
        super(layoutResId, data);
        mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    }
    @Override
    protected void convert(final BaseViewHolder helper, final Balance item) {
        helper.setText(R.id.orderNum,""+item.getChangeRemark());
        // createTime is parsed with Long.valueOf as epoch milliseconds. A non-numeric value throws
        // NumberFormatException. The pattern puts two spaces between the date and the time.
        helper.setText(R.id.orderTime,mSimpleDateFormat.format(new Date(Long.valueOf(item.getCreateTime()))));

        // Balance type 1 gets an explicit plus sign. Other types print the value as-is, so a
        // negative amount keeps its own minus.
        helper.setText(R.id.orderMoney,(item.getBalanceType()==1)?"+"+item.getChangeBalance():""+item.getChangeBalance());

    }


}
