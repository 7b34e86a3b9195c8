/*
 * Binds each account detail record to a list row, showing the record's name, time and amount. The
 * amount goes through a string resource so its display format lives in resources.
 */
package com.telrovex.songbeishop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.AccountDetail;

import java.util.List;

public class AccountDetailAdapter extends BaseQuickAdapter<AccountDetail, BaseViewHolder> {

    public AccountDetailAdapter(int layoutResId, List<AccountDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDetail bean) {
        // The amount is converted with String.valueOf and placed into the consume_price format
        // resource, which is read through the application context rather than the adapter's own
        // context.
        helper.setText(R.id.tv_item_account_title, bean.getTrueName())
                .setText(R.id.tv_item_account_time, bean.getAddTime())
                .setText(R.id.tv_item_account_money, String.format(MyApplication.getContext().getResources().getString(R.string.consume_price), String.valueOf(bean.getPd_amount())));

    }
}
