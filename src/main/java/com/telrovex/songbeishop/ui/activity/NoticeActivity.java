/*
 * Lists notices for the user id stored in preferences, fetching a single page of up to 50 entries
 * when the screen opens. Parsed items go through mNoticesAdapter.addData into the list shared with
 * the adapter, and an empty-state layout shows while none are present. Tapping an item marks it
 * read locally, redraws that row and opens WebActivity with the notice object.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.NoticesAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.NoticeInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class NoticeActivity extends BaseActivity{
	@BindView(R.id.rv_notice_list) RecyclerView mRvList;
	@BindView(R.id.tv_activity_actionbar_title) TextView mTvTitle;

	private NoticesAdapter mNoticesAdapter;
	private ArrayList<NoticeInfo> mNoticeInfos;
	private String mUserId;

	@Override protected int initView() {
		return R.layout.activity_notice;
	}

	@Override protected void initData(Bundle savedInstanceState) {
		mTvTitle.setText("公告");
		mNoticeInfos = new ArrayList<>();
		mNoticesAdapter = new NoticesAdapter(R.layout.item_notice_info,mNoticeInfos);
		mRvList.setLayoutManager(new LinearLayoutManager(this));
		mRvList.setAdapter(mNoticesAdapter);
		// setEmptyView with a layout id inflates it against the bound RecyclerView, so this
		// binding must come first.
		mNoticesAdapter.bindToRecyclerView(mRvList);
		mNoticesAdapter.setEmptyView(R.layout.layout_notice_list_empty);
		// The string stored under "ui" is sent as the userId request parameter.
		mUserId = PreferencesUtil.getString("ui",true);
		getListByUserAndArticleType(mUserId);
	}

	@Override protected void initEvent() {
		mNoticesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				NoticeInfo noticeInfo = mNoticeInfos.get(position);
				// Read state changes only in memory here; this method sends nothing to the server.
				noticeInfo.setIsRead(1);
				mNoticesAdapter.notifyItemChanged(position);
				startActivity(new Intent(NoticeActivity.this,WebActivity.class).putExtra("notice",noticeInfo));
			}
		});
	}

	@OnClick({ R.id.iv_activity_actionbar_left}) @Nullable public void clickView(View view){
		finish();
	}

	private void getListByUserAndArticleType(String userId){
		OkGo.<JSONObject>get(UrlUtil.getQueryNoticeURL())
				.tag(this)
				.params("userId",userId)
				.params("start",1)
				.params("pageSize",50)
				.execute(new JsonObjectCallback(this) {
					@Override public void onSuccess(Response<JSONObject> response) {
						JSONObject result = response.body();
						Logger.d(result);
						if (result.getInteger("code") == 200){
							result = JSON.parseObject(result.getString("data"));
							// A missing or null result adds nothing, so the empty view stays
							// visible.
							if (result.containsKey("result") && result.getString("result") != null){
								JSONArray array = JSON.parseArray(result.getString("result"));
								if (array != null){
									for (Object o : array) {
										// addData appends the item and notifies the adapter once
										// per element.
										mNoticesAdapter.addData(JSON.parseObject(o.toString(),NoticeInfo.class));
									}
									array.clear();
								}
							}
						}else {
							// Replies with a code other than 200 show the server's message as a
							// short toast.
							ToastUtil.showShort(result.getString("message"));
						}
						result.clear();
					}
				});
	}
}
