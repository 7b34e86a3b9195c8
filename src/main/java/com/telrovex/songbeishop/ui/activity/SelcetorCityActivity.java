/*
 * Lets the user pick a city in one of three ways: from a list loaded from the bundled
 * "allcity.json" asset, from a text search over that list, or from a location lookup. The chosen
 * name is posted as a sticky MessageEvent and the activity then finishes. initData fills three
 * lists from the JSON and hands the total and hot lists to CityListAdapter. It also starts the
 * location service, whose listener pushes the found city or an error into that adapter. Scrolling
 * and the letter index both show a floating overlay TextView added straight to the WindowManager,
 * and mHandler posts mOverlayThread 500 ms later to hide it. onDestroy removes that overlay and
 * stops the location service.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.CityListAdapter;
import com.telrovex.songbeishop.adapter.SearchCityAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.City;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.OverlayThread;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.LocationServiceUtil;
import com.telrovex.songbeishop.util.NetworkUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.view.LetterListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class SelcetorCityActivity extends BaseActivity {

	@BindView(R.id.et_selectorcity_actionbar_search)
	EditText mEtSearch;
	@BindView(R.id.lv_city_list)
	ListView mLvList;
	@BindView(R.id.lv_city_letters)
	LetterListView mLvLetters;
	@BindView(R.id.lv_city_search)
	ListView mLvSearch;
	@BindView(R.id.tv_city_noResult)
	TextView mTvNoResult;

	private CityListAdapter mCityListAdapter;
	/**
	 * Holds the entries whose key is "热门"; row positions in the adapter's hot-city callback index
	 * into this list.
	 */
	private List<City> mHotCityList = new ArrayList<>();
	/**
	 * Holds every other entry in file order, including keys "0" and "1"; mLvList's adapter is
	 * built on it, so list positions index straight into it.
	 */
	private List<City> mTotalCityList = new ArrayList<>();
	/**
	 * Same as the total list but without keys "0" and "1"; search runs only over this list.
	 */
	private List<City> mCurCityList = new ArrayList<>();

	private List<City> mSearchCityList = new ArrayList<>();
	private SearchCityAdapter mSearchCityAdapter;

	private LocationServiceUtil mLocationService;
	/**
	 * Shown by the adapter until the location listener reports a city or an error.
	 */
	private String locationCity = "定位失败";
	/**
	 * Gates the scroll overlay; initOverlay sets it true, so onScroll never touches mOverlay
	 * before it exists.
	 */
	private boolean mReady = false;
	/**
	 * True only during touch scrolling or a fling, so list moves made by code don't update the
	 * overlay.
	 */
	private boolean isScroll = false;
	/**
	 * Maps an index letter to a list position and comes from the adapter; values are cast to
	 * Integer when read.
	 */
	private HashMap mGetalphaIndexer;
	private Handler mHandler;
	private TextView mOverlay;
	private OverlayThread mOverlayThread;

	@Override
	protected int initView() {
		return R.layout.activity_selectorcity;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// 搜索适配器
		mSearchCityAdapter = new SearchCityAdapter(this, mSearchCityList);
		mLvSearch.setAdapter(mSearchCityAdapter);

		// Must run before the adapter is built, since the adapter receives the lists it fills.
		initTotalCity();

		mCityListAdapter = new CityListAdapter(this, mTotalCityList, mHotCityList, locationCity);

		mLvList.setAdapter(mCityListAdapter);
		mGetalphaIndexer = mCityListAdapter.getalphaIndexer();

		mLocationService = new LocationServiceUtil(MyApplication.getContext());
		mLocationService.registerListener(mListener);
		mLocationService.start();// 定位SDK
		// initOverlay must run before OverlayThread is built, because the thread is given
		// mOverlay.
		initOverlay();
		mHandler = new Handler();
		mOverlayThread = new OverlayThread(mOverlay);

	}

	@Override
	protected void initEvent() {
		mCityListAdapter.setOnHotClickLocationListener(new CityListAdapter.OnHotClickLocationListener() {
			@Override
			public void onHotClickLocation(int position) {
				EventBusUtil.postSticky(new MessageEvent(1123123, mHotCityList.get(position).getName()));
				finish();
			}
		});

		mLvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				EventBusUtil.postSticky(new MessageEvent(1123123, mSearchCityList.get(position).getName()));

				finish();
			}
		});

		// 滑动更新AlphaBet的位置
		mLvList.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING) {
					isScroll = true;
				} else {
					isScroll = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (isScroll && mReady) {
					// Takes the section from the top visible row; for example, a row keyed "1" is
					// shown as "热门" through getAlpha.
					City selectorCity = mTotalCityList.get(firstVisibleItem);
					String key = selectorCity.getKey();
					key = getAlpha(key);
					mOverlay.setText(key);
					mOverlay.setVisibility(View.VISIBLE);
					// Removing the pending hide before posting a new one restarts the 500 ms wait,
					// so the overlay disappears 500 ms after the last scroll event.
					mHandler.removeCallbacks(mOverlayThread);
					mHandler.postDelayed(mOverlayThread, 500);
				}
			}
		});

		// 点击城市
		mLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps on rows 0 and 1 do nothing here; only a row from position 2 on posts its
				// city.
				if (position>1){
					EventBusUtil.postSticky(new MessageEvent(1123123, mTotalCityList.get(position).getName()));
					finish();
				}
			}
		});


		// 字母索引跳转
		mLvLetters.setOnTouchingLetterChangedListener(new LetterListView.OnTouchingLetterChangedListener() {

			@Override
			public void onTouchingLetterChanged(final String s) {
				// Clearing isScroll keeps onScroll from replacing the tapped letter while
				// setSelection moves the list.
				isScroll = false;
				// A letter with no entry in the indexer leaves the list and overlay unchanged.
				if (mGetalphaIndexer.get(s) != null) {
					int position = (Integer) mGetalphaIndexer.get(s);
					mLvList.setSelection(position);
					mOverlay.setText(s);
					mOverlay.setVisibility(View.VISIBLE);
					mHandler.removeCallbacks(mOverlayThread);
					// 延迟后执行，让overlay为不可见
					mHandler.postDelayed(mOverlayThread, 500);
				}
			}
		});

		// 添加listener, 定位监听
		mCityListAdapter.setOnClickLocationListener(new CityListAdapter.OnClickLocationListener() {
			@Override
			public void onClickLocation(LinearLayout noLocationLl, TextView curCityNameTv) {
				if (NetworkUtil.isConnected()) {
					noLocationLl.setVisibility(View.GONE);
					curCityNameTv.setVisibility(View.VISIBLE);
					curCityNameTv.setText("定位中");
					// Each tap restarts the one service, which onDestroy stops and releases.
					if (mLocationService == null) {
						mLocationService = new LocationServiceUtil(MyApplication.getContext());
						mLocationService.registerListener(mListener);
					}
					mLocationService.start();// 定位SDK
				} else {
					ToastUtil.showShort(MyApplication.getContext().getResources().getString(R.string.network_error));
				}
			}
		});

		// 城市搜索
		mEtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Re-runs the search on every edit with the trimmed, lowercased text; for example,
				// " BJ " becomes "bj".
				setSearchCityList(mEtSearch.getText().toString().trim().toLowerCase());
			}
		});

		mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// Hides the keyboard, and returning true consumes the search action so the IME
					// does nothing further.
					hideSoftInput(mEtSearch.getWindowToken());
					setSearchCityList(mEtSearch.getText().toString().trim().toLowerCase());
					return true;
				}
				return false;
			}
		});

	}

	/**
	 * An empty query restores the full list and letter index and hides the search results.
	 * Otherwise it keeps each city in mCurCityList whose name, full or first field contains the
	 * query, then shows either the results or the no-result text.
	 */
	private void setSearchCityList(String contentStr) {
		mSearchCityList.clear();
		if (TextUtils.isEmpty(contentStr)) {
			mLvList.setVisibility(View.VISIBLE);
			mLvLetters.setVisibility(View.VISIBLE);
			mLvSearch.setVisibility(View.GONE);
			mTvNoResult.setVisibility(View.GONE);
		} else {
			mLvList.setVisibility(View.GONE);
			mLvLetters.setVisibility(View.GONE);
			for (int i = 0; i < mCurCityList.size(); i++) {
				City selectorCity = mCurCityList.get(i);
				if (selectorCity.getName().contains(contentStr) || selectorCity.getFull().contains(contentStr) || (selectorCity.getFirst()).contains(contentStr)) {
					mSearchCityList.add(selectorCity);
				}
			}
			if (mSearchCityList.size() != 0) {
				mTvNoResult.setVisibility(View.GONE);
				mLvSearch.setVisibility(View.VISIBLE);
			} else {
				mTvNoResult.setVisibility(View.VISIBLE);
				mLvSearch.setVisibility(View.GONE);
			}
			mSearchCityAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Builds the index overlay as its own window, not touchable and not focusable, so touches fall
	 * through to the list beneath; it starts invisible.
	 */
	private void initOverlay() {
		mReady = true;

		mOverlay = (TextView) LayoutInflater.from(this)
				.inflate(R.layout.layout_city_overlay, null);
		mOverlay.setVisibility(View.INVISIBLE);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		windowManager.addView(mOverlay, lp);
	}

	// 生成City集合
	private void initTotalCity() {
		StringBuffer buf = getCityData();
		JSONObject jsonObject = (JSONObject) JSON.parse(buf.toString());
		JSONArray jsonArray = JSON.parseArray(jsonObject.getString("City"));
		for (Object obj : jsonArray) {
			City selectorCity = JSON.parseObject(obj.toString(), City.class);
			if (selectorCity.getKey().equals("热门")) {
				// 生成热门集合
				mHotCityList.add(selectorCity);
			} else {
				//生成全部城市集合
				if (!selectorCity.getKey().equals("0")&&!selectorCity.getKey().equals("1")){
					mCurCityList.add(selectorCity);
				}
				mTotalCityList.add(selectorCity);
			}
		}
		// Empties the parsed JSON containers once the City objects exist; the lists keep those
		// objects.
		jsonObject.clear();
		jsonArray.clear();
	}

	/**
	 * Reads the asset line by line and joins the lines without separators, which the JSON parse
	 * accepts. If the read fails, a toast shows the error message.
	 */
	public StringBuffer getCityData() {
		InputStreamReader inputReader = null;
		StringBuffer buffer = null;
		try {
			inputReader = new InputStreamReader(getResources().getAssets().open("allcity.json"));
			BufferedReader bufReader = new BufferedReader(inputReader);
			String line;
			buffer = new StringBuffer();
			while ((line = bufReader.readLine()) != null)
				buffer.append(line);
		} catch (IOException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		} finally {
			try {
				inputReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return buffer;
	}



	/**
	 * An error code of 0 sends the city name to the adapter; any other code makes the adapter show
	 * a location error.
	 */
	private AMapLocationListener mListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation amapLocation) {
			if (amapLocation != null) {
				StringBuffer stringBuffer = new StringBuffer();
				if (amapLocation.getErrorCode() == 0) {
					mCityListAdapter.setlocationCity(amapLocation.getCity());
				} else {
					mCityListAdapter.setLocationError();
				}
			}
		}
	};

	/**
	 * 隐藏软键盘
	 * @param token
	 */
	public void hideSoftInput(IBinder token) {
		// A null token, such as from a view not attached to a window, skips the call.
		if (token != null) {
			InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Turns the keys "0" and "1" into the overlay labels "定位" and "热门"; any other key is returned
	 * as is.
	 */
	private String getAlpha(String key) {
		if (key.equals("0")) {
			key = "定位";
		} else if (key.equals("1")){
			key="热门";
		}
		return key;
	}

	@Override
	protected void onDestroy() {
		// Drops the pending hide post so mOverlayThread can't run after the overlay window is
		// removed.
		mHandler.removeCallbacksAndMessages(null);
		if (mOverlay != null) {
			((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(mOverlay);
		}
		if (mLocationService != null) {
			// Stops locating before releasing the service.
			mLocationService.stop();
			mLocationService.destroyLocation();
		}
		super.onDestroy();
	}

	@OnClick(R.id.ll_selectorcity_actionbar_back)
	public @Nullable
	void clickView(View view) {
		switch (view.getId()) {
			case R.id.ll_selectorcity_actionbar_back:
				finish();
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventBusCome(MessageEvent event) {
	}

}
