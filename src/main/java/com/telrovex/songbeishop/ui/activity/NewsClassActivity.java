/*
 * Shows a paged list of news items for one category passed in through the launching intent, with
 * pull-to-refresh, load-more, a keyword search box and an event-bus reload trigger. initData
 * builds the list and adapter and requests page 1, and initEvent wires up the refresh layout, item
 * clicks and the search action. Every path ends in getAllNewsInfo, which appends parsed items to
 * the shared mNewsList. When the response arrives, it reads the mUpOrDown flag, set by the caller
 * beforehand, to decide whether to finish the refresh or the load-more animation.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.NewClassAdapter;
import com.telrovex.songbeishop.adapter.NewsAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.NewClassType;
import com.telrovex.songbeishop.entity.News;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class NewsClassActivity extends BaseActivity {
	@BindView(R.id.rv_news_list) RecyclerView mRvList;
	@BindView(R.id.srl_news_refresh) SmartRefreshLayout mSrlRefresh;
	@BindView(R.id.tv_activity_actionbar_title) TextView mTvTitle;
	@BindView(R.id.searchNew)EditText searchNew;
	@BindView(R.id.typeName)TextView typeName;
	/**
	 * Backing list shared with mNewsAdapter; it is changed in place and followed by
	 * notifyDataSetChanged, so the adapter keeps showing this same instance.
	 */
	private ArrayList<News> mNewsList;
	private NewsAdapter mNewsAdapter;

	private ArrayList<NewClassType> mNewClassTypes;
	private NewClassAdapter mNewClassAdapter;

	/**
	 * Screen width in pixels read in initData; it is used only as an argument to NewClassAdapter
	 * in getAllNewsClass.
	 */
	private int width;
	/**
	 * 1-based page index sent as the start parameter: incremented before each load-more and reset
	 * to 1 on refresh, search or the reload event.
	 */
	private int mPageNumber = 1;
	/**
	 * True for a page-1 refresh and false for load-more; it is read only when the response
	 * arrives, so it reflects whichever caller set it last.
	 */
	private boolean mUpOrDown;

	@Override protected int initView() {
		return R.layout.activity_news;
	}

	@Override protected void initData(Bundle savedInstanceState) {
		mSrlRefresh.setRefreshHeader(new ClassicsHeaderDefault(this));
		mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
		mTvTitle.setText("送贝商学院");

		WindowManager manager = getWindowManager();
		DisplayMetrics outMetrics = new DisplayMetrics();
		manager.getDefaultDisplay().getMetrics(outMetrics);

		width = outMetrics.widthPixels;

		mNewsList = new ArrayList<>();
		mNewsAdapter = new NewsAdapter(R.layout.item_news_detail, mNewsList,NewsClassActivity.this);
		mRvList.setLayoutManager(new LinearLayoutManager(this));
		mRvList.setAdapter(mNewsAdapter);


		// The category label comes from the classValue extra, while getAllNewsInfo reads the
		// matching classKey extra on every request.
		typeName.setText(getIntent().getStringExtra("classValue"));
		getAllNewsInfo(mPageNumber);

	}

	/**
	 * Only events with code 1123081 are handled, and they do exactly what a pull-to-refresh does:
	 * back to page 1, clear the list, refetch.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN) public void onEventBusCome(MessageEvent event){
		if (event.getCode() == 1123081){
			mUpOrDown = true;
			mPageNumber = 1;
			if (mNewsList.size() > 0){
				mNewsList.clear();
				mNewsAdapter.notifyDataSetChanged();
			}
			getAllNewsInfo(mPageNumber);
		}
	}

	@Override protected void initEvent() {
		mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override public void onLoadMore(RefreshLayout refreshLayout) {
				mUpOrDown = false;
				// Pre-increments so the request asks for the next page, e.g. 2 after the first
				// load; the counter keeps the new value even if that request fails.
				getAllNewsInfo(++mPageNumber);
			}

			@Override public void onRefresh(RefreshLayout refreshLayout) {
				mUpOrDown = true;
				mPageNumber = 1;
				// Clearing before the fetch lets getAllNewsInfo simply append the page-1 results.
				if (mNewsList.size() > 0){
					mNewsList.clear();
					mNewsAdapter.notifyDataSetChanged();
				}
				getAllNewsInfo(mPageNumber);
			}
		});
		mNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// position indexes mNewsList directly, which matches the adapter because both
				// share the same list; the item's content is passed as the url extra.
				startActivity(new Intent(NewsClassActivity.this,WeexWeb3Activity.class)
						.putExtra("url",mNewsList.get(position).getContent())
						.putExtra("title",mNewsList.get(position).getTitle())
						.putExtra("showtitle","1")
						.putExtra("state",mNewsList.get(position).getState())
						.putExtra("id",mNewsList.get(position).getNewsId())
						.putExtra("likeState",mNewsList.get(position).getLikeState())
						.putExtra("titleImage",mNewsList.get(position).getTitleImage())
						.putExtra("likenumber",mNewsList.get(position).getLikeNumber())
						.putExtra("showType",1));

			}
		});
		searchNew.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search IME action restarts from page 1, and the keyword itself is read
				// from searchNew inside getAllNewsInfo; returning false leaves the event to
				// default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					mPageNumber = 1;
					mNewsList.clear();
					mNewsAdapter.notifyDataSetChanged();
					getAllNewsInfo(mPageNumber);
				}
				return false;
			}
		});
	}

	@OnClick({ R.id.iv_activity_actionbar_left}) @Nullable public void clickView(View view){
		finish();
	}

	private void getAllNewsInfo(int pageNumber){
		// Asks for 10 items per page filtered by the category key (0 when the extra is absent) and
		// the trimmed search text, which is empty when nothing was typed.
		OkGo.<JSONObject>get(UrlUtil.getQueryAllNewsInfoURL())
				.tag(this)
				.params("start",pageNumber)
				.params("pageSize",10)
				.params("newsClassKey",getIntent().getLongExtra("classKey",0))
				.params("keywords",searchNew.getText().toString().trim())
				.execute(new JsonObjectCallback(NewsClassActivity.this) {
					@Override public void onSuccess(Response<JSONObject> response) {
						JSONObject result = response.body();
						// A code other than 200 ends the pending animation as failed and leaves
						// the list untouched.
						if (result.getInteger("code") == 200){
							setRefreshOrLoadmoreState(mUpOrDown,true);

							result = JSON.parseObject(result.getString("data"));
							// Load-more stays enabled only while the server reports nextPage as
							// true.
							mSrlRefresh.setEnableLoadMore(result.getBoolean("nextPage"));
							try {
							// Each array element is reparsed into a News with item type 1 and
							// appended, so successive pages accumulate in request order.
							JSONArray array = JSON.parseArray(result.getString("result"));
							for (Object o : array) {
								News mNew = JSON.parseObject(o.toString(),News.class);
								mNew.setItemType(1);
								mNewsList.add(mNew);
							}
							mNewsAdapter.notifyDataSetChanged();
							}catch (Exception e){

							}
						}else {
							setRefreshOrLoadmoreState(mUpOrDown,false);
						}
						result.clear();
					}

					// Network errors also end the pending animation, marked as failed.
					@Override public void onError(Response<JSONObject> response) {
						super.onError(response);
						setRefreshOrLoadmoreState(mUpOrDown,false);
					}
				});
	}

	private void getAllNewsClass(){
		OkGo.<JSONObject>get(UrlUtil.getNewClass())
				.tag(this)
				.params("start",1)
				.params("pageSize",20)
				.execute(new JsonObjectCallback(NewsClassActivity.this) {
					@Override public void onSuccess(Response<JSONObject> response) {
						JSONObject result = response.body();
						Log.e("测试分类", result.toString());

						if (result.getInteger("code") == 200) {
							result = JSON.parseObject(result.getString("data"));
							JSONArray array = JSON.parseArray(result.getString("result"));
							if (array != null) {
								for (Object o : array) {
									NewClassType NewClassTypeItem = JSON.parseObject(o.toString(), NewClassType.class);
									mNewClassTypes.add(NewClassTypeItem);
								}
							}

							mNewClassAdapter = new NewClassAdapter(R.layout.item_new_class, mNewClassTypes,width);
							// Two rows laid out horizontally, so the category items scroll
							// sideways.
							mNewsAdapter.getHeadderList().setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL));
							mNewsAdapter.getHeadderList().setAdapter(mNewClassAdapter);

							mNewsAdapter.getHeadderList().addOnScrollListener(new RecyclerView.OnScrollListener() {
								@Override
								public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
									super.onScrollStateChanged(recyclerView, newState);

									if(recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE){
										//静止没有滚动

									}
								}

								@Override
								public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
									super.onScrolled(recyclerView, dx, dy);
									Log.e("测试滑动", dx+"");

									// Swaps the two header indicator views by scroll direction:
									// any positive dx shows getMytap2, and zero or negative dx
									// shows getMytap.
									if(dx > 0){
										//向左
										mNewsAdapter.getMytap().setVisibility(View.GONE);
										mNewsAdapter.getMytap2().setVisibility(View.VISIBLE);
									}else {
										//向右
										mNewsAdapter.getMytap().setVisibility(View.VISIBLE);
										mNewsAdapter.getMytap2().setVisibility(View.GONE);
									}
								}
							});

						}
						result.clear();
					}

					@Override public void onError(Response<JSONObject> response) {
						super.onError(response);
					}
				});
	}

	/**
	 * Ends whichever animation matches the request type; false marks it as failed.
	 */
	private void setRefreshOrLoadmoreState(boolean upOrDown,boolean successOrFailure){
		if (upOrDown){
			mSrlRefresh.finishRefresh(successOrFailure);
		}else {
			mSrlRefresh.finishLoadMore(successOrFailure);
		}
	}
}
