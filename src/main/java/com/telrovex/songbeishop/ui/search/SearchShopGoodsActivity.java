/*
 * Runs a goods search screen for a single store, whose id arrives as the "storeId" intent extra
 * and is passed to every search. Typing fetches suggestion words with getHots into a list whose
 * rows post MessageEvents back to onEventBusCome. onEventBusCome, the keyboard search key, the
 * search icon and the voice callback success all clear mHypermarketGoods, call ShopGoodsNetSearch
 * and switch the screen to the result grid. isServiceSearch is raised while code writes into
 * et_search so the TextWatcher does not fetch suggestions for that text. Searched words are kept
 * as JSON in preferences under one of two keys chosen by SEARCH_TYPE, at most ten per key.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.base.BaseSearchActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.global.Latte;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectNotDialogCallback;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.utils.permission.IOnPermissionSoundRecord;
import com.telrovex.songbeishop.utils.permission.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnSpeech so that SpeechUtil can report recognised text through success and failures
 * through fail, and receives MessageEvents on the main thread.
 */
@BindEventBus
public class SearchShopGoodsActivity extends BaseSearchActivity implements OnSpeech, View.OnClickListener {


    private EditText et_search;
    private ImageView iv_search;
    private LinearLayout ll_sound_record;
    private LinearLayout ll_search_history_and_hot;
    private WaveLineView waveLineView;
    private RecyclerView rv_taobao_suggest_list;
    private LinearLayout ll_sound_record_result_bg;
    private LinearLayout ll_taobao_suggest_list;
    private TextView tv_sound_record_resutl;
    private SearchTaoBaoListAdapter mSearchTaoBaoListAdapter;
    private ArrayList<SearchShowListBean> searchShowListBeans;
    private SpeechUtil mSpeechUtil;
    /**
     * Static, so the value is shared by every instance of this screen; 1123329 stores history
     * under "search_hypermarket_word" and 1123330 under "search_alliance_store_word".
     */
    private static int SEARCH_TYPE = 0;
    private SlidingTabLayout stl_search;
    private ViewPager vp_search;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * One title, so the pager and tab strip hold exactly one page, the fragment added in initData.
     */
    private String[] title = {"商城"};
    private BaseFragmentAdapter mBaseFragmentAdapter;
    private ArrayList<HypermarketGood> mHypermarketGoods;

    private HypermarketGoodsAdapter mHypermarketGoodsAdapter;//超市
    private RecyclerView rv_hypermarket_search_list;//超市
    private LinearLayout ll_hypermarket_search_result;//超市
    private ShopGoodsHypermarketFragment mHypermarketFragment;
    private boolean isOpen = false;
    /**
     * Mirrors the soft keyboard state from softKeyboardStateListener; while true, back closes the
     * keyboard instead of leaving the screen.
     */
    private boolean isOperKeyBord = false;
    /**
     * Raised only around code-driven text changes and the delayed keyboard opening, and checked in
     * afterTextChanged and initShow.
     */
    private boolean isServiceSearch = false;
    private ShopGoodsNetSearch mHypermarketNetSearch;
    /**
     * Null when the launching intent has no "storeId" extra; it is forwarded unchanged to every
     * getSearchStoreGoodsLists call.
     */
    private String storeId;

    @Override
    protected int initView() {
        return R.layout.activity_search_shop_goods;
    }

    /**
     * Must run before anything else touches the view fields; initData calls it first for that
     * reason.
     */
    private void bindView() {
        storeId = getIntent().getStringExtra("storeId");
        Latte.getConfigurator().withActivity(this);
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
        // The recording overlay stays transparent until a finger presses the voice button.
        ll_sound_record_result_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
        View root = findViewById(R.id.rl_root);
        // Watches the root layout so the keyboard listener below can track open and close.
        SoftKeyBroadManager softKeyBroadManager = new SoftKeyBroadManager(root);
        softKeyBroadManager.addSoftKeyboardStateListener(softKeyboardStateListener);
        ll_taobao_suggest_list = $(R.id.ll_taobao_suggest_list);
        ll_hypermarket_search_result = $(R.id.ll_hypermarket_search_result);
        rv_hypermarket_search_list = $(R.id.rv_hypermarket_search_list);
        $(R.id.iv_activity_order_actionbar_left).setOnClickListener(this);
        $(R.id.iv_search).setOnClickListener(this);
        // Called last because it changes the visibility of views found above.
        initShow();
    }

    /**
     * Initial state: history and hot words visible, suggestion and result panels hidden.
     */
    private void initShow() {
        ll_sound_record_result_bg.setVisibility(View.VISIBLE);
        ll_search_history_and_hot.setVisibility(View.VISIBLE);
        ll_taobao_suggest_list.setVisibility(View.GONE);
        ll_hypermarket_search_result.setVisibility(View.GONE);
        // Skipped while a code-driven search is in progress; otherwise the keyboard is opened 600
        // ms later on the main thread rather than during setup.
        if (!isServiceSearch) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyBordS.openKeybord(et_search, SearchShopGoodsActivity.this);
                }
            }, 600);
        }
    }

    /**
     * The four panels are used as alternatives; here only the result grid stays visible.
     */
    public void showHypermarketSearchResult() {
        ll_sound_record_result_bg.setVisibility(View.GONE);
        ll_search_history_and_hot.setVisibility(View.GONE);
        ll_taobao_suggest_list.setVisibility(View.GONE);
        ll_hypermarket_search_result.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Passed to the fragment as its hot source value.
        int mFromType = 5;
        bindView();
        // Default type, so history goes under "search_alliance_store_word" until a tab or event
        // changes it.
        SEARCH_TYPE = 1123330;
        mHypermarketFragment = new ShopGoodsHypermarketFragment();
        mHypermarketFragment.setmHotSrc(mFromType);
        mHypermarketFragment.setmTypeId(1);
        fragments.add(mHypermarketFragment);
        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);
        vp_search.setAdapter(mBaseFragmentAdapter);
        stl_search.setViewPager(vp_search, title);
        searchShowListBeans = new ArrayList<>();
        mSearchTaoBaoListAdapter = new SearchTaoBaoListAdapter(R.layout.item_search_tao_bao_list, searchShowListBeans, this);
        rv_taobao_suggest_list.setLayoutManager(new LinearLayoutManager(this));
        rv_taobao_suggest_list.setAdapter(mSearchTaoBaoListAdapter);
        // BaseQuickAdapter needs its RecyclerView bound before setEmptyView with a layout id can
        // inflate the empty view.
        mSearchTaoBaoListAdapter.bindToRecyclerView(rv_taobao_suggest_list);
        mSearchTaoBaoListAdapter.setEmptyView(R.layout.layout_search_empty);
        // The activity is both the Context and the OnSpeech callback for recognition results.
        mSpeechUtil = new SpeechUtil(this, this);
        mSpeechUtil.init();
        // Record permission is requested on entry; a refusal only shows a toast, and the voice
        // button stays wired.
        PermissionUtil permissionUtil = new PermissionUtil(this, new IOnPermissionSoundRecord() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
                showToast("请给予录音权限!");
            }
        });
        permissionUtil.startPermissionSoundRecord();
        mHypermarketGoods = new ArrayList<>();
        mHypermarketGoodsAdapter = new HypermarketGoodsAdapter(R.layout.item_maintab_goods, mHypermarketGoods, MyApplication.getContext());
        // Results are laid out two per row.
        rv_hypermarket_search_list.setLayoutManager(new GridLayoutManager(this, 2));
        rv_hypermarket_search_list.setAdapter(mHypermarketGoodsAdapter);
        mHypermarketGoodsAdapter.bindToRecyclerView(rv_hypermarket_search_list);
        mHypermarketGoodsAdapter.setEmptyView(R.layout.layout_search_empty);
        // The search helper shares mHypermarketGoods and its adapter, so clearing that list here
        // before each call and the helper filling it act on the same data.
        mHypermarketNetSearch = new ShopGoodsNetSearch(this, mHypermarketGoods, mHypermarketGoodsAdapter);
        // Replaces the field's initial URL; getHots appends the raw word to this prefix.
        mHotUrl = "https://suggest.taobao.com/sug?code=utf-8&q=";
    }

    @Override
    protected void initEvent() {
        // initEvent uses mHypermarketGoodsAdapter and the views, so it depends on initData having
        // run.
        initEdt();
        stl_search.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab position 0 maps to 1123329 and position 1 to 1123330.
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
        mHypermarketGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mHypermarketGoods directly because that list is the
                // adapter's data.
                startActivity(new Intent(SearchShopGoodsActivity.this, CommodityDetailActivity.class).putExtra("goodId", mHypermarketGoods.get(position).getId()));
            }
        });
        $(R.id.ll_sound_record).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for ACTION_DOWN is what lets this listener receive the later
                // ACTION_UP; other actions return false.
                boolean result = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://手指按下
                        result = true;
                        waveLineView.setVisibility(View.VISIBLE);
                        // Press-and-hold: recognition and the wave animation start on press and
                        // stop on release, and the overlay turns from transparent to tinted while
                        // held.
                        mSpeechUtil.start();
                        waveLineView.startAnim();
                        ll_sound_record_result_bg.setBackgroundColor(getResources().getColor(R.color.color_CCFFFFFF));
                        ll_sound_record.setBackground(getResources().getDrawable(R.drawable.shape_sound_record_gray_bg));
                        break;
                    case MotionEvent.ACTION_UP://手指松开
                        result = true;
                        waveLineView.setVisibility(View.GONE);
                        mSpeechUtil.stop();
                        waveLineView.stopAnim();
                        ll_sound_record_result_bg.setBackgroundColor(getResources().getColor(R.color.transparent));
                        ll_sound_record.setBackground(getResources().getDrawable(R.drawable.shape_sound_record_white_bg));
                        break;
                }
                return result;
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH; returning false leaves the editor's default
                // handling in place.
                if (actionId == 3) {//键盘搜索键
                    search();
                }
                return false;
            }
        });
    }

    /**
     * An empty stored string means nothing has been saved under this key yet, so a new list is
     * created; otherwise the name is appended only if no saved entry has the same name.
     */
    private void selectSearchType(String name, String searchWord) {
        String word = PreferencesUtil.getString(searchWord, false);
        if (!word.equals("")) {
            boolean flag = true;
            SaveSearchHistory saveSearchHistory = JSON.parseObject(word, SaveSearchHistory.class);
            List<History> histories = saveSearchHistory.getHistories();
            // Duplicate check is by exact, case-sensitive name; for example "tea" is not added
            // twice, but "Tea" is added next to it.
            for (int i = 0; i < histories.size(); i++) {
                if (name.equals(histories.get(i).getName())) {
                    flag = false;
                }
            }
            if (flag) {
                saveSearchWord(name, searchWord, saveSearchHistory);
            }
        } else {
            saveSearchWord(name, searchWord, null);
        }
    }

    /**
     * A null saveSearchHistory starts a one-entry list; otherwise the entry goes at the end of the
     * existing list and the whole object is written back as JSON.
     */
    private void saveSearchWord(String name, String searchKeyWord, SaveSearchHistory saveSearchHistory) {
        if (saveSearchHistory == null) {
            History history = new History();
            history.setName(name);
            List<History> histories = new ArrayList<>();
            histories.add(history);
            SaveSearchHistory newHistory = new SaveSearchHistory();
            newHistory.setHistories(histories);
            String json = JSONArray.toJSON(newHistory).toString();
            PreferencesUtil.putString(searchKeyWord, json);
        } else {
            History history = new History();
            history.setName(name);
            // Keeps at most ten entries by dropping the oldest: with [a..j] saved, adding k gives
            // [b..k].
            if (saveSearchHistory.getHistories().size() >= 10) {
                saveSearchHistory.getHistories().remove(0);
                saveSearchHistory.getHistories().add(history);
            } else {
                saveSearchHistory.getHistories().add(history);
            }
            String json = JSONArray.toJSON(saveSearchHistory).toString();
            PreferencesUtil.putString(searchKeyWord, json);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // 1123329 comes from tapping a suggestion row; the text is set under isServiceSearch, and
        // because the TextWatcher runs inside setText, resetting the flag right after the search
        // call still covers it.
        if (event.getCode() == 1123329) {
            isServiceSearch = true;
            SEARCH_TYPE = 1123329;
            et_search.setText(event.getData().toString());
            et_search.setSelection(event.getData().toString().length());
            mHypermarketGoods.clear();
            mGoodsName = event.getData().toString();
            mHotwordId = "";
            mHypermarketNetSearch.getSearchStoreGoodsLists(storeId, mGoodsName, true);
            isServiceSearch = false;
            showHypermarketSearchResult();
            if (SEARCH_TYPE == 1123329) {
                selectSearchType(event.getData().toString(), "search_hypermarket_word");
            } else if (SEARCH_TYPE == 1123330) {
                selectSearchType(event.getData().toString(), "search_alliance_store_word");
            }
        } else if (event.getCode() == 1123332) {
            isServiceSearch = true;
            SEARCH_TYPE = 1123329;
            mHypermarketGoods.clear();
            HotWordsListBean hotWordsListBean = new HotWordsListBean();
            hotWordsListBean = (HotWordsListBean) event.getData();
            et_search.setText(hotWordsListBean.getHotWords());
            et_search.setSelection(hotWordsListBean.getHotWords().length());
            mGoodsName = hotWordsListBean.getHotWords();
            mHotwordId = hotWordsListBean.getId();
            mHypermarketNetSearch.getSearchStoreGoodsLists(storeId, mGoodsName, true);
            isServiceSearch = false;
            showHypermarketSearchResult();
        } else if (event.getCode() == 1123330) {
            isServiceSearch = true;
            SEARCH_TYPE = 1123330;
            et_search.setText(event.getData().toString());
            et_search.setSelection(event.getData().toString().length());
            mHypermarketGoods.clear();
            mGoodsName = event.getData().toString();
            mHotwordId = "";
            mHypermarketNetSearch.getSearchStoreGoodsLists(storeId, mGoodsName, true);
            isServiceSearch = false;
            showHypermarketSearchResult();
            if (SEARCH_TYPE == 1123329) {
                selectSearchType(mGoodsName, "search_hypermarket_word");
            } else if (SEARCH_TYPE == 1123330) {
                selectSearchType(mGoodsName, "search_alliance_store_word");
            }
        } else if (event.getCode() == 1123331) {
            SEARCH_TYPE = 1123329;
            et_search.append(event.getData().toString());
            et_search.setSelection(et_search.getText().length());
        }
    }

    private void initEdt() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field, or entering only spaces, hides the suggestions and shows
                // history and hot words again.
                if (s.toString().trim().isEmpty()) {
                    rv_taobao_suggest_list.setVisibility(View.GONE);
                    ll_search_history_and_hot.setVisibility(View.VISIBLE);
                } else {
                    // Suggestions are fetched only for user typing: never during code-driven text,
                    // and only while the keyboard is shown or isOpen is set.
                    if (!isServiceSearch) {
                        if (KeyBordS.isSoftInputShow(SearchShopGoodsActivity.this)) {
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

    private String mGoodsName;
    private String mHotwordId = "";
    private StringBuffer mBuffer;

    private String mHotUrl = "https://m.yohobuy.com/search/list?from=search&query=";

    /**
     * Each call rebuilds the list from the response's "result" field, an array of arrays whose
     * first element is the word; for example [["shoe",1],["shirt",2]] yields two rows, "shoe" and
     * "shirt".
     */
    private void getHots(String word) {
        mBuffer = new StringBuffer();
        mBuffer.append(mHotUrl).append(word);
        // Tagged with the activity so requests can be cancelled through OkGo by that tag.
        OkGo.<JSONObject>get(mBuffer.toString()).tag(this).execute(new JsonObjectNotDialogCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                JSONArray result = JSON.parseArray(body.getString("result"));
                searchShowListBeans.clear();
                for (int i = 0; i < result.size(); i++) {
                    JSONArray s_result = JSON.parseArray(result.getString(i));
                    SearchShowListBean searchShowListBean = new SearchShowListBean();
                    searchShowListBean.setWord(s_result.get(0).toString());
                    searchShowListBeans.add(searchShowListBean);
                }
                // Successful suggestions replace the history panel with the suggestion list.
                ll_search_history_and_hot.setVisibility(View.GONE);
                ll_taobao_suggest_list.setVisibility(View.VISIBLE);
                rv_taobao_suggest_list.setVisibility(View.VISIBLE);
                mSearchTaoBaoListAdapter.notifyDataSetChanged();
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            // Both keyboard open and keyboard close hide the voice button and its overlay; only
            // isOperKeyBord differs.
            ll_sound_record.requestLayout();
            ll_sound_record.setVisibility(View.GONE);
            ll_sound_record_result_bg.setVisibility(View.GONE);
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

    @Override
    public void onBackPressed() {
        // With the keyboard up, the first back press only closes it.
        if (isOperKeyBord) {
            KeyBordS.closeKeybord(et_search, this);
        } else {
            finish();
            super.onBackPressed();
        }
    }

    private void showToast(String word) {
        Toast.makeText(this, word, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(String result) {
        // The search runs at once with the recognised text, while the 200 ms delayed block below
        // writes the text into the field and switches panels.
        mGoodsName = result;
        tv_sound_record_resutl.setText(result);
        mHypermarketGoods.clear();
        mHotwordId = "";
        mHypermarketNetSearch.getSearchStoreGoodsLists(storeId, mGoodsName, true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Writing the recognised text under isServiceSearch keeps the TextWatcher from
                // fetching suggestions for it.
                isServiceSearch = true;
                et_search.setText(result);
                mGoodsName = et_search.getText().toString().trim();
                tv_sound_record_resutl.setText("");
                showHypermarketSearchResult();
                isServiceSearch = false;
            }
        }, 200);
        // The keyboard is closed so the results are not covered.
        if (KeyBordS.isSoftInputShow(this)) {
            KeyBordS.closeKeybord(et_search, this);
        }
        if (SEARCH_TYPE == 1123329) {
            selectSearchType(result, "search_hypermarket_word");
        } else if (SEARCH_TYPE == 1123330) {
            selectSearchType(result, "search_alliance_store_word");
        }
    }

    @Override
    public void fail() {
        showToast("录音失败，请再次按住");
    }

    @Override
    protected void onPause() {
        // Recognition is paused whenever the screen leaves the foreground.
        mSpeechUtil.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The recogniser is released before the activity's own teardown.
        mSpeechUtil.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_order_actionbar_left://返回键
                // The toolbar back arrow follows the same keyboard-first rule as the back key.
                if (isOperKeyBord) {
                    KeyBordS.closeKeybord(et_search, this);
                } else {
                    finish();
                }
                break;
            case R.id.iv_search:
                search();
                break;
        }
    }

    private void hypermarketGoodClear() {
        // Clearing is skipped when the list is null or already empty.
        if (mHypermarketGoods != null && mHypermarketGoods.size() > 0) {
            mHypermarketGoods.clear();
        }
    }

    private void search() {
        // checkEditTextNull must run first: besides rejecting empty input it loads mGoodsName,
        // which the search and history below use.
        if (!checkEditTextNull()) {
            hypermarketGoodClear();
            // A typed search is never tied to a hot word, so the hot word id is reset.
            mHotwordId = "";
            mHypermarketNetSearch.getSearchStoreGoodsLists(storeId, mGoodsName, true);
            showHypermarketSearchResult();
            if (SEARCH_TYPE == 1123329) {
                selectSearchType(mGoodsName, "search_hypermarket_word");
            } else if (SEARCH_TYPE == 1123330) {
                selectSearchType(mGoodsName, "search_alliance_store_word");
            }
        }
    }

    /**
     * 判断EditText内容是否为空
     */
    private boolean checkEditTextNull() {
        boolean result = false;
        // Trimmed, so input of only spaces counts as empty, shows a toast and returns true.
        mGoodsName = et_search.getText().toString().trim();
        if (mGoodsName.equals("")) {
            result = true;
            Toast.makeText(this, "搜索词不能为空！", Toast.LENGTH_SHORT).show();
        }
        return result;
    }

}
