/*
 * Binds category chips for the more-categories list. The chip whose model is marked chosen gets
 * highlighted text on a main-colored rounded background, and the others get dark text on a light
 * grey background. Selection comes only from the model, so a changed choice shows once the data is
 * rebound.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.PurClassModel;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.view.NoPaddingTextView;

import java.util.List;

/*
 * 更多分类
 */

public class MoreClassifyAdapter extends BaseQuickAdapter<PurClassModel, BaseViewHolder> {

    private Context mContext;

    public MoreClassifyAdapter(
            int layoutResId, List<PurClassModel> data, Context context) {
        super(layoutResId, data);
        mContext =context;
    }
    @Override
    protected void convert(BaseViewHolder helper, PurClassModel bean) {
        NoPaddingTextView tv_classify_name = helper.getView(R.id.tv_classify_name);
        RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
        tv_classify_name.setText(StringUtil.otherToString(bean.getClassName()));
        // Both branches set the text color and the background, so a recycled row always matches
        // the current model and never keeps the old highlight.
        if (bean.isChoose()){
            tv_classify_name.setTextColor(Color.parseColor("#FFF100"));
            rl_bg.setBackgroundResource(R.drawable.shape_main_5);
        }else {
            tv_classify_name.setTextColor(Color.parseColor("#333333"));
            rl_bg.setBackgroundResource(R.drawable.shape_eeeeee_5);
        }

    }
}
