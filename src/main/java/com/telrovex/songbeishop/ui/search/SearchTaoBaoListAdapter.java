/*
 * Adapter for the suggestion-word list shown by SearchShopGoodsActivity. Each row has two tap
 * targets that post sticky MessageEvents carrying the row's word: the word area posts 1123329,
 * which the activity handles by running a search, and the append area posts 1123331, which the
 * activity handles by appending the word to the search field.
 */
package com.telrovex.songbeishop.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.util.EventBusUtil;

import java.util.List;

public class SearchTaoBaoListAdapter extends BaseQuickAdapter<SearchShowListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * These view fields are overwritten on every convert call, so they only ever point at the most
     * recently bound row.
     */
    private TextView tv_tao_bao_word;
    private LinearLayout ll_search_word;
    private RelativeLayout rl_search_append;//补齐input框

    public SearchTaoBaoListAdapter(int layoutResId, List<SearchShowListBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BaseViewHolder helper, final SearchShowListBean bean) {
        tv_tao_bao_word = helper.getView(R.id.tv_tao_bao_word);
        ll_search_word = helper.getView(R.id.ll_search_word);
        rl_search_append = helper.getView(R.id.rl_search_append);
        // Falls back to an empty label if reading the word throws.
        String searchWord = "";
        try {
            searchWord = bean.getWord();
        } catch (Exception e) {
        }
        tv_tao_bao_word.setText(searchWord);
        ll_search_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is final and captured per row, so each click posts the word of the row that
                // was tapped, not that of the last row bound.
                EventBusUtil.postSticky(new MessageEvent(1123329, bean.getWord()));
            }
        });
        rl_search_append.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.postSticky(new MessageEvent(1123331, bean.getWord()));
            }
        });
    }

}
