/*
 * Binds one menu tab: it shows the tab's name and, when isChoose is 1, draws the text bold and
 * shows the indicator view.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.NewOrderMeunItem;

import java.util.List;

public class NewOrderMeunItemAdapter extends BaseQuickAdapter<NewOrderMeunItem, BaseViewHolder> {
    public NewOrderMeunItemAdapter(int layoutResId, @Nullable List<NewOrderMeunItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderMeunItem item) {
        TextView meunName = helper.getView(R.id.meunName);
        meunName.setText(item.getName());
        meunName.getPaint().setFakeBoldText(item.getIsChoose() == 1);
        // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected tabs
        // keep the same height.
        helper.getView(R.id.meunView).setVisibility(item.getIsChoose() == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
