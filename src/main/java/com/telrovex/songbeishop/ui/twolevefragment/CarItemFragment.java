/*
 * Shows the cart rows handed in from outside and, when the cart is empty, a paged two-column grid
 * of recommended goods. init_goods rebuilds the cart list in place: regular rows, then an optional
 * CarTitle row, then the rows of the second list. Row clicks take one of several paths: they
 * toggle the checked state on the server, change counts locally, or open dialogs. Each result is
 * passed to the parent TabNewCarFragment, so setFragmentFather must run before any cart row is
 * tapped. getRecommendList fetches one page at a time, using pageNumber and the server's message
 * value, and mUpOrDown tells its callbacks which spinner to end.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.animation.Attention.Swing;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.NewCartAdapter;
import com.telrovex.songbeishop.adapter.NewMainGoodAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.entity.CarTitle;
import com.telrovex.songbeishop.entity.MainGoods;
import com.telrovex.songbeishop.entity.NewCarItem;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.fragment.TabNewCarFragment;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;
import com.telrovex.songbeishop.view.WarningDialog;

import java.util.ArrayList;

public class CarItemFragment extends BaseFragment {


    @BindView(R.id.carList)
    RecyclerView carList;
    Unbinder unbinder;
    @BindView(R.id.noData)
    LinearLayout noData;

    /**
     * Backing list of mNewCartAdapter, passed in at construction, so init_goods must clear and
     * refill this same instance rather than replace it, or the adapter would keep showing the old
     * list.
     */
    ArrayList<MultiItemEntity> mItems = new ArrayList<>();
    /**
     * Holds only the rows given as noitems to init_goods; both the move-to-collection action and
     * the delete dialog take their ids from every row here, not from the checked rows.
     */
    ArrayList<MultiItemEntity> nomItems = new ArrayList<>();


    NewCartAdapter mNewCartAdapter;
    @BindView(R.id.iv_maintab_top)
    ImageView mIvTop;

    // 推荐商品列表
    @BindView(R.id.rv_recommend_list)
    RecyclerView rvRecommendList;
    @BindView(R.id.srl_recommend_refresh)
    SmartRefreshLayout mSrlRefresh;
    private NewMainGoodAdapter mMainGoodAdapter;
    /**
     * Backing list of mMainGoodAdapter; the item click listener indexes it directly by the clicked
     * position.
     */
    ArrayList<MainGoods> mMainGoods;
    TextView goToHome;

    private Dialog mSelectorSpaceDialog;
    /**
     * True when the running request came from onRefresh, false when it came from onLoadMore; the
     * callbacks read it to pick finishRefresh or finishLoadMore and to decide whether to roll back
     * pageNumber.
     */
    private boolean mUpOrDown;
    private int mRecommendType = 1;// 推荐类型
    /**
     * Value taken from data.message of each successful page and sent back with the next request.
     * onRefresh resets only pageNumber, so this value carries across refreshes too.
     */
    private String message = "";
    /**
     * Sent as the "start" parameter and starts at 1.
     */
    private int pageNumber = 1; // 加载更多页码

    public TabNewCarFragment getFragmentFather() {
        return fragmentFather;
    }

    public void setFragmentFather(TabNewCarFragment fragmentFather) {
        this.fragmentFather = fragmentFather;
    }

    /**
     * Null until setFragmentFather is called; the add, subtract, spec, move, delete, check and
     * go-home handlers all dereference it.
     */
    private TabNewCarFragment fragmentFather;

    @Override
    public void onPause() {
        super.onPause();

    }
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_new_car_item, container, false);
    }

    @Override
    protected void initData() {
        // The adapter gets mItems itself, which ties the cart list to the field that init_goods
        // later refills.
        mNewCartAdapter = new NewCartAdapter(R.layout.item_new_cart, mItems, getActivity());
        carList.setLayoutManager(new LinearLayoutManager(getActivity()));
        carList.setAdapter(mNewCartAdapter);

        // Pull-to-refresh is off, so in normal use new recommendation pages come only through
        // onLoadMore.
        mSrlRefresh.setEnableRefresh(false);
        mSrlRefresh.setEnableLoadMore(true);
        mSrlRefresh.setEnableFooterFollowWhenLoadFinished(true);
        // The header is inflated with no parent and then added to the recommendation grid at the
        // end of this method; goToHome is looked up inside that header, so its click listener in
        // initEvent works only after this step.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_new_car_item_head, null, false);
        goToHome = ButterKnife.findById(inflate, R.id.goToHome);
        // 推荐列表
        mMainGoods = new ArrayList<>();
        mMainGoodAdapter = new NewMainGoodAdapter(R.layout.item_maintab_goods, mMainGoods, mContext);
        rvRecommendList.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvRecommendList.setAdapter(mMainGoodAdapter);
        mMainGoodAdapter.addHeaderView(inflate);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initEvent() {
        mMainGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), CommodityDetailActivity.class)
                        .putExtra("goodId",mMainGoods.get(position).getId()));


            }
        });

        mSrlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Marks this request as a load-more so the callbacks finish the footer spinner.
                mUpOrDown = false;
                // The page number is raised before the request and lowered again if it fails, so
                // a failed page is retried.
                pageNumber++;
                getRecommendList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mUpOrDown = true;
                pageNumber = 1;
                // The list is emptied before page 1 is fetched, because onSuccess appends results
                // instead of replacing them.
                if (mMainGoods.size() > 0) {
                    mMainGoods.clear();
                    mMainGoodAdapter.notifyDataSetChanged();
                }
                getRecommendList();
            }
        });


        mNewCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.chooseImage) {
                    // A checked state of 1 sends "0", and any other value sends "1"; the row's
                    // local state changes only after updatecheck gets a 200 reply.
                    int checkchange = ((NewCarItem) mItems.get(position)).getCheckedState() == 1 ? 0 : 1;
                    updatecheck("" + ((NewCarItem) mItems.get(position)).getId(), "" + checkchange, position);
                }
                if (view.getId() == R.id.addCar) {
                    // who becomes 1 only for overseas goods (flag 1) with supply chain type 1 and
                    // trade type 1, 4 or 5. Such rows cannot be raised past their count and show a
                    // toast instead. Every other row gets count + 1 locally, and the changed row
                    // is passed to the parent.
                    int who = 0;
                    NewCarItem carItem = (NewCarItem) mItems.get(position);
                    if (carItem.getOverseasGoods() == 1) {
                        if (carItem.getSupplyChainType() == 1 && carItem.getTradeType() == 1) {
                            who = 1;
                        }
                        if (carItem.getSupplyChainType() == 1 && carItem.getTradeType() == 4) {
                            who = 1;
                        }
                        if (carItem.getSupplyChainType() == 1 && carItem.getTradeType() == 5) {
                            who = 1;
                        }

                    } else {
                        who = 0;
                    }
                    if (who == 1) {
                        Toast.makeText(getActivity(), "候鸟提醒你[保税,香港直邮,海外直邮]商品同规格不能同时购买多件", Toast.LENGTH_SHORT).show();
                    } else {
                        carItem.setCount(carItem.getCount() + 1);
                        mNewCartAdapter.notifyDataSetChanged();
                        fragmentFather.changeCart(carItem);
                    }

                }
                if (view.getId() == R.id.subCar) {
                    NewCarItem carItem = (NewCarItem) mItems.get(position);
                    // The count never goes below 1; a row already at 1 only shows a toast.
                    if (carItem.getCount() > 1) {
                        carItem.setCount(carItem.getCount() - 1);
                        mNewCartAdapter.notifyDataSetChanged();
                        fragmentFather.changeCart(carItem);
                    } else {
                        Toast.makeText(getActivity(), "最小选一个", Toast.LENGTH_SHORT).show();
                    }
                }
                if (view.getId() == R.id.tvCarttabSpace) {
                    // The spec dialog opens only when the preference stored under "u" parses to a
                    // non-null UserInfo.
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    if (userInfo != null) {
                        fragmentFather.showSpecDialog((NewCarItem) mItems.get(position));
                    }
                }
                // 仅在没有已打开的商品详情页时跳转
                if ((view.getId() == R.id.carImages || view.getId() == R.id.goodsName)
                        && CommodityDetailActivity.classAinstance == null) {
                    // The detail page opens 1000 ms after the tap, on a Handler bound to the
                    // current thread's looper. The row is read from mItems by the captured
                    // position when the delay ends, not when the tap happens.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The screen may have been left during the delay; a detached fragment starts nothing.
                            if (!isAdded()) return;
                            startActivity(new Intent(getActivity(), CommodityDetailActivity.class)
                                    .putExtra("goodId", ((NewCarItem) mItems.get(position)).getGoodsId()));
                        }
                    }, 1000);

                }
                if (view.getId() == R.id.moveCollect) {
                    String goodsid = "", carsid = "";
                    int county = 0;
                    // Builds comma-joined id lists from every row of the second list. For example,
                    // goods ids 5 and 9 become "5,9," here, and the trailing comma is cut below.
                    // The county > 0 check ensures there is a trailing comma to cut.
                    for (int i = 0; i < nomItems.size(); i++) {
                        goodsid += ((NewCarItem) nomItems.get(i)).getGoodsId() + ",";
                        carsid += ((NewCarItem) nomItems.get(i)).getId() + ",";
                        county++;
                    }
                    if (county > 0) {
                        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                        fragmentFather.moveCollect(goodsid.substring(0, goodsid.length() - 1), carsid.substring(0, carsid.length() - 1), userInfo.getId() + "");

                    }

                }
                if (view.getId() == R.id.moveDelect) {
                    // The value 17 is passed unchanged as the WarningDialog state.
                    showWarningDialog(17);
                }
            }
        });


        goToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentFather.blackHome();
            }
        });
        //推荐列表滑动监听
        rvRecommendList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (rvRecommendList.getLayoutManager() != null) {
                    // The top button appears once the first visible grid position is past 0, which
                    // is the header row, and hides again when scrolled back.
                    int position = ((GridLayoutManager) rvRecommendList.getLayoutManager()).findFirstVisibleItemPosition();
                    if (position > 0) {
                        mIvTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 展示
     */

    private void showWarningDialog(int state) {

        // The dialog enters with a Swing animation and leaves with a slide to the bottom.
        final WarningDialog warningDialog = new WarningDialog(getActivity(), state);
        warningDialog.showAnim(new Swing()).dismissAnim(new SlideBottomExit()).show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {

            @Override
            public void onLeftClick() {
                // The left button confirms: it joins the ids of every row in the second list,
                // without the trailing comma, and asks the parent to remove them. The right button
                // only closes the dialog.
                warningDialog.dismiss();
                String carsid = "";
                for (int i = 0; i < nomItems.size(); i++) {
                    carsid += ((NewCarItem) nomItems.get(i)).getId() + ",";
                }
                fragmentFather.removeCart(carsid.substring(0, carsid.length() - 1));
            }

            @Override
            public void onRightClick() {
                warningDialog.dismiss();
            }
        });

    }

    private void getRecommendList() {
        // Requests 20 goods per page, with the user id stored under "ui" and recommendType fixed
        // at 1 by its field.
        OkGo.<JSONObject>get(UrlUtil.getLoadRecommendGoods())
                .tag(this)
                .params("start", pageNumber)
                .params("pageSize", 20)
                .params("userId", PreferencesUtil.getString("ui", true))
                .params("recommendType", mRecommendType)
                .params("message", message)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        int code = body.getInteger("code");
                        if (code == 200) {
                            // The spinner is ended as a success on code 200 and as a failure on
                            // other codes.
                            setRefreshOrLoadmoreState(mUpOrDown, true);
                            // The data field is parsed again from its string form. Its nextPage
                            // flag decides whether load-more stays enabled, so the footer stops
                            // asking once the server reports no further page.
                            body = JSONObject.parseObject(body.getString("data"));
                            mSrlRefresh.setEnableLoadMore(body.getBoolean("nextPage"));
                            if (body.containsKey("message") && body.getString("message") != null) {
                                message = body.getString("message");
                            }
                            // Each element of result is parsed into a MainGoods and appended to
                            // the grid's list. When result is absent or null, a TipDialog shows
                            // the server's message instead.
                            if (body.containsKey("result") && body.getString("result") != null) {
                                JSONArray list = JSONArray.parseArray(body.getString("result"));
                                for (Object object : list) {
                                    MainGoods mainHome = JSONObject.parseObject(object.toString(), MainGoods.class);
                                    mMainGoods.add(mainHome);
                                }
                                mMainGoodAdapter.notifyDataSetChanged();
                                list.clear();
                            } else {
                                new TipDialog(getActivity(), body.getString("message")).show();
                            }
                        } else {
                            setRefreshOrLoadmoreState(mUpOrDown, false);
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // Only a failed load-more rolls the page back, and never below 1. For
                        // example, if page 3 fails, pageNumber returns to 2, so the next load-more
                        // asks for page 3 again.
                        if (!mUpOrDown && pageNumber > 1) {
                            pageNumber--;
                        }
                        setRefreshOrLoadmoreState(mUpOrDown, false);
                    }
                });
    }

    /**
     * A true upOrDown ends the header spinner, and false ends the footer spinner; successOrFailure
     * sets whether it ends as a success or a failure.
     */
    private void setRefreshOrLoadmoreState(boolean upOrDown, boolean successOrFailure) {
        if (upOrDown) {
            mSrlRefresh.finishRefresh(successOrFailure);
        } else {
            mSrlRefresh.finishLoadMore(successOrFailure);
        }


    }

    /**
     * Rebuilds the cart rows in place. For example, 3 items and 2 noitems give 6 rows: the 3
     * items, one CarTitle whose count is 2, then the 2 noitems, which are also copied into
     * nomItems. An empty result shows the noData view and fetches a recommendation page with the
     * current pageNumber.
     */
    public void init_goods(ArrayList<MultiItemEntity> items, ArrayList<MultiItemEntity> noitems) {
        mItems.clear();
        nomItems.clear();

        for (MultiItemEntity m : items) {
            mItems.add(m);
        }
        if (noitems.size() > 0) {
            CarTitle mc = new CarTitle();
            mc.setNoGoodsNum(noitems.size());
            mItems.add(mc);
        }

        for (MultiItemEntity m : noitems) {
            mItems.add(m);
            nomItems.add(m);
        }
        if (mItems != null) {
            if (mItems.size() > 0) {
                carList.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
            } else {
                carList.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
                getRecommendList();
            }
        }
        mNewCartAdapter.notifyDataSetChanged();
    }

    private void showSelectorSpecDialog(String userId) {

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Changes the whole window's alpha and turns on dimming behind it, which affects the
        // activity passed in rather than this fragment's views.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Posts the cart id and the wanted state. On a 200 reply, the row's local state is flipped
     * from its current value rather than set to the sent value, and the row is then passed to the
     * parent. Other codes only show the server's message.
     */
    private void updatecheck(String goodsCartIds, String checkedState, final int position) {

        Log.e("测试点击", "" + checkedState);
        OkGo.<JSONObject>post(UrlUtil.modifyGoodsCartcheckedStateByIds())
                .tag(this)
                .params("goodsCartIds", goodsCartIds)
                .params("checkedState", checkedState)
                .execute(new JsonObjectCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Log.e("测试点击", body.toString());
                        int code = body.getInteger("code");
                        if (code == 200) {
                            NewCarItem carItem = (NewCarItem) mItems.get(position);
                            if (carItem.getCheckedState() == 1) {
                                carItem.setCheckedState(0);
                                mNewCartAdapter.notifyDataSetChanged();
                            } else {
                                carItem.setCheckedState(1);
                                mNewCartAdapter.notifyDataSetChanged();
                            }
                            fragmentFather.changeCart(carItem);
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });

    }

    @OnClick(R.id.iv_maintab_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_maintab_top:
                // Jumps the recommendation grid back to its header row, without animation.
                rvRecommendList.scrollToPosition(0);
                break;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
