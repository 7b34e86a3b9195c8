/*
 * Search panel that shows saved search history and server-supplied hot words as two flexbox tag
 * lists. History is read from the "search_hypermarket_word" preference as a SaveSearchHistory JSON
 * and shown newest first. Hot words come from one GET request sent in initData with mHotSrc and
 * mTypeId, so the setters must be called before initData runs. Tapping a tag posts a sticky
 * MessageEvent for other screens to act on. The history is reloaded whenever the delete button is
 * tapped, a history tag is tapped, or change() is called.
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

public class ShopGoodsHypermarketFragment extends BaseFragment implements OnHypermarketHistoryChange {

    private LinearLayout ll_hypermarket_history;
    private RecyclerView rv_hypermarket_history_tag;
    private RecyclerView rv_hypermarket_hot_tag;
    /**
     * Backing list held by mSearchHistoryAdapter; getHistoryData refills it in place so the
     * adapter keeps seeing the same list object.
     */
    private List<History> mHistories = new ArrayList<>();
    private SearchHistoryAdapter mSearchHistoryAdapter;
    private SearchHotAdapter mSearchHotAdapter;
    private ArrayList<Hot> mHots = new ArrayList<>();
    /**
     * Backing list held by mSearchHotAdapter; queryHotwordsList only appends to it.
     */
    private List<HotWordsListBean> hotWordsListBeans = new ArrayList<>();
    /**
     * Both ids stay 0 unless set before initData, which reads them once for the hot-word request.
     */
    private int mHotSrc;//热词来源
    private int mTypeId;//商户大分类id


    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hypermarket, container,false);
    }

    @Override
    protected void initData() {
        ll_hypermarket_history = (LinearLayout) $(R.id.ll_hypermarket_history);
        rv_hypermarket_history_tag = (RecyclerView)$(R.id.rv_hypermarket_history_tag);
        // Adapters are created here, and initEvent attaches listeners to them, so it needs this
        // method to have run first.
        mSearchHistoryAdapter = new SearchHistoryAdapter(R.layout.item_search_history_tag, mHistories,getContext());

        rv_hypermarket_hot_tag = (RecyclerView)$(R.id.rv_hypermarket_hot_tag);
        mSearchHotAdapter = new SearchHotAdapter(R.layout.item_search_hot_tag,hotWordsListBeans,getContext());

        rv_hypermarket_history_tag.setLayoutManager(new FlexboxLayoutManager(getContext()));
        rv_hypermarket_history_tag.setAdapter(mSearchHistoryAdapter);

        rv_hypermarket_hot_tag.setLayoutManager(new FlexboxLayoutManager(getContext()));
        rv_hypermarket_hot_tag.setAdapter(mSearchHotAdapter);

        getHistoryData();
        // Uses the ids at this moment; changing them later does not trigger another request.
        queryHotwordsList(mHotSrc,mTypeId);

    }

    /**
     * 获取搜索历史
     */
    private void  getHistoryData(){
        // Cleared in place rather than reassigned, because the adapter holds this exact list.
        if (mHistories != null && mHistories.size() > 0) mHistories.clear();
        String historyData = PreferencesUtil.getString("search_hypermarket_word",false);
        // An empty stored value, which the delete button writes, hides both history views.
        if (!historyData.equals("")){
            SaveSearchHistory saveSearchHistory = JSON.parseObject(historyData, SaveSearchHistory.class);
            // A saved object whose list is empty hides the section the same way.
            if (saveSearchHistory.getHistories().size() > 0){
                ll_hypermarket_history.setVisibility(View.VISIBLE);
                rv_hypermarket_history_tag.setVisibility(View.VISIBLE);
                // Reverses the parsed list so the last saved entry shows first, e.g. stored [a, b,
                // c] displays as c, b, a.
                Collections.reverse(saveSearchHistory.getHistories());//反转
                mHistories.addAll(saveSearchHistory.getHistories());
                mSearchHistoryAdapter.notifyDataSetChanged();
            }else {
                ll_hypermarket_history.setVisibility(View.GONE);
                rv_hypermarket_history_tag.setVisibility(View.GONE);
            }
        }else {
            ll_hypermarket_history.setVisibility(View.GONE);
            rv_hypermarket_history_tag.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        mSearchHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts the tapped history name as a sticky event, then rebuilds the list from
                // preferences.
                EventBusUtil.postSticky(new MessageEvent(1123329,mHistories.get(position).getName()));
                getHistoryData();
            }
        });

        mSearchHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts the whole hot-word bean rather than only its text.
                EventBusUtil.postSticky(new MessageEvent(1123332,hotWordsListBeans.get(position)));
            }
        });

        // 删除历史纪录
        $(R.id.iv_hypermarket_history_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writing an empty string makes getHistoryData take its hide branch.
                PreferencesUtil.putString("search_hypermarket_word","");
                mHistories.clear();
                getHistoryData();//更新历史纪录
            }
        });
    }


    /********************************************************************************************************************************************************************
     * 接口回调
     */

    @Override
    public void change() {
        // Called through OnHypermarketHistoryChange so the history tags follow changes made
        // elsewhere.
        getHistoryData();
    }

    /**
     * Sends hotSrc and typeId as query parameters; on code 200 each element of the "data" array is
     * parsed into a HotWordsListBean and appended, and any exception from that step is swallowed.
     */
    private void queryHotwordsList(int hotSrc,int typeId){

        Log.e("136", "=======================================>");
        Log.e("136", "url: "+UrlUtil.queryHotwordsList());
        Log.e("136", "hotSrc: "+hotSrc);
        Log.e("136", "typeId: "+typeId);
        OkGo.<JSONObject>get(UrlUtil.queryHotwordsList())
                .tag(getContext())
                .params("hotSrc",hotSrc)
                .params("typeId",typeId)
                .execute(new JsonObjectNotDialogCallback(getContext()) {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        JSONArray resultsBeans = null;
                        Logger.d(body);
                        if(body.getInteger("code") == 200){
                            Log.e("136", "date: "+body.getString("data"));
                            Log.e("136", "=======================================>");
                            try {
                                resultsBeans = body.getJSONArray("data");
                                // A null or empty array leaves the list unchanged, but the adapter
                                // is still notified.
                                if (resultsBeans != null && resultsBeans.size() > 0){
                                    for (int i = 0; i < resultsBeans.size(); i++) {
                                        hotWordsListBeans.add(JSON.parseObject(resultsBeans.get(i).toString(),HotWordsListBean.class));
                                    }
                                }
                                mSearchHotAdapter.notifyDataSetChanged();
                            }catch (Exception e){
                            }

                        }
                        // Items were already copied out through toString and parseObject, so
                        // clearing the array and body does not affect the adapter's data.
                        if(resultsBeans != null){
                            resultsBeans.clear();
                        }
                        body.clear();

                    }
                });
    }

    public int getmHotSrc() {
        return mHotSrc;
    }

    /**
     * Only takes effect if called before initData.
     */
    public void setmHotSrc(int mHotSrc) {
        this.mHotSrc = mHotSrc;
    }

    public int getmTypeId() {
        return mTypeId;
    }

    /**
     * Same ordering rule as setmHotSrc.
     */
    public void setmTypeId(int mTypeId) {
        this.mTypeId = mTypeId;
    }


}
