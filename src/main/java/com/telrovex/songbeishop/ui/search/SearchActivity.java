/*
 * Runs a product search screen. It binds the views, starts voice recognition and a
 * record-permission request, and wires a text box whose edits fetch keyword suggestions from a
 * suggestion endpoint chosen by the server's auxiliary-info response. A search can start from the
 * keyboard search action, the search icon, a voice result, an uploaded picture or an event-bus
 * message; each of these resets mPageNumber to 1 and passes the word or image URL plus sort flags
 * to HypermarketNetSearch, which fills mHypermarketGoods. When that helper reports an empty
 * result, a paged recommendation grid replaces the result grid. Sort taps, load-more, refresh and
 * fling paging reuse the shared fields mSearchWord, mSearchImageUrl, searchByImageOrText, the
 * three order-by flags and upAndDown. Searched words are kept in preferences as a JSON history of
 * at most 10 entries.
 */
package com.telrovex.songbeishop.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.adapter.NewMainGoodAdapter;
import com.telrovex.songbeishop.base.BaseSearchActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.global.Latte;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectNotDialogCallback;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatisticsUtils;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.OnStartLocation;
import com.telrovex.songbeishop.utils.permission.IOnPermissionSoundRecord;
import com.telrovex.songbeishop.utils.permission.PermissionUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;
import com.telrovex.songbeishop.view.TipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * class Notes:商城-搜索界面
 */
@BindEventBus
public class SearchActivity extends BaseSearchActivity implements OnSpeech, View.OnClickListener, OnStartLocation {
    /**
     * Pages handed to BaseFragmentAdapter in initData. Only the hypermarket fragment is added, so
     * the pager holds one page, matching the one entry in title.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Tab titles, passed both to the fragment adapter and to stl_search.setViewPager. The count
     * must match fragments.
     */
    private String[] title = {"商城"};
    /**
     * Static, so every instance of this screen in the process shares it. It decides which
     * preference key a searched word is saved under: 1123329 gives "search_hypermarket_word" and
     * 1123330 gives "search_alliance_store_word". Any other value saves nothing.
     */
    private static int SEARCH_TYPE;
    /**
     * Copied from the auxiliary-info response on each successful query. It decides whether the
     * photo entry is shown and whether tapping it opens the picker.
     */
    private boolean mIsIsShowImgSearch;

    /**
     * Layout resource this subclass supplies to BaseSearchActivity.
     */
    @Override
    protected int initView() {
        // Every id looked up through $ or findViewById in bindView and initData must exist in this
        // layout.
        return R.layout.activity_search;
    }

    /**
     * ====================================================>
     * Notes:控件实例化
     */
    private void bindView() {
        // The "ispur" extra defaults to 0. With 0, the recommendation list loads and detail
        // screens open without an ispur extra. Any other value hides mySaceLy, turns off
        // recommendation paging and adds "ispur"="1" to every detail intent opened from this
        // screen.
        mIsOnSale = getIntent().getIntExtra("ispur", 0);
        Latte.getConfigurator().withActivity(this);
        // The "from" extra is forwarded to every HypermarketNetSearch query and to the fragment
        // through setmHotSrc. In initShow, the values 4 and 5 hide the price sort.
        mFromType = getIntent().getIntExtra("from", 0);
        mySaceLy = $(R.id.mySaceLy);
        stl_search = $(R.id.stl_search);
        vp_search = $(R.id.vp_search);


        et_search = $(R.id.et_search);
        iv_search = $(R.id.iv_search);
        ll_sound_record = $(R.id.ll_sound_record);
        ll_search_history_and_hot = $(R.id.ll_search_history_and_hot);
        rv_taobao_suggest_list = $(R.id.rv_taobao_suggest_list);
        tv_sound_record_resutl = $(R.id.tv_sound_record_resutl);
        waveLineView = $(R.id.waveLineView);
        ll_sound_record_result_bg = $(R.id.ll_sound_record_result_bg);
        // The background starts transparent. The touch handler on ll_sound_record tints it while
        // the button is held and makes it transparent again on release.
        ll_sound_record_result_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
        //键盘搜索监听
        View root = findViewById(R.id.rl_root);
        // The manager watches the root view and reports to softKeyboardStateListener. That field
        // is set by its initializer when the object is constructed, so it is already non-null when
        // bindView runs.
        SoftKeyBroadManager softKeyBroadManager = new SoftKeyBroadManager(root);
        softKeyBroadManager.addSoftKeyboardStateListener(softKeyboardStateListener);

        ll_taobao_suggest_list = $(R.id.ll_taobao_suggest_list);
        ll_hypermarket_search_result = $(R.id.ll_hypermarket_search_result);
        ll_alliance_store_search_result = $(R.id.ll_alliance_store_search_result);

        //超市综合搜索结果
        ll_hypermarket_default = $(R.id.ll_hypermarket_default);
        ll_hypermarket_new_volume = $(R.id.ll_hypermarket_new_volume);
        ll_hypermarket_price = $(R.id.ll_hypermarket_price);
        ll_hypermarket_sales_volume = $(R.id.ll_hypermarket_sales_volume);
        srl_hypermarket_search_refresh = $(R.id.srl_hypermarket_search_refresh);
        rv_hypermarket_search_list = $(R.id.rv_hypermarket_search_list);

        //联盟商家搜索结果
        ll_alliance_store_default = $(R.id.ll_alliance_store_default);
        ll_alliance_store_price = $(R.id.ll_alliance_store_price);
        iv_alliance_store_triangle_up = $(R.id.iv_alliance_store_triangle_up);
        iv_alliance_store_triangle_down = $(R.id.iv_alliance_store_triangle_down);
        ll_alliance_store_sales_volume = $(R.id.ll_alliance_store_sales_volume);
        srl_alliance_store_search_refresh = $(R.id.srl_alliance_store_search_refresh);
        rv_alliance_store_search_list = $(R.id.rv_alliance_store_search_list);

        tv_hypermarket_default = $(R.id.tv_hypermarket_default);
        tv_hypermarket_new_volume = $(R.id.tv_hypermarket_new_volume);
        tv_hypermarket_sales_volume = $(R.id.tv_hypermarket_sales_volume);
        tv_hypermarket_price = $(R.id.tv_hypermarket_price);

        ll_hypermarket_up = $(R.id.ll_hypermarket_up);
        ll_hypermarket_down = $(R.id.ll_hypermarket_down);
        ll_hypermarket_normal = $(R.id.ll_hypermarket_normal);

        mIvTop = $(R.id.iv_maintab_top);
        ll_search_photo = $(R.id.ll_search_photo);

        // Taps on these ids all go through the onClick switch. The voice button is wired
        // separately, as a touch listener, in initEvent.
        $(R.id.iv_activity_order_actionbar_left).setOnClickListener(this);
        $(R.id.iv_search).setOnClickListener(this);
        $(R.id.ll_hypermarket_sales_volume).setOnClickListener(this);
        $(R.id.ll_hypermarket_default).setOnClickListener(this);
        $(R.id.ll_hypermarket_new_volume).setOnClickListener(this);
        $(R.id.ll_hypermarket_price).setOnClickListener(this);
        $(R.id.ll_search_photo).setOnClickListener(this);

        // initShow touches views bound above, including the three price-arrow layouts through
        // initPriceDown. It must stay after every $ lookup it uses.
        initShow();
        // Grid of recommended goods. It becomes visible only when a search comes back empty (see
        // seachEmpty in initEvent).
        rvRecommendList = (RecyclerView) findViewById(R.id.rv_recommend_list);
        mSrlRefresh = (SmartRefreshLayout) findViewById(R.id.srl_recommend_refresh);

        //recyclerView相关
        mSrlRefresh.setEnableRefresh(false);
        // Pull-down refresh is off and load-more is on. The seachEmpty callback, onLoadMore and
        // the nextPage flag of each recommendation response all change the load-more state later.
        mSrlRefresh.setEnableLoadMore(true);
        mSrlRefresh.setEnableFooterFollowWhenLoadFinished(true);

        //这里是recyclerview的头部
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_search_empty_head, null, false);

        // Header shown above the recommendations. With mIsOnSale 0 it is the empty-search head
        // with its TvShare view made visible; otherwise it is the no-goods layout, and mySaceLy is
        // hidden.
        View msg_no_more;
        if (mIsOnSale == 0) {
            msg_no_more = LayoutInflater.from(this).inflate(R.layout.layout_search_empty_head, null, false);
            msg_no_more.findViewById(R.id.TvShare).setVisibility(View.VISIBLE);
            mySaceLy.setVisibility(View.VISIBLE);
        } else {
            msg_no_more = LayoutInflater.from(this).inflate(R.layout.layout_no_goods_by, null, false);
            mySaceLy.setVisibility(View.GONE);
        }


        // This list is shared with the adapter. getRecommendList appends to it, and onRefresh
        // clears it before reloading page 1.
        mMainGoods = new ArrayList<>();
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods, mMainGoods, this);
        // Two columns. setScrollChage casts this list's layout manager to GridLayoutManager, so
        // the manager type must not change.
        rvRecommendList.setLayoutManager(new GridLayoutManager(this, 2));
        rvRecommendList.setAdapter(mMainGoodAdapter);  //设置适配器
        mMainGoodAdapter.bindToRecyclerView(rvRecommendList);
        mMainGoodAdapter.addHeaderView(msg_no_more);

        // Status-bar styling is applied once the views exist. onDestroy applies the same two calls
        // again.
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);

    }

    private void initShow() {
        // For from-types 4 and 5 the price sort is hidden; for every other value it is shown.
        if (mFromType == 4 || mFromType == 5) {
            ll_hypermarket_price.setVisibility(View.GONE);
        } else {
            ll_hypermarket_price.setVisibility(View.VISIBLE);
        }

        // These starting label colours differ from the grey and dark pair that showHypermarketSort
        // uses once a search has run.
        tv_hypermarket_default.setTextColor(getResources().getColor(R.color.color_AF31AF));
        tv_hypermarket_sales_volume.setTextColor(getResources().getColor(R.color.color_333333));

        // Starting state: the history-and-hot panel is visible, and the suggestion list and both
        // result panels are hidden.
        ll_sound_record_result_bg.setVisibility(View.VISIBLE);
        ll_search_history_and_hot.setVisibility(View.VISIBLE);
        ll_taobao_suggest_list.setVisibility(View.GONE);
        ll_hypermarket_search_result.setVisibility(View.GONE);
        ll_alliance_store_search_result.setVisibility(View.GONE);
        initPriceDown();
        // isServiceSearch is false when the screen first opens, so the keyboard is opened 600 ms
        // after the views are set up.
        if (!isServiceSearch) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyBordS.openKeybord(et_search, SearchActivity.this);
                }
            }, 600);
        }
    }

    /**
     * Null until an upload succeeds. It is then set to the server's returned path passed through
     * UrlUtil.appendImage. Every image-mode page or sort request reuses it.
     */
    private String mSearchImageUrl;

    /**
     * ====================================================>
     * Notes:显示超市综合搜索结果
     */
    public void showHypermarketSearchResult() {
        // Leaves only the hypermarket result panel visible. It does not touch mSrlRefresh or
        // srl_hypermarket_search_refresh, whose visibility the seachEmpty callback controls.
        ll_sound_record_result_bg.setVisibility(View.GONE);
        ll_search_history_and_hot.setVisibility(View.GONE);
        ll_taobao_suggest_list.setVisibility(View.GONE);
        ll_hypermarket_search_result.setVisibility(View.VISIBLE);
        ll_alliance_store_search_result.setVisibility(View.GONE);


    }

    /**
     * ====================================================>
     * Notes:显示联盟商家综合搜索结果
     */
    public void showAllianceStoreSearchResult() {
        // Mirror of showHypermarketSearchResult that leaves only the alliance result panel
        // visible.
        ll_sound_record_result_bg.setVisibility(View.GONE);
        ll_search_history_and_hot.setVisibility(View.GONE);
        ll_taobao_suggest_list.setVisibility(View.GONE);
        ll_hypermarket_search_result.setVisibility(View.GONE);
        ll_alliance_store_search_result.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must run first: everything below uses the views and extras that bindView reads, for
        // example mFromType at the next use and et_search when the helper is built.
        bindView();
        // Starts on the value that tab position 0 selects, so words searched before any tab change
        // are saved under the hypermarket history key.
        SEARCH_TYPE = 1123329;

        mHypermarketFragment = new HypermarketFragment();
        // mFromType must already be set by bindView here. Type id 1 is fixed for this fragment.
        mHypermarketFragment.setmHotSrc(mFromType);
        mHypermarketFragment.setmTypeId(1);
        mAllianceStoreFragment = new AllianceStoreFragment();
        fragments.add(mHypermarketFragment);
        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);
        vp_search.setAdapter(mBaseFragmentAdapter);
        stl_search.setViewPager(vp_search, title);


        // getHots clears and refills this same list in place and then notifies the adapter.
        // Replacing the instance would detach it from mSearchTaoBaoListAdapter.
        searchShowListBeans = new ArrayList<>();
        mSearchTaoBaoListAdapter = new SearchTaoBaoListAdapter(R.layout.item_search_tao_bao_list, searchShowListBeans, this);
        rv_taobao_suggest_list.setLayoutManager(new LinearLayoutManager(this));
        rv_taobao_suggest_list.setAdapter(mSearchTaoBaoListAdapter);

        //语音初始化
        mSpeechUtil = new SpeechUtil(this, this);
        // The activity is passed as the OnSpeech callback, so recognised text arrives in
        // success(), errors arrive in fail(), and Start() is called on start.
        mSpeechUtil.init();
        //动态权限申请-录音
        PermissionUtil permissionUtil = new PermissionUtil(this, new IOnPermissionSoundRecord() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {
                showToast("请给予录音权限!");
            }
        });
        // Asks for the record permission on every start. Granting does nothing extra; denial only
        // shows a toast, and the voice button stays wired.
        permissionUtil.startPermissionSoundRecord();


        //超市列表的相关
        srl_hypermarket_search_refresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        // Automatic load-more and pull-to-refresh are both off for the result list. More pages
        // come from the onLoadMore listener and the fling handler in initEvent.
        srl_hypermarket_search_refresh.setEnableAutoLoadMore(false);
        srl_hypermarket_search_refresh.setEnableRefresh(false);
        mHypermarketGoods = new ArrayList<>();
        // The adapter gets the application context, unlike the recommendation adapter, which gets
        // the activity.
        mHypermarketGoodsAdapter = new HypermarketGoodsAdapter(R.layout.item_maintab_goods, mHypermarketGoods, MyApplication.getContext());
        rv_hypermarket_search_list.setLayoutManager(new GridLayoutManager(this, 2));
        rv_hypermarket_search_list.setAdapter(mHypermarketGoodsAdapter);
        mHypermarketGoodsAdapter.bindToRecyclerView(rv_hypermarket_search_list);
        // The adapter shows this empty layout whenever mHypermarketGoods has no rows.
        mHypermarketGoodsAdapter.setEmptyView(R.layout.layout_search_empty);


        // The helper receives the same list and adapter objects, so clearing mHypermarketGoods
        // here changes what it displays. mHepermarketUpOrDown is a boolean and is copied at this
        // moment (false); later queries pass the current value as an argument.
        mHypermarketNetSearch = new HypermarketNetSearch(this, srl_hypermarket_search_refresh, mHypermarketGoods, mHypermarketGoodsAdapter, mHepermarketUpOrDown, this, et_search);

        //查询辅助信息
        queryAuxiliaryInfo(false);
    }

    /**
     * ====================================================>
     * Notes:查询搜索界面的辅助信息
     */
    private void queryAuxiliaryInfo(boolean isFirstShow) {
        // Fetches the screen's settings without a loading dialog. isFirstShow is false at startup
        // and true only from the photo tap, where it also opens the picker if image search is
        // allowed.
        OkGo.<JSONObject>get(UrlUtil.queryAuxiliaryInfo())
                .tag(this)
                .execute(new JsonObjectNotDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        // Both a 200 code and a non-null data string are needed. Otherwise mHotUrl
                        // keeps its earlier value and the photo entry keeps its current
                        // visibility.
                        if (jsonObject.getInteger("code") == 200 && jsonObject.getString("data") != null) {
                            // The value from getHotWordLinks selects the suggestion endpoint that
                            // getHots appends typed words to.
                            WordLinkImgSearchInit wordLinkImgSearchInit = JSON.parseObject(jsonObject.getString("data"), WordLinkImgSearchInit.class);
                            //1:淘宝网站、2:京东网站、其他:默认
                            if (wordLinkImgSearchInit.getHotWordLinks() == 1) {
                                //淘宝
                                mHotUrl = "https://suggest.taobao.com/sug?code=utf-8&q=";
                            } else if (wordLinkImgSearchInit.getHotWordLinks() == 2) {
                                //JD
                                mHotUrl = "https://wq.jd.com/bases/searchdropdown/getdropdown?&key=";

                            } else {
                                //默认
                                mHotUrl = "https://m.yohobuy.com/search/list?from=search&query=";

                            }

                            mIsIsShowImgSearch = wordLinkImgSearchInit.isIsShowImgSearch();
                            // The photo entry is shown only when image search is enabled.
                            // The flag also decides whether a tap here opens the picker.
                            if (mIsIsShowImgSearch) {
                                ll_search_photo.setVisibility(View.VISIBLE);

                                // setText("") fires afterTextChanged, which sets
                                // searchByImageOrText to false. The flag is therefore set to true
                                // only after clearing the box, and the order must stay that way or
                                // image mode would be turned off at once.
                                if (isFirstShow) {
                                    et_search.setText("");
                                    searchByImageOrText = true;
                                    selectSeachImage();
                                }

                            } else {
                                ll_search_photo.setVisibility(View.GONE);
                            }

                        }
                        // Clears the response object after its fields have been read.
                        jsonObject.clear();
                    }
                });
    }

    /**
     * Rebuilt on every getHots call from mHotUrl plus the typed word.
     */
    private StringBuffer mBuffer;
    /**
     * Default suggestion endpoint, used until queryAuxiliaryInfo succeeds with a different link
     * type.
     */
    private String mHotUrl = "https://m.yohobuy.com/search/list?from=search&query=";

    /**
     * Fetches suggestions for the trimmed text box content. The word is appended to mHotUrl as it
     * is, and results replace searchShowListBeans. Exceptions while parsing are swallowed, and on
     * error the list stays as it was.
     */
    private void getHots(String word) {


        mBuffer = new StringBuffer();
        mBuffer.append(mHotUrl).append(word);
        OkGo.<String>get(mBuffer.toString())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //每次联网请求的时候，都要进行各种try-catch
                        //京东返回的是callback(...)包裹的数组，其他返回带result字段的json
                        try {
                            Log.e("测试hh", response.body().toString());
                            // The body shape is chosen by the presence of "callback" anywhere in
                            // the text. Without it, the body is an object whose result is an array
                            // of arrays, and each inner array's first element becomes a word. For
                            // example, result [["shoe","12"],["shirt","3"]] yields shoe and shirt.
                            if (response.body().toString().indexOf("callback") == -1) {
                                JSONObject jsonObject = JSON.parseObject(response.body());
                                Logger.d(jsonObject);
                                JSONArray result = JSON.parseArray(jsonObject.getString("result"));
                                searchShowListBeans.clear();
                                for (int i = 0; i < result.size(); i++) {
                                    JSONArray s_result = JSON.parseArray(result.getString(i));
                                    SearchShowListBean searchShowListBean = new SearchShowListBean();
                                    searchShowListBean.setWord(s_result.get(0).toString());
                                    searchShowListBeans.add(searchShowListBean);
                                }
                                // A successful parse hides the history panel and shows the
                                // suggestion list over it.
                                ll_search_history_and_hot.setVisibility(View.GONE);
                                ll_taobao_suggest_list.setVisibility(View.VISIBLE);
                                rv_taobao_suggest_list.setVisibility(View.VISIBLE);
                                mSearchTaoBaoListAdapter.notifyDataSetChanged();
                                jsonObject.clear();
                            } else {
                                // Every "callback(" and every ")" is stripped out. For example,
                                // callback([{"keyword":"a"},{"x":1}]) becomes
                                // [{"keyword":"a"},{"x":1}]. Entries without a keyword are
                                // skipped, so that example gives the single word a.
                                String result = response.body().replace("callback(", "").replace(")", "").trim();
                                JSONArray jsonArray = JSONArray.parseArray(result);
                                searchShowListBeans.clear();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject s_result = (JSONObject) jsonArray.get(i);
                                    if (s_result.getString("keyword") != null) {
                                        SearchShowListBean searchShowListBean = new SearchShowListBean();
                                        searchShowListBean.setWord(s_result.getString("keyword"));
                                        searchShowListBeans.add(searchShowListBean);
                                    }

                                }
                                // Same panel switch as the other response shape.
                                ll_search_history_and_hot.setVisibility(View.GONE);
                                ll_taobao_suggest_list.setVisibility(View.VISIBLE);
                                rv_taobao_suggest_list.setVisibility(View.VISIBLE);
                                mSearchTaoBaoListAdapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the base error handling runs. The suggestion list and panels stay
                        // as they were.
                        super.onError(response);

                    }
                });
    }

    /**
     * ====================================================>
     * Notes:键盘监听器
     */
    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        // Runs when the keyboard opens. It shows the voice button and its result background and
        // sets isOperKeyBord, which the back key and the back icon read.
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            // Requests a new layout pass before the visibility change, because the keyboard has
            // just resized the window.
            ll_sound_record.requestLayout();
            ll_sound_record.setVisibility(View.VISIBLE);

            ll_sound_record_result_bg.setVisibility(View.VISIBLE);
            isOperKeyBord = true;
        }

        @Override
        public void onSoftKeyboardClosed() {
            ll_sound_record.requestLayout();
            ll_sound_record.setVisibility(View.GONE);
            ll_sound_record_result_bg.setVisibility(View.GONE);
            isOperKeyBord = false;
        }
    };

    //软键盘当前是否弹起
    private boolean isOperKeyBord = false;

    /**
     * ====================================================>
     * Notes:接口监听器
     */
    @Override
    protected void initEvent() {
        /**
         * 热词、历史记录监听
         */
        initEdt();

        /**
         * tablayout 切换 切换搜索参数，搜索的时候必须要有相应的类型，否则搜索不了
         */
        stl_search.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 selects 1123329 and position 1 selects 1123330; any other position
                // leaves SEARCH_TYPE as it is. Position 1 would need a second tab, which title
                // does not provide.
                if (position == 0) {
                    SEARCH_TYPE = 1123329;
                } else if (position == 1) {
                    SEARCH_TYPE = 1123330;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // HypermarketNetSearch reports whether a query came back empty. Empty swaps the result
        // grid for the recommendation grid and restarts recommendations at page 1; a non-empty
        // result swaps them back.
        mHypermarketNetSearch.setOnSeachEmptyLisenter(new HypermarketNetSearch.OnSeachEmptyLisenter() {
            @Override
            public void seachEmpty(boolean isEmpty) {
                if (isEmpty) {
                    mSrlRefresh.setVisibility(View.VISIBLE);  //显示推荐商品模块
                    // Moves the back-to-top button's scroll listener and click target to the
                    // recommendation grid.
                    setToTop(2);
                    srl_hypermarket_search_refresh.setVisibility(View.GONE); //隐藏搜索结果框
                    pageNumber = 1;
                    // Recommendations load only when mIsOnSale is 0; otherwise paging is switched
                    // off and the grid keeps its rows.
                    if (mIsOnSale == 0) {
                        mSrlRefresh.setEnableLoadMore(true);
                        getRecommendList();
                    } else {
                        mSrlRefresh.setEnableLoadMore(false);
                    }
                } else {
                    mSrlRefresh.setVisibility(View.GONE);  //隐藏推荐商品模块
                    setToTop(1);
                    srl_hypermarket_search_refresh.setVisibility(View.VISIBLE); //显示搜索结果框
                }
            }
        });

        // Opens the detail screen for the tapped row, using the same list the adapter renders.
        // With mIsOnSale not 0, the extra "ispur" is added as the string "1".
        mHypermarketGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {    //超市搜索商品点击事件
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mIsOnSale == 0) {
                    startActivity(new Intent(SearchActivity.this, CommodityDetailActivity.class)
                            .putExtra("goodId", mHypermarketGoods.get(position).getId()));
                } else {
                    startActivity(new Intent(SearchActivity.this, CommodityDetailActivity.class)
                            .putExtra("goodId", mHypermarketGoods.get(position).getId()).putExtra("ispur", "1"));
                }
            }
        });

        /**
         * 加载、刷新监听
         */
        srl_hypermarket_search_refresh.finishLoadMore();
        // Paging for the result grid. mHepermarketUpOrDown is false for load-more and true for
        // refresh, and it is passed to each query so the helper can tell them apart.
        srl_hypermarket_search_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mHepermarketUpOrDown = false;
                if (searchByImageOrText) {
                    // Pre-increment: with mPageNumber at 1, this requests page 2 and leaves 2
                    // stored. Text-mode load-more calls queryGoodsInfoToEsByPageNoal, while
                    // refresh and fling paging call queryGoodsInfoToEsByPage.
                    mHypermarketNetSearch.queryGoodsInfoToImgByPage(++mPageNumber, mSearchImageUrl, mFromType, false, mHepermarketUpOrDown, mGoodsSaleOrderBy, mPriceOrderBy, mNewOrderBy, upAndDown);
                } else {
                    mHypermarketNetSearch.queryGoodsInfoToEsByPageNoal(++mPageNumber, mSearchWord, mFromType, false, mHepermarketUpOrDown, mGoodsSaleOrderBy, mPriceOrderBy, mNewOrderBy, upAndDown, mHotwordId,mIsOnSale);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mHepermarketUpOrDown = true;
                // Refresh restarts at page 1 and empties the grid before the query, so the rows
                // returned are not added after the old ones.
                mPageNumber = 1;
                if (mHypermarketGoods.size() > 0) {
                    mHypermarketGoods.clear();
                    mHypermarketGoodsAdapter.notifyDataSetChanged();
                }
                if (searchByImageOrText) {
                    mHypermarketNetSearch.queryGoodsInfoToImgByPage(mPageNumber, mSearchImageUrl, mFromType, false, mHepermarketUpOrDown, mGoodsSaleOrderBy, mPriceOrderBy, mNewOrderBy, upAndDown);
                } else {
                    mHypermarketNetSearch.queryGoodsInfoToEsByPage(mPageNumber, mSearchWord, mFromType, false, mHepermarketUpOrDown, mGoodsSaleOrderBy, mPriceOrderBy, mNewOrderBy, upAndDown, mHotwordId, mIsOnSale);
                }
            }
        });

        rv_hypermarket_search_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            /**
             * ====================================================>
             * Notes:列表惯性滑动时，再次发起请求，加载下一页数据
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Each time the grid enters the settling state after a fling, the next page is
                // requested. mPageNumber is therefore advanced both here and by onLoadMore.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {

                    mHepermarketUpOrDown = false;
                    if (searchByImageOrText) {
                        mHypermarketNetSearch.queryGoodsInfoToImgByPage(++mPageNumber, mSearchImageUrl, mFromType, false, mHepermarketUpOrDown, mGoodsSaleOrderBy, mPriceOrderBy, mNewOrderBy, upAndDown);

                    } else {
                        mHypermarketNetSearch.queryGoodsInfoToEsByPage(++mPageNumber, mSearchWord, mFromType, false, mHepermarketUpOrDown, mGoodsSaleOrderBy, mPriceOrderBy, mNewOrderBy, upAndDown, mHotwordId, mIsOnSale);

                    }


                }
            }

            /**
             * ====================================================>
             * Notes:判断是不是上滑
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy (content moving up) sets isSlidingToLast; zero or negative clears
                // it.
                super.onScrolled(recyclerView, dx, dy);
                // dy大于0 表示已经向上滑动
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }

            }
        });


        // Hold-to-talk: pressing starts recognition and the wave animation, releasing stops both
        // and restores the colours. Recognised text comes back through success().
        $(R.id.ll_sound_record).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        waveLineView.setVisibility(View.GONE);
                        mSpeechUtil.stop();
                        waveLineView.stopAnim();

                        ll_sound_record_result_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll_sound_record.setBackground(getResources().getDrawable(R.drawable.shape_sound_record_white_bg));
                        // Consumes the release so no click is also handled on this view.
                        return true;
                    case MotionEvent.ACTION_DOWN:
                        waveLineView.setVisibility(View.VISIBLE);
                        mSpeechUtil.start();
                        waveLineView.startAnim();

                        ll_sound_record_result_bg.setBackgroundColor(getResources().getColor(R.color.color_CCFFFFFF));
                        ll_sound_record.setBackground(getResources().getDrawable(R.drawable.shape_sound_record_gray_bg));
                        // ACTION_DOWN must be consumed; if this listener returned false, Android
                        // would not deliver the later ACTION_UP, and recording would not stop.
                        return true;//返回true，消息会被消耗
                }
                // Every other action, including ACTION_CANCEL, is left unconsumed here.
                return false;
            }
        });


        /**
         * ====================================================>
         * Notes: 软键盘输入监听，再次确保搜索框界面是在第一页的状态
         */
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs a text search and then notifies the history
                // listener. That listener must already be set with setOnHypermarketHistoryChange.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //软键盘搜索
                    searchByImageOrText = false;
                    search();
                    onHypermarketHistoryChange.change();
                }
                // Returning false lets the input method also perform its default handling of the
                // action.
                return false;
            }
        });

        // Same detail launch as for search results, but indexed into the recommendation list.
        mMainGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {   //推荐商品点击事件
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mIsOnSale == 0) {
                    startActivity(new Intent(SearchActivity.this, CommodityDetailActivity.class)
                            .putExtra("goodId", mMainGoods.get(position).getId()));
                } else {
                    startActivity(new Intent(SearchActivity.this, CommodityDetailActivity.class)
                            .putExtra("goodId", mMainGoods.get(position).getId()).putExtra("ispur", "1"));
                }
            }
        });
        /**
         * 加载、刷新监听
         */
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mUpOrDown false makes setRefreshOrLoadmoreState call finishLoadMore when the
                // response arrives.
                mUpOrDown = false;
                // pageNumber is advanced before the request, so the first load-more asks for start
                // 2.
                pageNumber++;
                if (mIsOnSale == 0) {
                    getRecommendList();
                    mSrlRefresh.setEnableLoadMore(true);
                } else {
                    mSrlRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets pageNumber to 1 and empties the grid before reloading. When
                // mIsOnSale is not 0, the grid stays empty and paging stays off.
                mUpOrDown = true;
                pageNumber = 1;
                if (mMainGoods.size() > 0) {
                    mMainGoods.clear();
                    mMainGoodAdapter.notifyDataSetChanged();
                }
                if (mIsOnSale == 0) {
                    mSrlRefresh.setEnableLoadMore(true);
                    getRecommendList();
                } else {
                    mSrlRefresh.setEnableLoadMore(false);
                }

            }
        });
    }

    /**
     * ====================================================>
     * Notes:商品快捷置顶
     */
    private void setToTop(int type) {
        // Type 1 attaches the back-to-top button to the result grid and type 2 to the
        // recommendation grid; any other value changes nothing.
        if (type == 1) {
            setScrollChage(rv_hypermarket_search_list);
        } else if (type == 2) {
            setScrollChage(rvRecommendList);
        }
    }

    /**
     * ====================================================>
     * Notes:监听滑动快捷置顶
     */
    private void setScrollChage(RecyclerView recyclerView) {
        // setOnScrollListener replaces the one listener set through it, so only the most recently
        // passed list drives the button's visibility. Listeners added with addOnScrollListener,
        // such as the fling pager, stay in place.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getLayoutManager() != null) {
                    //第一条可见条目
                    int firstTtemPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // The button shows once the first visible adapter position is above 0. While
                    // position 0 is on screen it is hidden, so scrolling back to the top hides it
                    // again.
                    if (firstTtemPosition > 0) {
                        //不在顶部就显示按钮
                        mIvTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvTop.setVisibility(View.GONE);
                    }

                }
            }
        });

        // Rebound on every call, so the button scrolls whichever list was passed last.
        mIvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });
    }

    /**
     * Page counter for recommendations, sent as the "start" parameter. It is separate from
     * mPageNumber, which pages the search results.
     */
    private int pageNumber = 1;
    /**
     * Value from the previous recommendation response's "message" field, sent back with the next
     * request. It is empty until a response carries one.
     */
    private String message = "";
    private int mIsOnSale = 0;
    /**
     * Fixed recommendType sent with each recommendation request.
     */
    private int mRecommendType = 5;

    /**
     * Loads one page of 20 recommendations for the stored user id, and appends each result entry
     * as a MainGoods row. The response's nextPage flag decides whether load-more stays enabled.
     */
    private void getRecommendList() {
        OkGo.<JSONObject>get(UrlUtil.getLoadRecommendGoods())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 20)
                .params("userId", PreferencesUtil.getString("ui", true))
                .params("recommendType", mRecommendType)
                .params("message", message)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        // On code 200 the refresh or load-more finishes as a success before the
                        // data is parsed. Any other code shows the server message and finishes as
                        // a failure.
                        if (jsonObject.getInteger("code") == 200) {
                            setRefreshOrLoadmoreState(mUpOrDown, true);
                            // jsonObject now refers to the parsed data object, so the clear call
                            // at the end clears that object and not the response body.
                            jsonObject = JSON.parseObject(jsonObject.getString("data"));
                            // Load-more stays enabled only while the server reports another page.
                            mSrlRefresh.setEnableLoadMore(jsonObject.getBoolean("nextPage"));
                            if (jsonObject.containsKey("message"))
                                if (jsonObject.getString("message") != null)
                                    message = jsonObject.getString("message");
                            // A missing or null result shows the server message in a dialog, and
                            // nothing is appended.
                            if (jsonObject.containsKey("result")) {
                                if (jsonObject.getString("result") != null) {
                                    JSONArray list = JSON.parseArray(jsonObject.getString("result"));
                                    for (Object object : list) {
                                        MainGoods mainGoods = JSON.parseObject(object.toString(), MainGoods.class);
                                        mMainGoods.add(mainGoods);
                                    }
                                    mMainGoodAdapter.notifyDataSetChanged();
                                    list.clear();
                                } else {
                                    new TipDialog(SearchActivity.this, jsonObject.getString("message")).show();
                                }
                            } else {
                                new TipDialog(SearchActivity.this, jsonObject.getString("message")).show();
                            }
                        } else {
                            new TipDialog(SearchActivity.this, jsonObject.getString("message")).show();
                            setRefreshOrLoadmoreState(mUpOrDown, false);
                        }
                        jsonObject.clear();
                    }
                });
    }

    /**
     * Ends whichever gesture started the request. True finishes a refresh, false finishes a
     * load-more, and successOrFailure sets the outcome shown.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(successOrFailure);
        }
    }

    /**
     * ====================================================>
     * Notes:保存搜索历史，已存在的关键字不重复保存
     */
    private void selectSearchType(String name, String searchword) {
        // searchword is the preference key, one of the two history keys. An empty stored string
        // means no history yet, so a new record is created.
        String search_word = PreferencesUtil.getString(searchword, false);//读取历史记录
        if (!search_word.equals("")) {
            SaveSearchHistory saveSearchHistory = JSON.parseObject(search_word, SaveSearchHistory.class);
            //重复数据拦截
            List<History> histories = saveSearchHistory.getHistories();

            // Stays true unless some saved entry's name equals the new word exactly. The check is
            // case-sensitive, so "Shoe" and "shoe" are both kept.
            boolean falge = true;
            for (int i = 0; i < histories.size(); i++) {
                if (name.equals(histories.get(i).getName())) {
                    falge = false;
                }
            }
            if (falge) {
                saveSearchWord(name, searchword, saveSearchHistory);

            }
        } else {
            saveSearchWord(name, searchword, null);
        }
    }

    /**
     * ====================================================>
     * Notes:保存搜索关键字到本地历史记录
     */
    private void saveSearchWord(String name, String searchKeyWord, SaveSearchHistory saveSearchHistory) {
        // First save: a record with a single entry is written under the key.
        if (saveSearchHistory == null) {  //首次保存，新建记录
            History history = new History();
            history.setName(name);

            List<History> histories = new ArrayList<>();
            histories.add(history);

            SaveSearchHistory newHistory = new SaveSearchHistory();
            newHistory.setHistories(histories);

            // JSONArray.toJSON turns the bean into its JSON form, and toString gives the text
            // stored in preferences.
            String json = JSONArray.toJSON(newHistory).toString();  //转换成jsonstr
            PreferencesUtil.putString(searchKeyWord, json);
        } else {
            History history = new History();
            history.setName(name);
            //历史搜索记录，只保留10个搜索条目
            if (saveSearchHistory.getHistories().size() >= 10) {
                // With 10 or more entries the oldest, at index 0, is dropped before the new one is
                // appended. For example, [a..j] plus k becomes [b..k], so the size stays 10.
                saveSearchHistory.getHistories().remove(0); //移除第一个
                saveSearchHistory.getHistories().add(history); //添加到最后一个
            } else {
                saveSearchHistory.getHistories().add(history);
            }
            String json = JSONArray.toJSON(saveSearchHistory).toString();  //转换成jsonstr
            PreferencesUtil.putString(searchKeyWord, json);
        }
    }

    /**
     * Last text query. checkEditTextNull, the event handlers and the voice callback set it, and
     * every text-mode page or sort request reuses it.
     */
    private String mSearchWord;
    private int mFromType;
    /**
     * 1-based page for search results. Each new query resets it to 1, and load-more and fling
     * paging pre-increment it.
     */
    private int mPageNumber = 1;
    private boolean mHepermarketUpOrDown;   //超市综合上拉刷新
    private boolean mUpOrDown;  //上拉刷新
    /**
     * The three order-by flags remember the last sort tap, so load-more and refresh ask for the
     * same order. Each tap sets at most one of them to true.
     */
    private boolean mGoodsSaleOrderBy = false;
    private boolean mPriceOrderBy = false;
    private boolean mNewOrderBy = false;
    /**
     * Price direction: 1 goes with the up arrow and 0 with the down arrow. Only the price tap
     * changes it; the other sort taps reset the arrow icons but pass the current value on.
     */
    private int upAndDown = 0;
    private LinearLayout ll_hypermarket_up;
    private LinearLayout ll_hypermarket_down;
    private LinearLayout ll_hypermarket_normal;
    private ImageView mIvTop;
    private SpeechUtil mSpeechUtil;
    private TextView tv_sound_record_resutl;
    private WaveLineView waveLineView;
    /**
     * Set to true around setText calls made by the code, so the TextWatcher skips the suggestion
     * fetch. While it is true, initShow does not open the keyboard.
     */
    private boolean isServiceSearch = false;
    /**
     * Hot-word id sent with text queries. Only the 1123332 event sets a real id; the other
     * searches reset it to "", and paging reuses whatever is stored.
     */
    private String mHotwordId = "";

    /**
     * ====================================================>
     * Notes:消息接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Runs on the main thread for each posted MessageEvent. Codes 1123329, 1123330 and 1123332
        // start a search; 1123331 only edits the text box.
        if (messageEvent.getCode() == 1123329) {
            //超市搜索

            searchByImageOrText = false;

            // Guards the setText below so the TextWatcher skips the suggestion fetch. It is reset
            // a few lines later.
            isServiceSearch = true;
            SEARCH_TYPE = 1123329;
            et_search.setText(messageEvent.getData().toString());
            et_search.setSelection(messageEvent.getData().toString().length());
            // The rows are cleared before the page-1 query. The query uses the same argument
            // pattern as the default-sort tap.
            mHypermarketGoods.clear();
            mSearchWord = messageEvent.getData().toString();
            mPageNumber = 1;
            mHotwordId = "";
            if (searchByImageOrText) {
                mHypermarketNetSearch.queryGoodsInfoToImgByPage(mPageNumber, mSearchImageUrl, mFromType, true, true, false, false, false, upAndDown);
            } else {
                mHypermarketNetSearch.queryGoodsInfoToEsByPage(mPageNumber, mSearchWord, mFromType, true, true, false, false, false, upAndDown, mHotwordId, mIsOnSale);
            }

            isServiceSearch = false;
            showHypermarketSearchResult();
            // Highlights the default sort label and puts the price arrow back to neutral, matching
            // the default-pattern query above.
            showHypermarketSort(1);
            initPriceDown();

            // SEARCH_TYPE was just set to 1123329, so the word is saved under the hypermarket
            // history key.
            if (SEARCH_TYPE == 1123329) {
                selectSearchType(messageEvent.getData().toString(), "search_hypermarket_word");
            } else if (SEARCH_TYPE == 1123330) {
                selectSearchType(messageEvent.getData().toString(), "search_alliance_store_word");
            }

            // Tells the registered history listener that the hypermarket history may have changed.
            onHypermarketHistoryChange.change();

        } else if (messageEvent.getCode() == 1123332) {
            //热词搜索
            searchByImageOrText = false;
            isServiceSearch = true;
            SEARCH_TYPE = 1123329;

            mHypermarketGoods.clear();

            HotWordsListBean hotWordsListBean = new HotWordsListBean();
            // The event data must be a HotWordsListBean; its words fill the box and its id becomes
            // mHotwordId for this query and later pages.
            hotWordsListBean = (HotWordsListBean) messageEvent.getData();
            et_search.setText(hotWordsListBean.getHotWords());
            et_search.setSelection(hotWordsListBean.getHotWords().length());
            mSearchWord = hotWordsListBean.getHotWords();
            mHotwordId = hotWordsListBean.getId();
            mPageNumber = 1;
            // A hot-word search is always a text query, sent with the hot word's id.
            mHypermarketNetSearch.queryGoodsInfoToEsByPage(mPageNumber, mSearchWord, mFromType, true, true, false, false, false, upAndDown, mHotwordId, mIsOnSale);
            isServiceSearch = false;

            showHypermarketSearchResult();
            showHypermarketSort(1);
            initPriceDown();


        } else if (messageEvent.getCode() == 1123330) {
            //联盟商家搜索
            searchByImageOrText = false;
            isServiceSearch = true;
            // Sets the alliance type, so the word below is saved under the alliance history key.
            // Results still go through HypermarketNetSearch into the hypermarket panel.
            SEARCH_TYPE = 1123330;
            et_search.setText(messageEvent.getData().toString());
            et_search.setSelection(messageEvent.getData().toString().length());

            mHypermarketGoods.clear();
            mSearchWord = messageEvent.getData().toString();

            mPageNumber = 1;
            mHotwordId = "";

            if (searchByImageOrText) {
                mHypermarketNetSearch.queryGoodsInfoToImgByPage(mPageNumber, mSearchImageUrl, mFromType, true, true, false, false, false, upAndDown);
            } else {
                mHypermarketNetSearch.queryGoodsInfoToEsByPage(mPageNumber, mSearchWord, mFromType, true, true, false, false, false, upAndDown, mHotwordId, mIsOnSale);
            }

            isServiceSearch = false;
            // Unlike the code 1123329 branch, this branch does not notify the history listener.
            showHypermarketSearchResult();
            showHypermarketSort(1);
            initPriceDown();

            if (SEARCH_TYPE == 1123329) {   //将搜索过的关键字保存到本地,超市这是保存到超市里面，联盟商家保存到联盟商家里面
                selectSearchType(mSearchWord, "search_hypermarket_word");
            } else if (SEARCH_TYPE == 1123330) {
                selectSearchType(mSearchWord, "search_alliance_store_word");
            }

        } else if (messageEvent.getCode() == 1123331) {
            //搜索界面监听到点击搜索历史关键字/语音搜索

            searchByImageOrText = false;
            // Appends the event text to whatever is already typed and moves the cursor to the end.
            // No search starts here; the TextWatcher may fetch suggestions for the combined text.
            SEARCH_TYPE = 1123329;
            et_search.append(messageEvent.getData().toString());
            et_search.setSelection(et_search.getText().length());
        }
    }

    /**
     * ====================================================>
     * Notes:动态监听并且发送请求【超市】、【联盟商家】
     */
    private void initEdt() {
        // Any change in the box, including setText from code, switches back to text mode.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchByImageOrText = false;
                // Blank or whitespace-only text hides the suggestions and shows the history panel
                // again.
                if (s.toString().trim().isEmpty()) {
                    rv_taobao_suggest_list.setVisibility(View.GONE);
                    ll_search_history_and_hot.setVisibility(View.VISIBLE);
                } else {
                    // Suggestions are fetched only for changes not made by code, while the soft
                    // keyboard is showing or isOpen is true.
                    if (!isServiceSearch) {
                        //软键盘显示时获取热词
                        if (KeyBordS.isSoftInputShow(SearchActivity.this)) {
                            getHots(s.toString().trim());
                        } else {
                            if (isOpen) {
                                getHots(s.toString().trim());
                            }
                        }
                    }
                }
            }
        });
    }

    private boolean isOpen = false;

    /**
     * ====================================================>
     * Notes:软键盘弹起时先关闭软键盘，否则退出界面
     */
    @Override
    public void onBackPressed() {
        // With the keyboard open, back only closes it; a second back press leaves the screen.
        if (isOperKeyBord) {
            KeyBordS.closeKeybord(et_search, this);
        } else {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Short toast helper used for permission and recording errors.
     */
    private void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void success(final String result) {
        // Shows the recognised text at once. The search starts right away, while the text box,
        // mSearchWord and the result panel are updated 200 ms later.
        tv_sound_record_resutl.setText(result);



        // A new voice search starts at page 1 with no hot-word id and default sort.
        mHypermarketGoods.clear();
        mPageNumber = 1;
        mHotwordId = "";
        mHypermarketNetSearch.queryGoodsInfoToEsByPage(mPageNumber, result, mFromType, true, true, false, false, false, upAndDown, mHotwordId, mIsOnSale);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The isServiceSearch guard around this setText stops the TextWatcher from
                // fetching suggestions for the recognised text.
                isServiceSearch = true;
                et_search.setText(result);
                mSearchWord = et_search.getText().toString().trim();
                tv_sound_record_resutl.setText("");

                showHypermarketSearchResult();

                isServiceSearch = false;
                showHypermarketSort(1);
                initPriceDown();

            }
        }, 200);
        // Closes the keyboard after a voice search, if it is showing.
        if (KeyBordS.isSoftInputShow(this)) {
            KeyBordS.closeKeybord(et_search, this);
        }
        //语音搜索后搜索关键字也要存到本地

        if (SEARCH_TYPE == 1123329) {
            // The recognised text is saved in the history for the current SEARCH_TYPE, as a typed
            // search would be.
            selectSearchType(result, "search_hypermarket_word");
        } else if (SEARCH_TYPE == 1123330) {
            selectSearchType(result, "search_alliance_store_word");
        }

        onHypermarketHistoryChange.change();
    }

    @Override
    public void fail() {
        // Shown when recognition reports a failure. The user has to press and hold the button
        // again.
        showToast("录音失败，请再次按住");

    }

    @Override
    public void Start() {

    }

    @Override
    protected void onPause() {
        // Pauses recognition whenever the screen leaves the foreground.
        mSpeechUtil.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the recognizer before the activity is torn down.
        mSpeechUtil.destroy();
        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Dispatches the taps registered in bindView. The four sort entries share one pattern:
        // reset to page 1, clear the rows, query with that sort's arguments, then store the
        // order-by flags and update the labels.
        switch (view.getId()) {
            case R.id.iv_activity_order_actionbar_left:
                //返回键：软键盘弹起时先关闭软键盘
                if (isOperKeyBord) {
                    // Same rule as onBackPressed: an open keyboard is closed first, and otherwise
                    // the screen finishes.
                    KeyBordS.closeKeybord(et_search, this);
                } else {
                    finish();
                }
                break;
            case R.id.iv_search:
                // A text search like the keyboard action, plus a statistics event. Unlike the
                // keyboard path, it does not notify the history listener.
                searchByImageOrText = false;
                search();
                StatisticsUtils.UmEven(this, "click_search_button");
                break;
            case R.id.ll_hypermarket_default:
                //设置排序

                try {
                    // Page 1 and empty rows before the query, so the default-order results are not
                    // added after the old ones.
                    mPageNumber = 1;
                    if (mHypermarketNetSearch.mHypermarketGoodsAdapter != null) {
                        hypermarketGoodClear();
                        mHypermarketNetSearch.mHypermarketGoodsAdapter.notifyDataSetChanged();
                    }
                    if (searchByImageOrText) {
                        mHypermarketNetSearch.queryGoodsInfoToImgByPage(mPageNumber, mSearchImageUrl, mFromType, true, true, false, false, false, upAndDown);
                    } else {
                        // Refreshes mSearchWord from the box. Empty text leaves the switch here,
                        // with the rows already cleared and the flags and labels unchanged.
                        if (checkEditTextNull()) break;
                        mHypermarketNetSearch.queryGoodsInfoToEsByPage(mPageNumber, mSearchWord, mFromType, true, true, false, false, false, upAndDown, mHotwordId, mIsOnSale);
                    }
                    // The flags are stored after the query, which gets its order as literal
                    // arguments. Load-more and refresh read these stored flags later.
                    mGoodsSaleOrderBy = false; //销量
                    mPriceOrderBy = false; //价格
                    mNewOrderBy = false;  //新品

                    showHypermarketSort(1);
                    initPriceDown();
                    // The next price tap is treated as a first tap and starts at upAndDown 1.
                    isLastPrice = false;
                } catch (Exception e) {
                }

                break;
            case R.id.ll_hypermarket_new_volume:
                try {


                    mPageNumber = 1;
                    if (mHypermarketNetSearch.mHypermarketGoodsAdapter != null) {
                        hypermarketGoodClear();
                        mHypermarketNetSearch.mHypermarketGoodsAdapter.notifyDataSetChanged();
                    }
                    if (searchByImageOrText) {
                        // The last order argument is true here, where the default tap passes
                        // false.
                        mHypermarketNetSearch.queryGoodsInfoToImgByPage(mPageNumber, mSearchImageUrl, mFromType, true, true, false, false, true, upAndDown);
                    } else {
                        if (checkEditTextNull()) break;
                        mHypermarketNetSearch.queryGoodsInfoToEsByPage(mPageNumber, mSearchWord, mFromType, true, true, false, false, true, upAndDown, mHotwordId, mIsOnSale);
                    }
                    mGoodsSaleOrderBy = false; //销量
                    mNewOrderBy = true;  //新品
                    mPriceOrderBy = false; //价格

                    // Label 4 highlights the new-goods sort.
                    showHypermarketSort(4);
                    initPriceDown();
                    isLastPrice = false;

                } catch (Exception e) {
                }

                break;
            case R.id.ll_hypermarket_price:
                //设置排序

                try {
                    // Trace: after any other sort, the first price tap sets upAndDown to 1 and
                    // shows the up arrow. A second tap finds isLastPrice true and sets 0 with the
                    // down arrow, and a third sets 1 again.
                    if (isLastPrice) {  //如果之前点击的就是价格，则执行切换顺序逻辑
                        if (upAndDown == 0) {
                            upAndDown = 1;
                            ll_hypermarket_normal.setVisibility(View.GONE);
                            ll_hypermarket_down.setVisibility(View.GONE);
                            ll_hypermarket_up.setVisibility(View.VISIBLE);

                        } else {
                            upAndDown = 0;
                            ll_hypermarket_normal.setVisibility(View.GONE);
                            ll_hypermarket_down.setVisibility(View.VISIBLE);
                            ll_hypermarket_up.setVisibility(View.GONE);
                        }
                    } else {   //如果之前点击的不是价格，则进入顺序控制图标场景
                        upAndDown = 1;
                        ll_hypermarket_normal.setVisibility(View.GONE);
                        ll_hypermarket_down.setVisibility(View.GONE);
                        ll_hypermarket_up.setVisibility(View.VISIBLE);
                    }


                    mPageNumber = 1;
                    // Like the other sort taps, this path clears the rows and notifies the
                    // adapter before the query.
                    hypermarketGoodClear();
                    // Notifies the adapter field on this activity, which is the same object the
                    // helper was given.
                    mHypermarketGoodsAdapter.notifyDataSetChanged();
                    if (searchByImageOrText) {
                        mHypermarketNetSearch.queryGoodsInfoToImgByPage(mPageNumber, mSearchImageUrl, mFromType, true, true, false, true, false, upAndDown);
                    } else {
                        // With empty text the arrow has already changed and the rows are cleared,
                        // but isLastPrice is not updated, because break skips the rest of this
                        // case.
                        if (checkEditTextNull()) break;
                        mHypermarketNetSearch.queryGoodsInfoToEsByPage(mPageNumber, mSearchWord, mFromType, true, true, false, true, false, upAndDown, mHotwordId, mIsOnSale);
                    }
                    mGoodsSaleOrderBy = false; //销量
                    mNewOrderBy = false;  //新品
                    mPriceOrderBy = true; //价格

                    // initPriceDown is not called here, so the arrow set above stays visible.
                    showHypermarketSort(2);

                    isLastPrice = true;

                } catch (Exception e) {
                }

                break;
            case R.id.ll_hypermarket_sales_volume:
                //设置排序
                try {


                    mPageNumber = 1;
                    if (mHypermarketNetSearch.mHypermarketGoodsAdapter != null) {
                        hypermarketGoodClear();

                        mHypermarketNetSearch.mHypermarketGoodsAdapter.notifyDataSetChanged();
                    }
                    if (searchByImageOrText) {
                        // In image mode the sales order is requested for the uploaded picture's
                        // URL instead of a word.
                        mHypermarketNetSearch.queryGoodsInfoToImgByPage(mPageNumber, mSearchImageUrl, mFromType, true, true, true, false, false, upAndDown);
                    } else {
                        if (checkEditTextNull()) break;
                        try {
                            // The inner try catches failures of this query alone, so the flags and
                            // labels below are still updated.
                            mHypermarketNetSearch.queryGoodsInfoToEsByPage(mPageNumber, mSearchWord, mFromType, true, true, true, false, false, upAndDown, mHotwordId, mIsOnSale);
                        } catch (Exception E) {
                        }

                    }
                    mGoodsSaleOrderBy = true; //销量
                    mNewOrderBy = false;  //新品
                    mPriceOrderBy = false; //价格


                    // Label 3 highlights the sales sort.
                    showHypermarketSort(3);
                    initPriceDown();
                    isLastPrice = false;

                } catch (Exception e) {
                }

                break;
            case R.id.ll_search_photo:

                // Fetches the settings again with isFirstShow true, so the picker opens only if
                // the server still reports image search as allowed.
                queryAuxiliaryInfo(true);

                break;
        }
    }

    /**
     * Empties the result rows when there are any. It works on null or empty lists, and callers
     * must notify the adapter themselves.
     */
    private void hypermarketGoodClear() {
        if (mHypermarketGoods != null && mHypermarketGoods.size() > 0) {
            mHypermarketGoods.clear();
        }
    }


    /**
     * Opens the library's picker for exactly one image, with the camera option, a 1:1 free-style
     * crop and compression. The result comes back to onActivityResult under request code 188.
     */
    private void selectSeachImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_white_style)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(true)// 是否裁剪true or false
                .compress(true)// 是否压缩 true or false
                .glideOverride(180, 180)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于Xkb的图片不压缩 int
                .synOrAsy(false)// 同步or异步压缩 默认异步 true or false
                .isDragFrame(false)// 是否可拖动裁剪框 true or false
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Shared text search for the keyboard action and the search icon. It refreshes mSearchWord
     * from the box, and empty text stops here with a toast.
     */
    private void search() {
        //软键盘搜索
        if (checkEditTextNull()) return;
        mPageNumber = 1;
        hypermarketGoodClear();
        // Notifies through the helper's adapter field, which is the same adapter as
        // mHypermarketGoodsAdapter.
        mHypermarketNetSearch.mHypermarketGoodsAdapter.notifyDataSetChanged();
        mHotwordId = "";
        // A typed search always uses the default order and no hot-word id; the stored order flags
        // are reset just after.
        mHypermarketNetSearch.queryGoodsInfoToEsByPage(mPageNumber, mSearchWord, mFromType, true, true, false, false, false, upAndDown, mHotwordId, mIsOnSale);
        mGoodsSaleOrderBy = false;
        mPriceOrderBy = false;
        mNewOrderBy = false;

        showHypermarketSort(1);
        initPriceDown();

        showHypermarketSearchResult();
        // The word is saved under the key for the current SEARCH_TYPE, and only when it is not
        // already in that history.
        if (SEARCH_TYPE == 1123329) {
            selectSearchType(mSearchWord, "search_hypermarket_word");
        } else if (SEARCH_TYPE == 1123330) {
            selectSearchType(mSearchWord, "search_alliance_store_word");
        }

    }

    /**
     * Shows the neutral price icon and hides both arrows. upAndDown is left unchanged.
     */
    private void initPriceDown() {
        ll_hypermarket_normal.setVisibility(View.VISIBLE);
        ll_hypermarket_down.setVisibility(View.GONE);
        ll_hypermarket_up.setVisibility(View.GONE);
    }

    /**
     * True right after a price tap, so the next price tap reverses the direction instead of
     * starting again at 1.
     */
    private boolean isLastPrice = false;

    /**
     * Also sets mSearchWord to the trimmed text as a side effect. For example, "  " trims to ""
     * and returns true with a toast, while " tea " stores "tea" and returns false.
     */
    private boolean checkEditTextNull() {
        mSearchWord = et_search.getText().toString().trim();
        if (mSearchWord.equals("")) {
            Toast.makeText(this, "搜索词不能为空！", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Greys all four labels, then darkens one: 1 default, 2 price, 3 sales, 4 new. Any other value
     * leaves all four grey.
     */
    private void showHypermarketSort(int type) {
        tv_hypermarket_default.setTextColor(getResources().getColor(R.color.color_999999));
        tv_hypermarket_price.setTextColor(getResources().getColor(R.color.color_999999));
        tv_hypermarket_new_volume.setTextColor(getResources().getColor(R.color.color_999999));
        tv_hypermarket_sales_volume.setTextColor(getResources().getColor(R.color.color_999999));
        switch (type) {
            case 1:
                tv_hypermarket_default.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 2:
                tv_hypermarket_price.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 3:
                tv_hypermarket_sales_volume.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 4:
                tv_hypermarket_new_volume.setTextColor(getResources().getColor(R.color.color_333333));
                break;
        }
    }

    /**
     * True means image mode: sort taps, load-more and refresh query by mSearchImageUrl instead of
     * mSearchWord. Every text change sets it back to false.
     */
    private boolean searchByImageOrText = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result is handled; a cancelled pick leaves the screen as it was.
        if (resultCode == RESULT_OK) {   //如果返回的code是成功的状态，则进入不同的入口
            switch (requestCode) {
                case 188:
                    //选图搜索
                    List<LocalMedia> passImgPathList = PictureSelector.obtainMultipleResult(data);
                    // The picker allows one selection with compression on, so the first entry's
                    // compressed path is the file that gets uploaded.
                    String s = passImgPathList.get(0).getCompressPath();
                    // The old rows are cleared before the upload; the adapter is not notified
                    // here.
                    hypermarketGoodClear();
                    uploadImage(s);
                    break;
            }

        }
    }


    /**
     * ====================================================>
     * Notes:点击上传图片
     */
    private void uploadImage(String path) {
        Log.e("136", "================================================>");
        Log.e("136", "url: " + UrlUtil.uploadImage());
        Log.e("136", "file: " + path);
        Log.e("136", "imgSources: " + 10);
        Log.e("136", "isAdd: " + 2);
        Log.e("136", "================================================>");
        // Uploads the picked file as the "file" part, with fixed imgSources and isAdd values,
        // through a callback built with this activity.
        OkGo.<JSONObject>post(UrlUtil.uploadImage())
                .tag(this)
                .params("file", new File(path))
                .params("imgSources", 10)
                .params("isAdd", 2)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        // On code 200 the returned data becomes the search image URL, and page 1
                        // of the image search runs with default sort labels. Any other code shows
                        // the server message instead.
                        if (jsonObject.getInteger("code") == 200) {
                            Log.e("136", "data: " + jsonObject.getString("data"));
                            mSearchImageUrl = UrlUtil.appendImage(jsonObject.getString("data"));
                            Log.e("136", "mSearchImageUrl: " + mSearchImageUrl);
                            mPageNumber = 1;
                            mHypermarketNetSearch.queryGoodsInfoToImgByPage(mPageNumber, mSearchImageUrl, mFromType, false, true, false, false, false, upAndDown);
                            showHypermarketSearchResult();
                            showHypermarketSort(1);
                            initPriceDown();
                        } else {
                            new TipDialog(SearchActivity.this, jsonObject.getString("message")).show();
                        }
                        // Clears the response object after its fields have been read.
                        jsonObject.clear();
                    }
                });
    }

    /**
     * Called after keyboard searches, voice searches and 1123329 events. It must be set through
     * setOnHypermarketHistoryChange before any of those run.
     */
    private OnHypermarketHistoryChange onHypermarketHistoryChange;

    public void setOnHypermarketHistoryChange(OnHypermarketHistoryChange onHypermarketHistoryChange) {
        this.onHypermarketHistoryChange = onHypermarketHistoryChange;
    }

    /**
     * Suggestion words shown by mSearchTaoBaoListAdapter, refilled in place by getHots.
     */
    private ArrayList<SearchShowListBean> searchShowListBeans;
    private EditText et_search;
    private ImageView iv_search;
    private LinearLayout ll_sound_record;
    private LinearLayout ll_sound_record_result_bg;
    private LinearLayout ll_search_history_and_hot;
    private LinearLayout ll_taobao_suggest_list;
    private LinearLayout ll_hypermarket_search_result;
    private LinearLayout ll_alliance_store_search_result;
    private RecyclerView rv_taobao_suggest_list;


    //超市综合搜索结果
    private LinearLayout ll_hypermarket_default;
    private LinearLayout ll_hypermarket_new_volume;
    private LinearLayout ll_hypermarket_price;
    private LinearLayout ll_hypermarket_sales_volume;
    private LinearLayout ll_search_photo;

    private SmartRefreshLayout srl_hypermarket_search_refresh;
    private RecyclerView rv_hypermarket_search_list;


    //联盟商家搜索结果
    private LinearLayout ll_alliance_store_default;
    private LinearLayout ll_alliance_store_price;
    private ImageView iv_alliance_store_triangle_up;
    private ImageView iv_alliance_store_triangle_down;
    private LinearLayout ll_alliance_store_sales_volume;

    private SmartRefreshLayout srl_alliance_store_search_refresh;
    private RecyclerView rv_alliance_store_search_list;

    private TextView tv_hypermarket_default;
    private TextView tv_hypermarket_new_volume;
    private TextView tv_hypermarket_sales_volume;
    private TextView tv_hypermarket_price;
    private ViewPager vp_search;
    private SlidingTabLayout stl_search;
    private SearchTaoBaoListAdapter mSearchTaoBaoListAdapter;


    /**
     * Search result rows, shared by reference with mHypermarketGoodsAdapter and
     * mHypermarketNetSearch.
     */
    private ArrayList<HypermarketGood> mHypermarketGoods;
    private HypermarketGoodsAdapter mHypermarketGoodsAdapter;

    /**
     * Performs every result query and reports empty results through seachEmpty. Built in initData
     * with this screen's list, adapter and text box.
     */
    private HypermarketNetSearch mHypermarketNetSearch;
    private HypermarketFragment mHypermarketFragment;
    private AllianceStoreFragment mAllianceStoreFragment;
    private BaseFragmentAdapter mBaseFragmentAdapter;
    RecyclerView rvRecommendList;
    /**
     * Recommendation grid container. Its refresh or load-more state is ended by
     * setRefreshOrLoadmoreState.
     */
    private SmartRefreshLayout mSrlRefresh;
    /**
     * Recommendation rows, shared with mMainGoodAdapter and appended to by getRecommendList.
     */
    ArrayList<MainGoods> mMainGoods;
    private NewMainGoodAdapter mMainGoodAdapter;
    private LinearLayout mySaceLy;

}
