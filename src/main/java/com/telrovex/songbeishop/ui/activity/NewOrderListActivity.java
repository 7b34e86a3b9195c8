/*
 * Shows the user's orders under five status tabs: a one-row grid menu above a ViewPager with one
 * NewOrderFragment per tab. Menu taps and page swipes keep the same state in step: the chosen flag
 * on each menu item, the pager's current page and orderMeunType. Only a menu tap, the first
 * display or a matching event-bus message asks a fragment to reload, and the tab index is passed
 * to refreshData. When the activity is destroyed it posts an event-bus message unless blackHome
 * was called first.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.NewOrderMeunItemAdapter;
import com.telrovex.songbeishop.adapter.TabFragmentPagerAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.NewOrderMeunItem;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.ui.fragment.NewOrderFragment;
import com.telrovex.songbeishop.util.EventBusUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewOrderListActivity extends BaseActivity {

    private NewOrderMeunItemAdapter mNewOrderMeunItemAdapter;
    private ArrayList<NewOrderMeunItem> mNewOrderMeunItems;
    private ArrayList<Fragment> orderFragments;
    private TabFragmentPagerAdapter orderFragmentAdapter;
    /**
     * Index of the selected tab, shared by the menu list and the pager; it is read from the launch
     * intent and updated whenever a page is selected.
     */
    private int orderMeunType = 0;
    /**
     * 0 until blackHome sets it to 1; onDestroy checks it to decide whether to post its own event.
     */
    private int isDoingDelect = 0;

    @BindView(R.id.orderStatusList)
    RecyclerView orderStatusList;

    @BindView(R.id.orderListViewPage)
    ViewPager orderListViewPage;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @Override
    protected int initView() {
        return R.layout.activity_neworderlist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("订单列表");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        mNewOrderMeunItems = new ArrayList<>();
        mNewOrderMeunItems.add(new NewOrderMeunItem("全部", 0));
        mNewOrderMeunItems.add(new NewOrderMeunItem("待付款", 0));
        mNewOrderMeunItems.add(new NewOrderMeunItem("待发货", 0));
        mNewOrderMeunItems.add(new NewOrderMeunItem("待收货", 0));
        mNewOrderMeunItems.add(new NewOrderMeunItem("待评价", 0));

        // The default of 0 opens the first tab; for example, an extra of 3 marks the fourth menu
        // item and opens the fourth page.
        orderMeunType = getIntent().getIntExtra("orderMeunType", 0);
        for (int i = 0; i < mNewOrderMeunItems.size(); i++) {
            if (orderMeunType == i) {
                mNewOrderMeunItems.get(i).setIsChoose(1);
            }
        }

        mNewOrderMeunItemAdapter = new NewOrderMeunItemAdapter(R.layout.layout_newordermeunitem, mNewOrderMeunItems);
        // The span count equals the number of menu items, so all five tabs share a single row.
        orderStatusList.setLayoutManager(new GridLayoutManager(this, mNewOrderMeunItems.size()));
        orderStatusList.setAdapter(mNewOrderMeunItemAdapter);

        orderFragments = new ArrayList<>();
        orderFragments.add(new NewOrderFragment());
        orderFragments.add(new NewOrderFragment());
        orderFragments.add(new NewOrderFragment());
        orderFragments.add(new NewOrderFragment());
        orderFragments.add(new NewOrderFragment());

        orderFragmentAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), orderFragments);
        // The offscreen limit covers every page, so no fragment is destroyed on swipe; that is why
        // a fragment reloads only through explicit refreshData calls.
        orderListViewPage.setOffscreenPageLimit(orderFragments.size());
        orderListViewPage.setAdapter(orderFragmentAdapter);
        // Only the first page shown is refreshed here, with its own index as the tab type.
        orderListViewPage.setCurrentItem(orderMeunType);
        ((NewOrderFragment)orderFragmentAdapter.getItem(orderMeunType)).refreshData(orderMeunType);
    }

    /**
     * Sets the flag before posting, so the onDestroy that follows does not also post its message.
     */
    public void blackHome(){
        isDoingDelect = 1;
        EventBusUtil.post(new MessageEvent<>(2171154));
    }

    @Override
    protected void initEvent() {
        // Clears every chosen flag before setting the tapped one, so exactly one tab is
        // highlighted, then moves the pager and reloads that tab's fragment.
        mNewOrderMeunItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mNewOrderMeunItems.size(); i++) {
                    mNewOrderMeunItems.get(i).setIsChoose(0);
                }

                mNewOrderMeunItems.get(position).setIsChoose(1);
                mNewOrderMeunItemAdapter.notifyDataSetChanged();
                orderListViewPage.setCurrentItem(position);
                ((NewOrderFragment)orderFragments.get(position)).refreshData(position);
            }
        });

        // Keeps the menu highlight and orderMeunType in step with the page, so a later refresh
        // event reloads the page that is showing; a swipe alone does not reload data.
        orderListViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                orderMeunType = position;
                for (int i = 0; i < mNewOrderMeunItems.size(); i++) {
                    mNewOrderMeunItems.get(i).setIsChoose(0);
                }

                mNewOrderMeunItems.get(position).setIsChoose(1);
                mNewOrderMeunItemAdapter.notifyDataSetChanged();
                // The pager is already on this page, so this call does not move it.
                orderListViewPage.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Runs on the main thread, so the fragment is refreshed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        switch (event.getCode()) {
            // Any other code is ignored; this one reloads the fragment of the tab currently
            // recorded in orderMeunType.
            case 1456472:
                ((NewOrderFragment)orderFragmentAdapter.getItem(orderMeunType)).refreshData(orderMeunType);
                break;
        }
    }

    /**
     * The generated binding wires the back icon to this method, which closes the screen.
     */
    @OnClick({R.id.iv_activity_actionbar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so the message is posted while the activity is still being
        // destroyed.
        if (isDoingDelect == 0)
            EventBusUtil.post(new MessageEvent<>(1118484));
        super.onDestroy();
    }
}
