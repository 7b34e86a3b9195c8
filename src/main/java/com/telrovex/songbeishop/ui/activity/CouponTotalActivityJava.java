/*
 * Loads and shows paged point statistics for the user read from preferences. storeNameIntegral
 * sends the user id, the page number, a page size of 10 and a month value. It fills two totals
 * from the reply and appends each row to mCouponList, which backs the adapter. Pull-to-refresh,
 * the day and month tabs and the month picker all call resetSetting first, which sets mUpOrDown,
 * returns to page 1 and empties the list; load-more keeps the list and asks for the next page.
 * mUpOrDown decides whether a reply ends the refresh header or the load-more footer, so it must be
 * set before each request.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvero.kline.adapter.CouponTotalAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.NewBaseActivity;
import com.telrovex.songbeishop.entity.CouponTotal;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.ClassicsHeaderDefault;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 赠积分统计
 */
public class CouponTotalActivityJava extends NewBaseActivity implements View.OnClickListener {
  private SmartRefreshLayout srl_coupon_total_refresh;
  private TextView tv_coupon_total_number;
  private TextView tv_coupon_total_coupon;
  private TextView tv_coupon_total_day;


  private TextView tv_coupon_total_other;
  private TextView tv_activity_actionbar_title;
  private RecyclerView rv_coupon_total_list;
  private CouponTotalAdapter mCouponAdapter;
  /**
   * Sent as the "start" parameter. It starts at 1, and onLoadMore advances it before the request.
   */
  private int mPageNumber = 1;
  /**
   * True after a reset, so the next reply finishes the refresh header; false for load-more. It
   * starts false, so the first load from initData is finished through finishLoadMore.
   */
  private Boolean mUpOrDown = false;
  private ArrayList<CouponTotal> mCouponList = new ArrayList<>();
  private String mUserId;
  /**
   * Sent with every request: "0" for the day view, the current month for the month view, or "1" to
   * "12" from the picker.
   */
  private String mMonth = "0";


  @Override
  protected int initView() {
    return R.layout.activity_coupon_total;
  }

  @Override
  protected void bindView() {
    tv_activity_actionbar_title = $(R.id.tv_activity_actionbar_title);
    srl_coupon_total_refresh = $(R.id.srl_coupon_total_refresh);
    tv_coupon_total_day = $(R.id.tv_coupon_total_day);
    rv_coupon_total_list = $(R.id.rv_coupon_total_list);
    tv_coupon_total_number = $(R.id.tv_coupon_total_number);
    tv_coupon_total_coupon = $(R.id.tv_coupon_total_coupon);
    tv_coupon_total_other = $(R.id.tv_coupon_total_other);

    $(R.id.iv_activity_actionbar_left).setOnClickListener(this);
    $(R.id.tv_coupon_total_day).setOnClickListener(this);
    $(R.id.tv_coupon_total_month).setOnClickListener(this);
    $(R.id.tv_coupon_total_other).setOnClickListener(this);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    tv_activity_actionbar_title.setText("赠积分统计");
    srl_coupon_total_refresh.setRefreshHeader(new ClassicsHeaderDefault(this));
    srl_coupon_total_refresh.setRefreshFooter(new ClassicsFooter(this));
    // Marks the day tab as selected, which matches the default month value "0".
    showDateType(0);

    mCouponAdapter = new CouponTotalAdapter(R.layout.item_coupon_total, mCouponList);
    // Turns off vertical scrolling for the list, so the RecyclerView does not scroll its own rows.
    rv_coupon_total_list.setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });

    rv_coupon_total_list.setAdapter(mCouponAdapter);
    // Reads the user id from preferences under the key "ui"; every later request reuses it.
    mUserId = PreferencesUtil.getString("ui", true);
    storeNameIntegral(mUserId, mPageNumber, mMonth);
  }


  @Override
  protected void initEvent() {
    srl_coupon_total_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        mUpOrDown = false;
        // Pre-increment: from page 1 this requests page 2, and mPageNumber stays at 2 for the next
        // load-more.
        storeNameIntegral(mUserId, ++mPageNumber, mMonth);
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        resetSetting();
        storeNameIntegral(mUserId, mPageNumber, mMonth);
      }
    });

  }

  /**
   * Selects the day tab for 0 and the other tab for 2. For 1 both are deselected, because no month
   * tab view is held here.
   */
  private void showDateType(int type) {
    tv_coupon_total_day.setSelected(type == 0);
    tv_coupon_total_other.setSelected(type == 2);
  }

  /**
   * 分页查询商家赠积分统计
   */
  private void storeNameIntegral(String userId, int pageNumber, String month) {
    // tag(this) labels the request with the activity, so OkGo can cancel it by that tag.
    OkGo.<JSONObject>get(UrlUtil.getStoreNameIntegralURL())
        .tag(this)
        .params("start", pageNumber)
        .params("pageSize", 10)
        .params("userId", userId)
        .params("month", month)
        .execute(new JsonObjectCallback(this) {
          @Override
          public void onSuccess(Response<JSONObject> response) {
            JSONObject object = response.body();
            //结束刷新
            setRefreshOrLoadmoreState(mUpOrDown, true);
            if (object.getInteger("code") == 200) {
              object = JSON.parseObject(object.getString("data"));
              //没有下一页时禁止加载更多
              boolean nextPage = object.getBoolean("nextPage");
              // Turns off the footer when the reply says there is no next page, so onLoadMore
              // stops firing.
              srl_coupon_total_refresh.setEnableLoadMore(nextPage);
              //获取数据
              JSONArray array = JSON.parseArray(object.getString("result"));
              // The totals and rows come from the first element of result; for a totalStoreCount
              // of 5, the count text reads "5家".
              object = JSON.parseObject(array.get(0).toString());
              //统计商家的数量
              tv_coupon_total_number.setText(object.getInteger("totalStoreCount") + "家");
              //统计赠积分的数
              tv_coupon_total_coupon.setText(String.valueOf(object.getInteger("totalIntegral")));
              //商家赠积分的具体信息
              //如果是追加那么不用clear
              array = JSON.parseArray(object.getString("storeNameIntegralVO"));
              // Rows are appended, not replaced: a reset has already emptied the list, while
              // load-more adds the next page after the existing rows.
              if (array != null) {
                for (Object o : array) {
                  mCouponList.add(JSON.parseObject(o.toString(), CouponTotal.class));
                }
                mCouponAdapter.notifyDataSetChanged();
                array.clear();
              }
              object.clear();
            }
          }

          @Override
          public void onError(Response<JSONObject> response) {
            super.onError(response);
            //结束刷新
            setRefreshOrLoadmoreState(mUpOrDown, false);
          }
        });
  }

  private void setRefreshOrLoadmoreState(boolean upOrDown, boolean state) {
    if (upOrDown) {
      srl_coupon_total_refresh.finishRefresh(state);
    } else {
      srl_coupon_total_refresh.finishLoadMore(state);
    }
  }

  @Override
  public void onClick(View v) {

    switch (v.getId()) {
      //关闭页面
      case R.id.iv_activity_actionbar_left:
        finish();
        break;
      //根据天来查询
      case R.id.tv_coupon_total_day:
        showDateType(0);
        resetSetting();
        mMonth = "0";
        storeNameIntegral(mUserId, mPageNumber, mMonth);
        break;
      //根据月来查询
      case R.id.tv_coupon_total_month:
        showDateType(1);
        resetSetting();
        // Calendar.MONTH is zero-based, so in March get returns 2 and the sum gives "3"; the int
        // addition happens before the string concatenation.
        mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1 + "";
        storeNameIntegral(mUserId, mPageNumber, mMonth);
        break;
      //其他
      case R.id.tv_coupon_total_other:
        showDateType(2);
        // Only opens the picker. The query and list change only when a month is picked, so
        // cancelling keeps the previous data while the other tab shows as selected.
        showSheetDateDialog();
        break;
      default:
        break;
    }
  }

  /**
   * 重新设置
   */
  private void resetSetting() {
    // Makes the next reply finish the refresh header rather than the footer.
    this.mUpOrDown = true;
    this.mPageNumber = 1;
    // Notifies the adapter only when rows were actually removed.
    if (mCouponList.size() > 0) {
      this.mCouponList.clear();
      this.mCouponAdapter.notifyDataSetChanged();
    }
  }

  /**
   * 显示时间选择的页面
   */
  private void showSheetDateDialog() {
    // Twelve month choices. The chosen string is sent as it is, so picking "7" sends month=7.
    String[] items = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    final OptionPicker picker = new OptionPicker(this, items);
    picker.setCanceledOnTouchOutside(true);
    // Sets the divider ratio to one third.
    picker.setDividerRatio(Float.valueOf("0.3333333333333333"));
    picker.setTopPadding(ConvertUtils.toPx(this, 5));
    picker.setTopLineColor(0xFFCCCCCC);
    picker.setCancelTextSize(14);
    picker.setSubmitTextSize(14);
    picker.setTitleTextSize(14);
    picker.setTitleText("选择月份");
    picker.setSelectedIndex(0);
    // With cycling disabled, the wheel stops at 1 and 12 instead of wrapping around.
    picker.setCycleDisable(true);
    picker.setTextSize(16);
    picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
      @Override
      public void onOptionPicked(int index, String item) {
        //进行重新设置
        CouponTotalActivityJava.this.mMonth = item;
        // mMonth is set before resetSetting and the request, so the first page uses the picked
        // month.
        resetSetting();
        storeNameIntegral(mUserId, mPageNumber, mMonth);
      }
    });
    picker.show();
  }
}
