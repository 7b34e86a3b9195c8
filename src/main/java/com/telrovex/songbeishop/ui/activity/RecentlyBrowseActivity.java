/*
 * Shows the signed-in user's recent browsing history, one day at a time, with a calendar for
 * picking the day and an edit mode for deleting records. At start the server returns the list of
 * days that have records. Those days are marked on the calendar, and the first one is loaded at
 * once. Tapping a marked day loads that day's goods into a three-column grid. Edit mode puts
 * choose flags on each goods item and store entry, and the header and footer select-all icons are
 * recomputed from those flags. The chosen browse ids are sent in one delete request, and after it
 * succeeds the day list is fetched again and the screen leaves edit mode.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BrowseGoodsAdapter;
import com.telrovex.songbeishop.adapter.RecentlyBrowseStoreAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.newmodel.BrowseGoodsItem;
import com.telrovex.songbeishop.newmodel.StoreBrowse;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to the calendar for day taps, year changes and view changes, and is registered on the
 * event bus through the class annotation.
 */
@BindEventBus
public class RecentlyBrowseActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnViewChangeListener {

    @BindView(R.id.goodsLy)
    LinearLayout goodsLy;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.noData)
    RelativeLayout noData;
    @BindView(R.id.storeLy)
    LinearLayout storeLy;
    @BindView(R.id.ivPager)
    ImageView ivPager;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.tvCalendar)
    TextView tvCalendar;
    @BindView(R.id.tvDelect)
    TextView tvDelect;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.storeList)
    RecyclerView storeList;
    @BindView(R.id.ivStoreAll)
    ImageView ivStoreAll;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;
    @BindView(R.id.ivGoodsAll)
    ImageView ivGoodsAll;
    @BindView(R.id.browseGoodsList)
    RecyclerView browseGoodsList;
    @BindView(R.id.delectLy)
    RelativeLayout delectLy;
    @BindView(R.id.ivChooseAll)
    ImageView ivChooseAll;
    @BindView(R.id.chooseEorS)
    ImageView chooseEorS;

    /**
     * Grid adapter that renders mBrowseGoodsItems; the list is cleared and refilled in place, so
     * the adapter always sees the same instance.
     */
    private BrowseGoodsAdapter mBrowseGoodsAdapter;
    private ArrayList<BrowseGoodsItem> mBrowseGoodsItems;
    /**
     * Store records for the shown day, rendered by mRecentlyBrowseStoreAdapter and filled only by
     * queryStoreBrowseList.
     */
    private ArrayList<StoreBrowse> mObjects;
    private RecentlyBrowseStoreAdapter mRecentlyBrowseStoreAdapter;
    private String mUserId;
    /**
     * Day strings from the server, each split on "-" into year, month and day; a tapped day counts
     * as having records only if its padded form equals one of these exactly.
     */
    private ArrayList<String> dates;
    /**
     * Last day whose records were shown; the calendar scrolls back here when the user taps a day
     * with no records.
     */
    private int lastYear, lastMouth, lastDay;
    //编辑状态：0 浏览，1 删除编辑
    private int isEdit = 0;
    /**
     * Used only as the store query's lng and lat; these defaults stay in place when the stored
     * values are missing or can't be parsed.
     */
    private double mLongitude = 113.30099;
    private double mLatitude = 22.21871;
    @BindView(R.id.buttomAllChoose)
    ImageView buttomAllChoose;

    /**
     * Layout resource the base activity inflates before the bound views are used.
     */
    @Override
    protected int initView() {
        return R.layout.activity_recently_browse;
    }

    /**
     * Sets up the calendar, both lists and the location, then starts the first load; the adapters
     * must exist before initEvent attaches their click listeners.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("最近浏览");
        mTvRight.setText("删除");
        initHeader();
        // A single-digit month gets a leading zero, so month 3 shows as 03 in the title.
        if ((mCalendarView.getCurMonth() + "").length() == 1) {
            tvCalendar.setText(mCalendarView.getCurYear() + "年" + "0" + +mCalendarView.getCurMonth() + "月");
        } else {
            tvCalendar.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        }
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mCalendarView.setOnViewChangeListener(this);

        // Limits the calendar to the span from the first day of 2008 up to today, so no later day
        // can be picked.
        mCalendarView.setRange(2008, 1, 1,
                mCalendarView.getCurYear(),
                mCalendarView.getCurMonth(),
                mCalendarView.getCurDay());
        // Keeps the expand and shrink toggle drawn above the calendar layout.
        chooseEorS.bringToFront();
        // Starts with the right arrow icon used when the current month is shown.
        ivNext.setImageResource(R.drawable.calendar_icon_rightp);
        //时间相关
        dates = new ArrayList<>();
        //商品浏览纪录RecycleView设置
        mBrowseGoodsItems = new ArrayList<>();
        mBrowseGoodsAdapter = new BrowseGoodsAdapter(R.layout.item_browse_goods_item, mBrowseGoodsItems);
        // Vertical scrolling is turned off for the grid, so it never scrolls on its own.
        browseGoodsList.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        browseGoodsList.setAdapter(mBrowseGoodsAdapter);
        // The user id comes from the stored user JSON and is sent with every history request.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mUserId = "" + userInfo.getId();
        //店铺RecycleView设置
        mObjects = new ArrayList<>();
        mRecentlyBrowseStoreAdapter = new RecentlyBrowseStoreAdapter(R.layout.item_store_browse, mObjects);
        // The store list also has vertical scrolling turned off.
        storeList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        storeList.setAdapter(mRecentlyBrowseStoreAdapter);
        //经纬度
        try {
            // Double.valueOf throws on a null or non-numeric string, and the catch below then
            // restores both defaults.
            mLongitude = Double.valueOf(PreferencesUtil.getString("longitude",false));
            mLatitude = Double.valueOf(PreferencesUtil.getString("latitude",false));
        }catch (Exception e){
            mLongitude = 113.30099;
            mLatitude = 22.21871;
        }
        // The store section stays hidden until a store query returns at least one entry.
        storeLy.setVisibility(View.INVISIBLE);
        // Initial load: it fills the day list, marks the calendar and then loads the goods for the
        // first day.
        queryLatelyBrowse(mUserId);
    }

    private void initHeader() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {

    }

    @Override
    protected void initEvent() {
        // A choose tap flips one item's flag between 0 and 1 and then refreshes the select-all
        // icons; an image tap opens that item's detail page.
        mBrowseGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivChoose) {
                    // Flag 1 means chosen; the tvDelect handler collects only items whose flag is
                    // 1.
                    mBrowseGoodsItems.get(position).setIschoose(mBrowseGoodsItems.get(position).getIschoose() == 0 ? 1 : 0);
                    mBrowseGoodsAdapter.notifyDataSetChanged();
                    checkAllchoose();
                }
                if (view.getId() == R.id.ivGoodsImages) {
                    startActivity(new Intent(RecentlyBrowseActivity.this, CommodityDetailActivity.class).putExtra("goodId", mBrowseGoodsItems.get(position).getGoodsId()));
                }
            }
        });
        mRecentlyBrowseStoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same flip for a store entry; its other child views are registered but do
                // nothing.
                if (view.getId() == R.id.ivStoreChoose) {
                    mObjects.get(position).setIsChoose(mObjects.get(position).getIsChoose() == 0 ? 1 : 0);
                    mRecentlyBrowseStoreAdapter.notifyDataSetChanged();
                    checkAllchoose();
                }
                if (view.getId() == R.id.storeImage || view.getId() == R.id.trueName || view.getId() == R.id.saleNumber || view.getId() == R.id.areaName || view.getId() == R.id.textArea) {

                }
                if (view.getId() == R.id.callClick) {

                }
            }
        });
    }

    /**
     * Requests the days that have browse records (browseType 0) and marks each one on the
     * calendar.
     */
    private void queryLatelyBrowse(String userId) {
        OkGo.<JSONObject>get(UrlUtil.queryLatelyBrowse())
                .tag(this)
                .params("browseUserId", userId)
                .params("browseType", 0)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Any code other than 200 only shows the server message, and the screen
                        // stays as it is.
                        if (body.getInteger("code") == 200) {
                            JSONArray data = JSONArray.parseArray(body.getString("data"));
                            if (data != null) {
                                if (data.size() > 0) {
                                    // The old days are dropped first, so after a reload the list
                                    // holds only what the server just returned.
                                    dates.clear();
                                    Map<String, Calendar> map = new HashMap<>();
                                    for (Object dateitem : data) {
                                        JSONObject time = JSON.parseObject(dateitem.toString());
                                        dates.add(time.getString("time"));
                                        String[] dateString = time.getString("time").split("-");
                                        // The map key is the marker Calendar's own string form, so
                                        // a day sent twice ends up as one entry.
                                        map.put(getSchemeCalendar(Integer.valueOf(dateString[0]), Integer.valueOf(dateString[1]), Integer.valueOf(dateString[2]), 0xFFFFFF, "").toString(),
                                                getSchemeCalendar(Integer.valueOf(dateString[0]), Integer.valueOf(dateString[1]), Integer.valueOf(dateString[2]), 0xFFFFFF, ""));
                                    }
                                    mCalendarView.setSchemeDate(map);
                                    // The first returned day becomes the selected day: its label
                                    // is shown, it is saved as the fallback day and its goods are
                                    // loaded.
                                    tvDateTime.setText(dates.get(0));
                                    String[] sc = dates.get(0).split("-");
                                    lastYear = Integer.valueOf(sc[0]);
                                    lastMouth = Integer.valueOf(sc[1]);
                                    lastDay = Integer.valueOf(sc[2]);
                                    queryGoodsBrowseList(mUserId, dates.get(0));
                                    noData.setVisibility(View.INVISIBLE);
                                } else {
                                    // An empty array or a missing data field shows the no-data
                                    // view and loads no goods.
                                    noData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                noData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        // Clears the parsed response object once it has been read.
                        body.clear();
                    }
                });
    }

    /**
     * Same request and handling as queryLatelyBrowse, plus a scroll of the calendar to the first
     * returned day; it runs after a delete so the view follows the refreshed list.
     */
    private void queryDeletailLatelyBrowse(String userId) {
        OkGo.<JSONObject>get(UrlUtil.queryLatelyBrowse())
                .tag(this)
                .params("browseUserId", userId)
                .params("browseType", 0)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            JSONArray data = JSONArray.parseArray(body.getString("data"));
                            if (data != null) {
                                if (data.size() > 0) {
                                    dates.clear();
                                    Map<String, Calendar> map = new HashMap<>();
                                    for (Object dateitem : data) {
                                        JSONObject time = JSON.parseObject(dateitem.toString());
                                        dates.add(time.getString("time"));
                                        String[] dateString = time.getString("time").split("-");
                                        map.put(getSchemeCalendar(Integer.valueOf(dateString[0]), Integer.valueOf(dateString[1]), Integer.valueOf(dateString[2]), 0xFFFFFF, "").toString(),
                                                getSchemeCalendar(Integer.valueOf(dateString[0]), Integer.valueOf(dateString[1]), Integer.valueOf(dateString[2]), 0xFFFFFF, ""));
                                    }
                                    mCalendarView.setSchemeDate(map);
                                    tvDateTime.setText(dates.get(0));
                                    String[] sc = dates.get(0).split("-");
                                    // Moves the calendar to the first returned day before the
                                    // goods for that day are requested.
                                    mCalendarView.scrollToCalendar(Integer.valueOf(sc[0]), Integer.valueOf(sc[1]), Integer.valueOf(sc[2]));
                                    lastYear = Integer.valueOf(sc[0]);
                                    lastMouth = Integer.valueOf(sc[1]);
                                    lastDay = Integer.valueOf(sc[2]);
                                    queryGoodsBrowseList(mUserId, dates.get(0));
                                    noData.setVisibility(View.INVISIBLE);
                                } else {
                                    noData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                noData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }

    /**
     * Loads the goods browsed on one day into the grid; createTime is passed exactly as the caller
     * formats it.
     */
    private void queryGoodsBrowseList(String userId, String createTime) {
        OkGo.<JSONObject>get(UrlUtil.queryGoodsBrowseList())
                .tag(this)
                .params("browseUserId", userId)
                .params("createTime", createTime)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            JSONArray data = JSONArray.parseArray(body.getString("data"));
                            // Clears the list before the null or empty checks, so a day with no
                            // goods leaves an empty list behind a hidden section.
                            mBrowseGoodsItems.clear();
                            if (data != null) {
                                if (data.size() > 0) {
                                    for (Object b : data) {
                                        mBrowseGoodsItems.add(JSON.parseObject(b.toString(), BrowseGoodsItem.class));
                                    }
                                    mBrowseGoodsAdapter.notifyDataSetChanged();
                                    // The goods section is shown only when at least one item came
                                    // back.
                                    goodsLy.setVisibility(View.VISIBLE);
                                } else {
                                    goodsLy.setVisibility(View.GONE);
                                }
                            }else {
                                goodsLy.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }

    /**
     * Loads store records for one day together with the location; each coordinate goes through
     * StringUtil.doubleToSix before it is sent.
     */
    private void queryStoreBrowseList(String userId, String createTime, double lng, double lat) {
        OkGo.<JSONObject>get(UrlUtil.queryStoreBrowseList())
                .tag(this)
                .params("browseUserId", userId)
                .params("createTime", createTime)
                .params("lng", StringUtil.doubleToSix(lng))
                .params("lat", StringUtil.doubleToSix(lat))
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            JSONArray data = JSONArray.parseArray(body.getString("data"));
                            // As with goods, the old entries are cleared first, and the section is
                            // hidden when none come back.
                            mObjects.clear();
                            if (data != null) {
                                if (data.size() > 0) {
                                    for (Object b : data) {
                                        mObjects.add(JSON.parseObject(b.toString(), StoreBrowse.class));
                                    }
                                    mRecentlyBrowseStoreAdapter.notifyDataSetChanged();
                                    storeLy.setVisibility(View.VISIBLE);
                                } else {
                                    storeLy.setVisibility(View.INVISIBLE);
                                }
                            }else {
                                storeLy.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }

    /**
     * Deletes every id in the comma-joined string with one POST.
     */
    private void removeGoodsBrowseList(String browseId) {
        OkGo.<JSONObject>post(UrlUtil.removeGoodsBrowseList())
                .tag(this)
                .params("browseId", browseId)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            // On success the days are fetched again, since a day may now be empty,
                            // and edit mode is turned off, which also clears all choose flags.
                            queryDeletailLatelyBrowse(mUserId);
                            setDelectStatus(0);
                            isEdit = 0;
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Builds a calendar day with the given color and text, plus one empty scheme and two extra
     * schemes that share a fixed color.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    /**
     * Called for taps and for non-tap selection changes; only a tap can load data, but every call
     * updates the arrow icon and the month title.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        if (isClick) {
            // Pads month and day to two digits to match the server's day strings; month 5 and day
            // 7 give a string ending in -05-07.
            String data = calendar.getYear() + "-" + (calendar.getMonth()<10?"0"+calendar.getMonth():calendar.getMonth()) + "-" + (calendar.getDay()<10?"0"+calendar.getDay():calendar.getDay());
            boolean islan = true;
            // Linear scan: islan stays true only if no stored day equals the tapped one.
            if (dates != null) {
                for (String s : dates) {
                    Log.e("测试日期", s + "/" + data);
                    if (s.equals(data)) {
                        islan = false;
                    }
                }
            }
            // For a day with no records, a toast is shown and the calendar goes back to the last
            // shown day; the saved day and the list are left as they are.
            if (islan) {
                Toast.makeText(this, "当日无浏览记录", Toast.LENGTH_SHORT).show();
                mCalendarView.scrollToCalendar(lastYear, lastMouth, lastDay);
                return;
            }
            lastYear = calendar.getYear();
            lastMouth = calendar.getMonth();
            lastDay = calendar.getDay();
            // Changing the day leaves edit mode, so choices never carry over between days.
            setDelectStatus(0);
            isEdit = 0;
            // The label and the request use the unpadded form; month 5 and day 7 give -5-7, not
            // the padded form used in the lookup above.
            tvDateTime.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
            queryGoodsBrowseList(mUserId, calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
        }
        // Only the month number is compared with today's month, and when they match the arrow
        // shows the other icon.
        if (mCalendarView.getCurMonth() == calendar.getMonth()) {
            ivNext.setImageResource(R.drawable.calendar_icon_rightp);
        } else {
            ivNext.setImageResource(R.drawable.calendar_icon_right2);
        }
        // Same zero padding as the initial title, applied to the month being shown.
        if ((calendar.getMonth() + "").length() == 1) {
            tvCalendar.setText(calendar.getYear() + "年" + "0" + calendar.getMonth() + "月");
        } else {
            tvCalendar.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        }
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * One handler for the action bar, the calendar controls, the select-all icons and the delete
     * button.
     */
    @OnClick({R.id.goToHome, R.id.iv_activity_actionbar_left, R.id.ivPager, R.id.ivNext,
            R.id.tv_activity_actionbar_right, R.id.tvDelect, R.id.ivStoreAll, R.id.ivGoodsAll, R.id.chooseEorS,R.id.buttomAllChoose,R.id.ivChooseAll,R.id.tvDateTime})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.buttomAllChoose:
            case R.id.ivChooseAll:
            // These three views share one bottom select-all action, which works only in edit mode.
            case R.id.tvDateTime:{
                if (isEdit == 1) {
                    // tempc is 0 only when both lists are fully chosen, so a tap clears every
                    // flag; otherwise every goods item and store entry is chosen.
                    int tempc = goodsAllCheck == 0 && storeAllCheck == 0?0:1;
                    for (int i = 0; i < mBrowseGoodsItems.size(); i++) {
                        mBrowseGoodsItems.get(i).setIschoose(tempc);
                    }
                    mBrowseGoodsAdapter.notifyDataSetChanged();
                    for (int i = 0; i < mObjects.size(); i++) {
                        mObjects.get(i).setIsChoose(tempc);
                    }
                    mRecentlyBrowseStoreAdapter.notifyDataSetChanged();
                    checkAllchoose();
                }
            }
            break;
            case R.id.chooseEorS:{
                // Toggles the calendar between expanded and shrunk, and swaps the icon to match
                // the new state.
                if (mCalendarLayout.isExpand()) {
                    mCalendarLayout.shrink();
                    chooseEorS.setImageResource(R.drawable.date_icon_lower);
                }else {
                    mCalendarLayout.expand();
                    chooseEorS.setImageResource(R.drawable.date_icon_retract);
                }
            }
            break;
            case R.id.goToHome: {
                // Posts a MessageEvent with this fixed code on the event bus before closing the
                // screen.
                EventBusUtil.post(new MessageEvent(2171154));
                finish();
            }
            break;
            case R.id.ivGoodsAll: {
                // goodsAllCheck is 0 when all goods are chosen, so a tap clears them all;
                // otherwise it chooses them all. The store icon below works the same way on its
                // own list.
                int temp = goodsAllCheck == 0?0:1;
                for (int i = 0; i < mBrowseGoodsItems.size(); i++) {
                    mBrowseGoodsItems.get(i).setIschoose(temp);
                }
                mBrowseGoodsAdapter.notifyDataSetChanged();
                checkAllchoose();
            }
            break;
            case R.id.ivNext:
                mCalendarView.scrollToNext();
                break;
            case R.id.ivPager:
                mCalendarView.scrollToPre();
                break;
            case R.id.ivStoreAll: {
                int temp = storeAllCheck == 0?0:1;
                for (int i = 0; i < mObjects.size(); i++) {
                    mObjects.get(i).setIsChoose(temp);
                }
                mRecentlyBrowseStoreAdapter.notifyDataSetChanged();
                checkAllchoose();
            }
            break;
            case R.id.iv_activity_actionbar_left: {
                finish();
            }
            break;
            case R.id.tv_activity_actionbar_right: {
                // Switches between mode 0 and mode 1; setDelectStatus then resets every choose
                // flag in both lists.
                if (isEdit == 0) {
                    isEdit = 1;
                    setDelectStatus(isEdit);
                } else {
                    isEdit = 0;
                    setDelectStatus(isEdit);
                }
            }
            break;
            case R.id.tvDelect: {
                // Goods and store ids go into one list; goods ids b1 and b2 with store id s1 give
                // "b1,b2,s1" and a prompt counting 3 records.
                String idsc = "";
                ArrayList<String> ids = new ArrayList<>();
                for (int i = 0; i < mBrowseGoodsItems.size(); i++) {
                    if (mBrowseGoodsItems.get(i).getIschoose() == 1) {
                        ids.add(mBrowseGoodsItems.get(i).getBrowse_id());
                    }
                }
                for (int i = 0; i < mObjects.size(); i++) {
                    if (mObjects.get(i).getIsChoose() == 1) {
                        ids.add(mObjects.get(i).getBrowseId());
                    }
                }
                String content = "确认要删除这" + ids.size() + "条浏览记录？";
                // Joins the ids with commas; there is no comma after the last id.
                for (int i = 0; i < ids.size(); i++) {
                    if (i == ids.size() - 1) {
                        idsc += ids.get(i);
                    } else {
                        idsc += ids.get(i) + ",";
                    }
                }
                // With nothing chosen no dialog opens and no request is sent.
                if (ids.size() > 0) {
                    delectBrowse(content, idsc);
                }
            }
            break;
        }
    }

    /**
     * Shows or hides the select-all icons and the delete bar for mode 0 or 1, stamps the mode on
     * every row and clears every choose flag.
     */
    public void setDelectStatus(int isedit) {
        ivChooseAll.setVisibility(isedit == 0 ? View.GONE : View.VISIBLE);
        ivGoodsAll.setVisibility(isedit == 0 ? View.GONE : View.VISIBLE);
        ivStoreAll.setVisibility(isedit == 0 ? View.GONE : View.VISIBLE);
        delectLy.setVisibility(isedit == 0 ? View.GONE : View.VISIBLE);
        // The right action button reads as the entry action in mode 0 and as the finish action in
        // mode 1.
        mTvRight.setText(isedit == 0 ? "删除" : "完成");
        for (int i = 0; i < mBrowseGoodsItems.size(); i++) {
            mBrowseGoodsItems.get(i).setIsEdit(isedit);
            mBrowseGoodsItems.get(i).setIschoose(0);
        }
        mBrowseGoodsAdapter.notifyDataSetChanged();
        for (int i = 0; i < mObjects.size(); i++) {
            mObjects.get(i).setIsEidt(isedit);
            mObjects.get(i).setIsChoose(0);
        }
        mRecentlyBrowseStoreAdapter.notifyDataSetChanged();
        // Since every flag was just cleared, the select-all icons are recomputed from the new
        // state.
        checkAllchoose();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        Log.e("测试关闭", hasCapture + "");
    }

    @Override
    public void onViewChange(boolean isMonthView) {

    }

    /**
     * Set by checkAllchoose: 1 if at least one item in the list is not chosen, 0 if every item is
     * chosen or the list is empty.
     */
    int goodsAllCheck = 0;
    int storeAllCheck = 0;

    /**
     * Counts unchosen goods and unchosen stores, and sets each list's select-all icon and both
     * bottom icons from the counts; it must run after any change to a choose flag.
     */
    public void checkAllchoose() {
        int goodsAllChecktemp = 0;
        for (int i = 0; i<mBrowseGoodsItems.size();i++){
            if (mBrowseGoodsItems.get(i).getIschoose() == 0){
                goodsAllChecktemp ++;
            }
        }
        // One unchosen goods item is enough for 1; three items with choices 1, 1, 0 give a count
        // of 1, so the goods icon shows unchecked.
        goodsAllCheck = goodsAllChecktemp >0?1:0;
        //商品全选
        ivGoodsAll.setImageResource(goodsAllCheck == 0?R.drawable.icon_check:R.drawable.icon_uncheck);
        int storeAllChecktemp = 0;
        for (int i = 0; i<mObjects.size();i++){
            if (mObjects.get(i).getIsChoose() == 0){
                storeAllChecktemp ++;
            }
        }
        storeAllCheck = storeAllChecktemp >0?1:0;
        //店铺全选
        ivStoreAll.setImageResource(storeAllCheck == 0?R.drawable.icon_check:R.drawable.icon_uncheck);
        //底部全选
        ivChooseAll.setImageResource(goodsAllCheck == 0 && storeAllCheck == 0?R.drawable.icon_check:R.drawable.icon_uncheck);
        // The two bottom icons show checked only when both lists are fully chosen; two empty lists
        // also count as fully chosen.
        buttomAllChoose.setImageResource(goodsAllCheck == 0 && storeAllCheck == 0?R.drawable.icon_check:R.drawable.icon_uncheck);
    }

    /**
     * Opens a warning dialog with the count prompt; the left button confirms and sends the delete,
     * and the right button only closes it.
     */
    private void delectBrowse(String content, String ids) {
        WarningDialog mWarningDialog = new WarningDialog(this, 22, content);
        mWarningDialog.show();
        mWarningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                // The dialog is closed before the request goes out, and the refresh comes from the
                // request's own success callback.
                mWarningDialog.dismiss();
                removeGoodsBrowseList(ids);
            }

            @Override
            public void onRightClick() {
                mWarningDialog.dismiss();
            }
        });
    }
}
