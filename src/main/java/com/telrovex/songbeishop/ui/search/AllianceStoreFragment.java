/*
 * Shows a search screen's history tags and hot tags in two flex-wrapping RecyclerViews. initData
 * binds the views and adapters, then getHistoryData reads a JSON-serialised SaveSearchHistory from
 * preferences and shows or hides the history section. initEvent wires the taps and the delete
 * icon. Tapping a history tag or a hot tag posts its name through EventBusUtil as a sticky
 * MessageEvent with code 1123330. The delete icon empties the stored history and rereads it, which
 * hides the section.
 */
package com.telrovex.songbeishop.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class AllianceStoreFragment extends BaseFragment {

    private LinearLayout ll_alliance_history;
    private RecyclerView rv_alliance_history_tag;
    private List<History> mHistories = new ArrayList<>();
    private SearchHistoryAdapter mSearchHistoryAdapter;

    private RecyclerView rv_alliance_hot_tag;
    private ArrayList<Hot> mHots = new ArrayList<>();
    private SearchHotAdapter mSearchHotAdapter;

    private List<HotWordsListBean> hotWordsListBeans = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_alliance_store, container, false);
    }

    @Override
    protected void initData() {
        getData();

        ll_alliance_history = $(R.id.ll_alliance_history);
        rv_alliance_history_tag = $(R.id.rv_alliance_history_tag);
        mSearchHistoryAdapter = new SearchHistoryAdapter(R.layout.item_search_history_tag, mHistories, getContext());


        rv_alliance_hot_tag = $(R.id.rv_alliance_hot_tag);
        mSearchHotAdapter = new SearchHotAdapter(R.layout.item_search_hot_tag, hotWordsListBeans, getContext());

        rv_alliance_history_tag.setLayoutManager(new FlexboxLayoutManager(getContext()));
        rv_alliance_history_tag.setAdapter(mSearchHistoryAdapter);


        rv_alliance_hot_tag.setLayoutManager(new FlexboxLayoutManager(getContext()));
        rv_alliance_hot_tag.setAdapter(mSearchHotAdapter);


        // Runs last because it sets visibility on the views found above and notifies
        // mSearchHistoryAdapter; calling it before those assignments would dereference null
        // fields.
        getHistoryData();
    }

    /**
     * Appends rather than replaces: mHistories is not cleared here, so a caller that reloads must
     * clear it first, as the delete handler does. An empty stored string and a stored history with
     * zero entries both hide the header row and the tag list.
     */
    private void getHistoryData() {
        String historyData = PreferencesUtil.getString("search_alliance_store_word",false);

        //2、解析数据，进行展示
        if (!historyData.equals("")) {
            SaveSearchHistory saveSearchHistory = JSON.parseObject(historyData, SaveSearchHistory.class);
            if (saveSearchHistory.getHistories().size() > 0) {
                ll_alliance_history.setVisibility(View.VISIBLE);
                rv_alliance_history_tag.setVisibility(View.VISIBLE);
                mHistories.addAll(saveSearchHistory.getHistories());
                mSearchHistoryAdapter.notifyDataSetChanged();
            } else {
                ll_alliance_history.setVisibility(View.GONE);
                rv_alliance_history_tag.setVisibility(View.GONE);
            }
        } else {
            ll_alliance_history.setVisibility(View.GONE);
            rv_alliance_history_tag.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initEvent() {

        mSearchHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mHistories, the list the history adapter was built on, so the
                // posted name is the tapped tag's name.
                EventBusUtil.postSticky(new MessageEvent<>(1123330, mHistories.get(position).getName()));
            }
        });


        mSearchHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusUtil.postSticky(new MessageEvent<>(1123330, mHots.get(position).getName()));
            }
        });

        $(R.id.iv_alliance_history_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing an empty string makes the next read take the hidden branch. Clearing
                // mHistories first keeps the adapter's backing list in step, since getHistoryData
                // only appends.
                PreferencesUtil.putString("search_alliance_store_word","");
                mHistories.clear();
                getHistoryData();
            }
        });
    }

    /**
     * Builds 13 local entries in mHots: one fixed name, then twelve whose names end in 0 through
     * 11. No network request is made here.
     */
    private void getData() {
        Hot hot2 = new Hot();
        hot2.setName("火龙果认真的吗");
        mHots.add(hot2);

        for (int i = 0; i < 12; i++) {
            Hot hot = new Hot();
            hot.setName("火龙果" + i);
            mHots.add(hot);
        }
    }
}
