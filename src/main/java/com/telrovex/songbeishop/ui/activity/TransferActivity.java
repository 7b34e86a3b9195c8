/*
 * Lists the sellers under the current user as a paged, pull-to-refresh list, and opens
 * TransferDetailActivity for the tapped seller. initData reads the stored user from preferences,
 * gives the adapter mSellerList and requests page 1. The refresh/load-more listener then moves
 * mPageNumber and records in mUpOrDown which indicator the response must close. Each successful
 * response appends parsed Seller objects to mSellerList, so the list, the adapter and the page
 * counter change together. Refresh clears the list before asking for page 1 again, while load-more
 * keeps it and asks for the next page.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.TransferAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Seller;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class TransferActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.rv_transfer_list)
    RecyclerView mRvList;

    @BindView(R.id.et_transfer_search)
    EditText mEtSearch;

    @BindView(R.id.srl_transfer_refresh)
    SmartRefreshLayout mSrlRefresh;

    private int mUserType;
    private String mUserId;

    /**
     * Handed to TransferAdapter. Responses append to it, and onItemClick indexes it by adapter
     * position.
     */
    private ArrayList<Seller> mSellerList;

    private TransferAdapter mTransferAdapter;

    /**
     * The 1-based page requested next. It is reset to 1 on refresh and search, and incremented on
     * load-more. For example, two load-mores after opening send start=2, then start=3.
     */
    private int mPageNumber = 1;
    /**
     * True when the pending request came from pull-to-refresh and false for load-more; it decides
     * which indicator setRefreshOrLoadmoreState closes. It defaults to false, so the first request
     * from initData ends the load-more state.
     */
    private boolean mUpOrDown;

    @Override
    protected int initView() {
        return R.layout.activity_transfer;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.transfer_accounts));

        mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
        mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));

        // The "u" preference holds the user as JSON. If parsing yields null, mUserType and mUserId
        // keep their defaults.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        if (userInfo != null) {
            mUserType = userInfo.getUserType();
            mUserId = String.valueOf(userInfo.getId());
        }

        mSellerList = new ArrayList<>();
        mTransferAdapter = new TransferAdapter(R.layout.item_transfer_list, mSellerList, this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mTransferAdapter);

        getUnionUserList(mPageNumber, mUserId);
    }

    @Override
    protected void initEvent() {
        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mUpOrDown = false;
                mPageNumber++;
                getUnionUserList(mPageNumber, mUserId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mUpOrDown = true;
                mPageNumber = 1;
                // Clearing before the request keeps page 1 from being appended after stale rows.
                if (mSellerList.size() > 0) {
                    mSellerList.clear();
                    mTransferAdapter.notifyDataSetChanged();
                }
                getUnionUserList(mPageNumber, mUserId);
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the IME send action or a hardware Enter key. Returning true
                // consumes the event so the editor does not handle it further.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Soft keyboard actions arrive without a key event
                    switch (event == null ? KeyEvent.ACTION_UP : event.getAction()) {
                        // Acting only on ACTION_UP stops a hardware Enter, which also delivers
                        // ACTION_DOWN, from running the search twice.
                        case KeyEvent.ACTION_UP:
                            mPageNumber = 1;
                            if (mSellerList.size() > 0) {
                                mSellerList.clear();
                            }
                            getSearchData(mPageNumber, mEtSearch.getText().toString());
                            break;
                        default:
                            break;
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        mTransferAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped Seller goes as a Parcelable extra, so the cast requires Seller to
                // implement Parcelable.
                startActivity(new Intent(TransferActivity.this, TransferDetailActivity.class)
                        .putExtra("seller", (Parcelable) mSellerList.get(position)));
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        finish();
    }

    private void getUnionUserList(int start, String parentId) {
        // Posts start as the page number, a fixed pageSize of 10 and parentId as the current user
        // id.
        OkGo.<JSONObject>post(UrlUtil.getQueryUserShopListURL())
                .tag(this)
                .params("start", start)
                .params("pageSize", 10)
                .params("parentId", parentId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        // The indicator is closed as successful before parsing. A body that then
                        // fails to parse is reported only by the toast in the catch.
                        setRefreshOrLoadmoreState(mUpOrDown, true);
                        try {
                            JSONObject jsonObject = response.body();
                            Logger.d(jsonObject);
                            // fastjson's getInteger returns an Integer, so a missing "code"
                            // unboxes to null and throws, ending in the catch.
                            int code = jsonObject.getInteger("code");
                            if (code == 200) {
                                JSONObject dataForObj = JSON.parseObject(jsonObject.getString("data"));
                                // The server's nextPage flag turns load-more on or off, so the
                                // footer stops asking for pages past the last.
                                mSrlRefresh.setEnableLoadMore(dataForObj.getBoolean("nextPage"));
                                JSONArray jsonArray = JSON.parseArray(dataForObj.getString("result"));
                                if (jsonArray != null && jsonArray.size() > 0) {
                                    for (Object object : jsonArray) {
                                        mSellerList.add(JSON.parseObject(object.toString(), Seller.class));
                                    }
                                    mTransferAdapter.notifyDataSetChanged();
                                    // Each Seller was built from its element's toString, so
                                    // clearing the parsed containers afterwards leaves mSellerList
                                    // unchanged.
                                    jsonArray.clear();
                                }
                                dataForObj.clear();
                            } else {
                                jsonObject.clear();
                            }
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // Failure closes whichever indicator mUpOrDown names with a failed state,
                        // after the base callback's own error handling.
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                    }
                });
    }

    /**
     * up_down true closes the refresh header and false closes the load-more footer; status marks
     * the outcome as success or failure.
     */
    private void setRefreshOrLoadmoreState(boolean up_down, boolean status) {
        if (up_down) {
            mSrlRefresh.finishRefresh(status);
        } else {
            mSrlRefresh.finishLoadMore(status);
        }
    }

    private void getSearchData(int pageNumber, String searchContext) {
        Logger.d(mUserType);
    }
}
