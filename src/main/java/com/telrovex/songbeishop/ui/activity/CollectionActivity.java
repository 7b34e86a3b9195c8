/*
 * Lists the user's favorited goods and lets them be removed in bulk. In normal mode, a row tap
 * opens the goods detail. The right action-bar button toggles edit mode, where taps toggle each
 * row's selection and a bottom bar with select-all and delete appears. mCount tracks how many rows
 * are selected, so the select-all icon lights up when every row is selected. Delete sends the
 * selected goods ids as one comma-separated string; on success the list is emptied and fetched
 * again from the server.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CollectionAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Favorite;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class CollectionActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView mTvTitle;

    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;

    @BindView(R.id.rv_colletion_list)
    RecyclerView mRvList;

    @BindView(R.id.rl_collection_bottom)
    RelativeLayout mRlBottom;

    @BindView(R.id.iv_collection_selector)
    ImageView mIvSelector;
    @BindView(R.id.rl_no_data)
    RelativeLayout noData;

    private CollectionAdapter mCollectionAdapter;
    /**
     * Number of selected rows, compared with the list size to set the select-all icon.
     */
    private int mCount;
    /**
     * True while edit mode is on; rows copy it when they are loaded.
     */
    private boolean mIsEdit;
    /**
     * Read from preferences under the key ui at start and sent with both requests.
     */
    private String mUserId;
    private ArrayList<Favorite> mFavoriteList;
    /**
     * Reused to build the id string for delete, and emptied before each build.
     */
    private StringBuffer mBuffer;

    @Override
    protected int initView() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.collection));
        mTvRight.setText(getResources().getString(R.string.edit));
        mUserId = PreferencesUtil.getString("ui", true);
        mBuffer = new StringBuffer();
        mFavoriteList = new ArrayList<>();
        mCollectionAdapter = new CollectionAdapter(R.layout.item_collection_favorite, mFavoriteList,this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mCollectionAdapter);
        getFavoriteListGood(mUserId);
    }

    @Override
    protected void initEvent() {
        mCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Favorite favorite = mFavoriteList.get(i);
                // Toggling a row changes mCount by one. For example, with 3 rows and 2 selected,
                // selecting the third makes mCount 3, which equals the size, so the select-all
                // icon turns on.
                if(mIsEdit){//编辑状态
                    favorite.setSelector(!favorite.isSelector());
                    mCollectionAdapter.notifyItemChanged(i);
                    if(favorite.isSelector()){
                        mCount++;
                    }else {
                        if(mCount >= 0){
                            mCount--;
                        }
                    }
                    if(mCount == mFavoriteList.size()){
                        mIvSelector.setSelected(true);
                    }else {
                        mIvSelector.setSelected(false);
                    }
                }else {//正常状态
                    startActivity(new Intent(CollectionActivity.this,CommodityDetailActivity.class).putExtra("goodId",favorite.getGoodsId()));
                }
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left,R.id.tv_activity_actionbar_right,R.id.iv_collection_selector,R.id.tv_collection_selector,R.id.tv_collection_delete})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()){
            case R.id.iv_activity_actionbar_left://左返回
                finish();
                break;
            case R.id.tv_activity_actionbar_right://编辑
                // Entering edit mode only flags the rows. Leaving it also clears every row's
                // selection and the select-all icon.
                mIsEdit = !mIsEdit;
                mTvRight.setText(mIsEdit ? "完成" : "编辑");
                for(Favorite f : mFavoriteList){
                    f.setEdit(mIsEdit);
                    if(!mIsEdit){//非编辑状态 清空所有选中
                        f.setSelector(mIsEdit);
                    }
                }
                mCollectionAdapter.notifyDataSetChanged();
                mRlBottom.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
                //点击取消重置全选按钮
                if(!mIsEdit && mIvSelector.isSelected()){
                    mIvSelector.setSelected(mIsEdit);
                }
                break;
            case R.id.iv_collection_selector:
            case R.id.tv_collection_selector:
                // Select-all flips the icon and applies its new state to every row. It sets mCount
                // to the full size or to 0, so later single taps count from there.
                mIvSelector.setSelected(!mIvSelector.isSelected());
                if(mIvSelector.isSelected()){
                    mCount = mFavoriteList.size();
                }else {
                    mCount = 0;
                }
                for(Favorite f : mFavoriteList){
                    f.setSelector(mIvSelector.isSelected());
                }
                mCollectionAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_collection_delete:
                // Clears any ids left from an earlier delete before building the new list.
                if(mBuffer.length() > 0){
                    mBuffer.delete(0,mBuffer.length());
                }
                for(Favorite f : mFavoriteList){
                    if(f.isSelector()){
                        // Each selected id is followed by a comma, so ids 1 and 3 give "1,3," with
                        // a trailing comma. With nothing selected, an empty string is sent.
                        mBuffer.append(f.getGoodsId()).append(",");
                    }
                }
                favoriteDelete(mBuffer.toString(),mUserId);
                break;
        }
    }
    /**
    *  @desc: 获取收藏商品接口
    */
    private void getFavoriteListGood(String userId){
        // Requests the first page of up to 50 favorites of type 0 for the user. On code 200 it
        // parses data.result and appends each row to mFavoriteList. An empty or missing array
        // shows the no-data view instead. Rows are appended, never replaced, so a refetch relies
        // on the list being cleared first, as favoriteDelete does.
        OkGo.<JSONObject>post(UrlUtil.getQueryFavoriteInfoURL())
                .tag(this)
                .params("start", 1)
                .params("pageSize", 50)
                .params("type", 0)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if(body.getInteger("code") == 200){
                            JSONObject object = JSON.parseObject(body.getString("data"));
                            JSONArray jsonArray = JSON.parseArray(object.getString("result"));
                            if(jsonArray != null && jsonArray.size() > 0) {
                                for(Object obj : jsonArray){
                                    Favorite favorite = JSON.parseObject(obj.toString(),Favorite.class);
                                    // New rows take the current mode, so they match the rows
                                    // already shown.
                                    favorite.setEdit(mIsEdit);
                                    mFavoriteList.add(favorite);
                                }
                                mCollectionAdapter.notifyDataSetChanged();
                                noData.setVisibility(View.GONE);
                                mRvList.setVisibility(View.VISIBLE);
                                jsonArray.clear();
                            }else {
                                noData.setVisibility(View.VISIBLE);
                                mRvList.setVisibility(View.GONE);
                            }
                        }else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }
    /**
    *  @desc: 商品取消收藏接口（批量*_*）
    */
    private void favoriteDelete(String id,String userId){
        // Sends the comma-separated ids in one request. On success it resets the selection count
        // and the select-all icon, empties the list and reloads it. Edit mode stays on for the
        // reloaded rows because mIsEdit is unchanged. On failure the server message is shown in a
        // toast and the selection is kept.
        OkGo.<JSONObject>post(UrlUtil.getModifyFavoriteInfoURL())
                .tag(this)
                .params("type",0)
                .params("goodsId",id)//id 1,2,3,4,5
                .params("userId",userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if(body.getInteger("code") == 200){
                            mCount = 0;
                            mIvSelector.setSelected(false);
                            if(mFavoriteList.size() >0){
                                mFavoriteList.clear();
                                mCollectionAdapter.notifyDataSetChanged();
                            }
                            getFavoriteListGood(mUserId);
                        }else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }
}
