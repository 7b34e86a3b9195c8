/*
 * Shows the hypermarket search history and a server-loaded hot-word list as flex-wrapping tags.
 * initData registers the fragment with the hosting SearchActivity as its
 * OnHypermarketHistoryChange listener, binds both adapters, loads history from preferences and
 * requests hot words using mHotSrc and mTypeId. getHistoryData rebuilds the history from scratch
 * each time it runs: at start, on change(), after a history tap and after deletion. Taps post
 * sticky MessageEvents: code 1123329 with the history name, or 1123332 with the whole
 * HotWordsListBean.
 */
package com.telrovex.songbeishop.ui.search;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectNotDialogCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HypermarketFragment extends BaseFragment implements OnHypermarketHistoryChange{

    private LinearLayout ll_hypermarket_history;
    /**
     * mHotSrc and mTypeId are sent as query parameters only from initData, so their setters must
     * be called before initData runs; otherwise 0 is sent.
     */
    private int mHotSrc;
    private int mTypeId;
    private RecyclerView rv_hypermarket_history_tag;
    private List<History> mHistories = new ArrayList<>();
    private SearchHistoryAdapter mSearchHistoryAdapter;

    private RecyclerView rv_hypermarket_hot_tag;
    private ArrayList<Hot> mHots = new ArrayList<>();
    private SearchHotAdapter mSearchHotAdapter;

    private List<HotWordsListBean> hotWordsListBeans = new ArrayList<>();

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hypermarket, container, false);
    }

    @Override
    protected void initData() {
        // The cast means the host must be a SearchActivity; the null check covers a fragment with
        // no activity.
        SearchActivity ac = (SearchActivity) getActivity();
        if (ac != null){
            ac.setOnHypermarketHistoryChange(this);
        }
        ll_hypermarket_history = $(R.id.ll_hypermarket_history);
        rv_hypermarket_history_tag = $(R.id.rv_hypermarket_history_tag);
        mSearchHistoryAdapter = new SearchHistoryAdapter(R.layout.item_search_history_tag, mHistories, getContext());


        rv_hypermarket_hot_tag = $(R.id.rv_hypermarket_hot_tag);
        mSearchHotAdapter = new SearchHotAdapter(R.layout.item_search_hot_tag, hotWordsListBeans, getContext());

        rv_hypermarket_history_tag.setLayoutManager(new FlexboxLayoutManager(getContext()));
        rv_hypermarket_history_tag.setAdapter(mSearchHistoryAdapter);


        rv_hypermarket_hot_tag.setLayoutManager(new FlexboxLayoutManager(getContext()));
        rv_hypermarket_hot_tag.setAdapter(mSearchHotAdapter);

        getHistoryData();

        queryHotwordsList(mHotSrc,mTypeId);
    }

    private void getHistoryData() {

        // Clearing first makes repeated calls replace the list with the stored one instead of
        // adding duplicates.
        if (mHistories != null && mHistories.size() > 0){
            mHistories.clear();
        }

        String historyData = PreferencesUtil.getString("search_hypermarket_word",false);

        //2、解析数据，进行展示
        if (!historyData.equals("")) {
            SaveSearchHistory saveSearchHistory = JSON.parseObject(historyData, SaveSearchHistory.class);
            if (saveSearchHistory.getHistories().size() > 0) {
                ll_hypermarket_history.setVisibility(View.VISIBLE);
                rv_hypermarket_history_tag.setVisibility(View.VISIBLE);
                // Reverses the parsed list in place before copying, so stored a, b, c is shown as
                // c, b, a; the preference string itself is unchanged.
                Collections.reverse(saveSearchHistory.getHistories());
                mHistories.addAll(saveSearchHistory.getHistories());
                mSearchHistoryAdapter.notifyDataSetChanged();
            } else {
                ll_hypermarket_history.setVisibility(View.GONE);
                rv_hypermarket_history_tag.setVisibility(View.GONE);
            }
        } else {
            ll_hypermarket_history.setVisibility(View.GONE);
            rv_hypermarket_history_tag.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initEvent() {

        mSearchHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusUtil.postSticky(new MessageEvent<>(1123329, mHistories.get(position).getName()));
                // Rereads storage after posting so the tags match whatever is saved at that point.
                getHistoryData();
            }
        });


        mSearchHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike a history tap, this posts the whole bean, so the receiver gets the id,
                // type, source and logo as well as the word.
                EventBusUtil.postSticky(new MessageEvent<>(1123332,hotWordsListBeans.get(position)));
            }
        });


        $(R.id.iv_hypermarket_history_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtil.putString("search_hypermarket_word","");
                mHistories.clear();
                getHistoryData();
            }
        });
    }



    private void queryHotwordsList(int hotSrc, int typeId) {

        Log.e("136","=======================================>");
        Log.e("136","url: "+ UrlUtil.queryHotwordsList());
        Log.e("136","hotSrc: "+ hotSrc);
        Log.e("136","typeId: "+ typeId);

        // tag(getContext()) files the request under the context so OkGo can cancel it by that tag.
        // Results are appended to hotWordsListBeans, the adapter's backing list, so a second call
        // would add to what is already shown.
        OkGo.<JSONObject>get(UrlUtil.queryHotwordsList())//
                .tag(getContext())
                .params("hotSrc", hotSrc)
                .params("typeId", typeId)
                .execute(new JsonObjectNotDialogCallback(getContext()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        JSONArray jsonArray = null;
                        // Only code 200 fills the list; any other code leaves it unchanged. An
                        // exception while parsing is swallowed and keeps the elements already
                        // added.
                        if (body.getInteger("code") == 200){
                            Log.e("136","date: "+ body.getString("data"));
                            Log.e("136","=======================================>");

                            try {
                                jsonArray = body.getJSONArray("data");
                                if(jsonArray != null && jsonArray.size() > 0){
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        HotWordsListBean m = JSON.parseObject(jsonArray.get(i).toString(), HotWordsListBean.class);
                                        // Only index 0 is flagged, e.g. a three-element array
                                        // gives the first bean isFirst 1 and leaves the other two
                                        // as parsed.
                                        if (i==0){
                                            m.setIsFirst(1);
                                        }
                                        hotWordsListBeans.add(m);
                                    }
                                }
                                mSearchHotAdapter.notifyDataSetChanged();
                            }catch (Exception e){}

                        }if (jsonArray != null) { jsonArray.clear(); }
                        body.clear();
                    }
                });
    }

    public int getmHotSrc() {
        return mHotSrc;
    }

    public void setmHotSrc(int mHotSrc) {
        this.mHotSrc = mHotSrc;
    }

    public int getmTypeId() {
        return mTypeId;
    }

    public void setmTypeId(int mTypeId) {
        this.mTypeId = mTypeId;
    }

    @Override
    public void change() {
        getHistoryData();
    }
}
