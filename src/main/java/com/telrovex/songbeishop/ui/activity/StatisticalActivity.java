/*
 * Shows account statistics on three pager pages: today, this month and a chosen month. Each page
 * is a StatisticalFragment created with its index, and the tabs and pager are kept in step.
 * Selecting, reselecting or swiping to index 2 opens a date picker that ends at today. Picking a
 * date stores a new label for the third tab and sends that fragment the date as a start-of-day
 * time string. Any picker already open is dismissed first, so a tab tap that also changes the page
 * does not stack two pickers.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.ui.statisticalfragment.StatisticalFragment;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 账户统计信息
 */
public class StatisticalActivity extends BaseActivity {
    @BindView(R.id.staticViewPager)
    ViewPager staticViewPager;
    @BindView(R.id.typetab)
    SlidingTabLayout typeTab;
    /**
     * Tab labels; index 2 is overwritten with the picked year and month.
     */
    private String[] title = {"当日统计", "当月统计", "其他月份"};
    /**
     * Fragments in tab order: index i is created with newInstance(i), and the listeners cast them
     * back by position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    BaseFragmentAdapter mBaseFragmentAdapter;
    /**
     * A reused buffer for the year-month-day text shown in the picker title. It is cleared before
     * each use.
     */
    private StringBuffer mBuffer = new StringBuffer();
    /**
     * The last picker shown, kept so that opening a new one can dismiss it first.
     */
    DatePicker picker;


    @Override
    protected int initView() {
        return R.layout.act_statistical;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fragments.add(StatisticalFragment.newInstance(0));
        fragments.add(StatisticalFragment.newInstance(1));
        fragments.add(StatisticalFragment.newInstance(2));
        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);
        staticViewPager.setAdapter(mBaseFragmentAdapter);
        // The titles must line up with the three fragments added above.
        typeTab.setViewPager(staticViewPager, title);

    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void initEvent() {
        typeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                StatisticalFragment fragment = (StatisticalFragment) fragments.get(position);
                // Tells the fragment behind the newly selected tab which index is selected.
                fragment.getSelect(position);
                switch (position) {
                    // Index 2 opens the picker. Reselecting that tab opens it again, so the user
                    // can choose another month.
                    case 2:
                        if (picker != null)
                            picker.dismiss();
                        showSheetDateDialog();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
                Log.e("测试点击", position + "");
                switch (position) {
                    case 2:
                        if (picker != null)
                            picker.dismiss();
                        showSheetDateDialog();
                        break;
                }
            }
        });
        // Swiping also reaches index 2, so the same fragment update and picker logic repeat here.
        staticViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                StatisticalFragment fragment = (StatisticalFragment) fragments.get(position);
                fragment.getSelect(position);
                switch (position) {
                    case 2:
                        if (picker != null)
                            picker.dismiss();
                        showSheetDateDialog();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    private void showSheetDateDialog() {

        Calendar calendar = Calendar.getInstance();
        String currentYear = calendar.get(Calendar.YEAR) + "";
        // Calendar.MONTH counts from 0, hence the +1: in March it returns 2, which gives "3".
        String currentMonth = calendar.get(Calendar.MONTH) + 1 + "";
        String currentDay = calendar.get(Calendar.DAY_OF_MONTH) + "";
        picker = new DatePicker(this);//构造方法中传入当前的Activity Acitivity或是扩展自Activity的类
        picker.setCanceledOnTouchOutside(true);//弹窗时，可否点击周边取消
        picker.setUseWeight(true);//控件大小是否根据界面大小变化，即权重
        picker.setTopPadding(ConvertUtils.toPx(this, 5));//文字和周围控件的间隔
        picker.setLabel("", "", "");//标签文字
        picker.setRangeStart(1949, 10, 1);//开始时间
        // The range ends at today, so no future date can be picked.
        picker.setRangeEnd(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));//结束时间
        picker.setResetWhileWheel(false);//滚动时不重置选中项

        picker.setTopLineColor(0xffcccccc);//顶部分割线颜色
        picker.setCancelTextSize(14);//文字大小，取消确定按钮的文字大小
        picker.setSubmitTextSize(14);//文字大小，取消确定按钮的文字大小

        picker.setTitleTextSize(14);//文字大小，中心控件文字大小
        picker.setTextSize(14);//文字大小，下方控件文字大小

        // Picking a date with year Y, month M and day D sets the tab label to "Y年M月" and gives
        // fragment 2 the string "Y-M-D 00:00:00".
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(year).append("-").append(month).append("-").append(day);
                // The new label is stored in the shared title array, and the tab layout is asked
                // to redraw.
                title[2] = year + "年" + month + "月";
                typeTab.notifyDataSetChanged();
                StatisticalFragment fragment = (StatisticalFragment) fragments.get(2);
                fragment.getSelectdata(2, year + "-" + month + "-" + day+" 00:00:00");
            }
        });


        // Each wheel callback rebuilds the title from the wheeled value plus the picker's other
        // two current selections, so the title always shows a full year-month-day.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(year).append("-").append(picker.getSelectedMonth()).append("-").append(picker.getSelectedDay());
                picker.setTitleText(mBuffer.toString());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(picker.getSelectedYear()).append("-").append(month).append("-").append(picker.getSelectedDay());
                picker.setTitleText(mBuffer.toString());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mBuffer.append(picker.getSelectedYear()).append("-").append(picker.getSelectedMonth()).append("-").append(day);
                picker.setTitleText(mBuffer.toString());
            }
        });
        try {
            // The wheels start on today's date.
            picker.setSelectedItem(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        } catch (Exception e) {
            picker.setSelectedItem(Integer.valueOf(currentYear), Integer.valueOf(currentMonth), Integer.valueOf(currentDay));
        }
        picker.show();
    }

}
