/*
 * Lets a shop view and edit its errand-running settings for its area: a business switch, a basic
 * amount, a basic distance, a basic weight, and tiered distance and weight rules. On start,
 * initData reads the stored user and runs an asynchronous district search that outlines the area
 * on the map. It then fetches the current settings by user id, fills the seek bars, and appends
 * the rules to two lists bound to the page adapters. Each edit dialog works on a JSON-copied list,
 * which child activities change through onActivityResult; the page list is replaced only when the
 * dialog's save button is pressed. Seek bar callbacks keep the integer fields current, so
 * UpAreaData posts the latest values.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.AreaDistanceVOSBeanAdapter;
import com.telrovex.songbeishop.adapter.AreaDistanceVOSBeanDialogAdapter;
import com.telrovex.songbeishop.adapter.AreaWeightVOSBeanAdapter;
import com.telrovex.songbeishop.adapter.AreaWeightVOSBeanDialogAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.AreaDistanceVOSBean;
import com.telrovex.songbeishop.entity.AreaWeightVOSBean;
import com.telrovex.songbeishop.entity.RunningModel;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.RuleDialog;
import com.telrovex.songbeishop.view.WeightRuleDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RunningManagementActivity extends BaseActivity implements DistrictSearch.OnDistrictSearchListener {
    @BindView(R.id.mymap)
    MapView mymap;
    @BindView(R.id.rule_list)
    RecyclerView rule_list;
    @BindView(R.id.ry_rule_weight)
    RecyclerView ry_rule_weight;
    @BindView(R.id.area_name)
    TextView area_name;

    @BindView(R.id.ck_basic_distribution_amount_r)
    ImageView ck_basic_distribution_amount_r;
    @BindView(R.id.ly_basic_distribution_amount)
    LinearLayout ly_basic_distribution_amount;
    @BindView(R.id.tv_basic_distribution_amount)
    TextView tv_basic_distribution_amount;
    @BindView(R.id.seekbar_basic_distance)
    IndicatorSeekBar seekbar_basic_distance;

    @BindView(R.id.ck_basic_distance_r)
    ImageView ck_basic_distance_r;
    @BindView(R.id.ly_basic_distance)
    LinearLayout ly_basic_distance;
    @BindView(R.id.tv_basic_distance)
    TextView tv_basic_distance;
    @BindView(R.id.seekbar_rule_one)
    IndicatorSeekBar seekbar_rule_one;

    @BindView(R.id.ck_basic_weight_r)
    ImageView ck_basic_weight_r;
    @BindView(R.id.ly_basic_weight)
    LinearLayout ly_basic_weight;
    @BindView(R.id.tv_basic_weight)
    TextView tv_basic_weight;
    @BindView(R.id.seekbar_basic_weight)
    IndicatorSeekBar seekbar_basic_weight;

    @BindView(R.id.rule_one_start)
    TextView rule_one_start;
    @BindView(R.id.rule_one_end)
    TextView rule_one_end;

    @BindView(R.id.iv_running_business_switch)
    ImageView iv_running_business_switch;

    /**
     * Settings last parsed from the server response; assigned only in getTakeoutAreaData and read
     * only there.
     */
    private RunningModel model;
    /**
     * Distance rules shown on the page and posted as areaDistanceList; the page adapter holds this
     * same instance, so it is cleared and refilled rather than reassigned.
     */
    private ArrayList<RunningModel.AreaDistanceVOSBean> areaDistanceVOS;
    /**
     * Working copy used while the distance rule dialog is open; rebuilt on each showRuleDialog
     * call, and onActivityResult edits it by position.
     */
    private ArrayList<AreaDistanceVOSBean> areaDistanceVOSDialog;
    private AreaDistanceVOSBeanAdapter mAreaDistanceVOSBeanAdapter;
    private AreaDistanceVOSBeanDialogAdapter mAreaDistanceVOSBeanDialogAdapter;
    /**
     * Weight rules shown on the page and posted as areaWeightList; like areaDistanceVOS, it keeps
     * one instance shared with its adapter.
     */
    private ArrayList<RunningModel.AreaWeightVOSBean> mAreaWeightVOSBean;
    private AreaWeightVOSBeanAdapter mAreaWeightVOSBeanAdapter;

    /**
     * Values posted by UpAreaData: the switch flips between 1 (on) and 0, and the other three hold
     * seek bar progress, labelled in yuan, kilometres and kilograms.
     */
    private int checkRunningBusinessSwitch;
    private int basicDistributionAmount;
    private int checkBasicDistance;
    private int basicWeight;

    /**
     * Working copy used while the weight dialog is open; rebuilt on each showWeightDialog call.
     */
    private ArrayList<AreaWeightVOSBean> mAreaWeightVOSBeanDialog;
    private AreaWeightVOSBeanDialogAdapter mAreaWeightVOSBeanDialogAdapter;
    private AMap aMap;
    MyLocationStyle myLocationStyle;
    /**
     * Request codes that tell onActivityResult which edit came back: distance end, distance rule
     * amount, weight amount, or rule deletion.
     */
    private final int SHOW_CHANGE = 1120;
    private final int SHOW_COST_CHANGE = 1123;
    private final int SHOW_WEIGHT_CHANGE = 1124;
    private final int SHOW_RULE_DELECT = 1125;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private Context mContext;
    /**
     * Kept as a field so onActivityResult can recolour the add button after a deletion; it is
     * assigned only when the distance rule dialog is built.
     */
    TextView add_new_rule;

    @Override
    protected int initView() {
        return R.layout.activity_runningmanagement;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        mTvTitle.setText("跑腿管理");
        // The MapView needs the saved state before setUpMap calls getMap; its resume, pause and
        // destroy calls are forwarded further down.
        mymap.onCreate(savedInstanceState);
        setUpMap();
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        // Starts the outline lookup by area name; the result arrives later in onDistrictSearched.
        searchArea(userInfo.getAreaName());
        area_name.setText(userInfo.getAreaName());
        // Each list is created before its adapter, because the adapter keeps this reference and
        // later add, clear and notifyDataSetChanged calls work through it.
        areaDistanceVOS = new ArrayList<>();
        mAreaDistanceVOSBeanAdapter = new AreaDistanceVOSBeanAdapter(R.layout.item_rule_list, areaDistanceVOS);
        // Vertical scrolling is switched off, so the RecyclerView does not scroll its own rows.
        rule_list.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rule_list.setAdapter(mAreaDistanceVOSBeanAdapter);

        mAreaWeightVOSBean = new ArrayList<>();
        mAreaWeightVOSBeanAdapter = new AreaWeightVOSBeanAdapter(R.layout.item_rule_weight, mAreaWeightVOSBean);
        ry_rule_weight.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ry_rule_weight.setAdapter(mAreaWeightVOSBeanAdapter);
        // Fetched last, because the success callback appends to the lists and notifies adapters
        // that must already exist; the user id becomes the parentId parameter.
        getTakeoutAreaData(userInfo.getId() + "");
    }

    private void searchArea(String Name) {
        // Any exception while building or starting the search is swallowed, so a failure only
        // leaves the map without an outline.
        try {
            DistrictSearch districtSearch = new DistrictSearch(mContext);
            DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
            districtSearchQuery.setKeywords(Name);  //传入关键字
            // Asks for boundary strings in the result; parseData builds the polygon from them.
            districtSearchQuery.setShowBoundary(true);//是否返回边界值
            districtSearch.setQuery(districtSearchQuery);
            districtSearch.setOnDistrictSearchListener(this);//绑定监听器
            districtSearch.searchDistrictAsyn();//设置完成监听器后，调用searchDistrictAsyn()方法即可开始搜索

        } catch (Exception E) {

        }
    }


    @OnClick({R.id.iv_activity_actionbar_left, R.id.save_running, R.id.ck_basic_distance, R.id.ck_basic_distribution_amount, R.id.ck_basic_weight,R.id.desay,R.id.iv_running_business_switch})
    @Nullable
    public void clickView(View view) {
        // Each of the three section headers flips its panel's visibility and turns its arrow: 0 to
        // 90 degrees when the panel opens, and 90 back to 0 when it closes.
        switch (view.getId()) {
            case R.id.desay:
                startActivity(DescriptionActiviy.class);
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.iv_running_business_switch:
                // Any value other than 1, including one loaded from the server, becomes 1; only 1
                // becomes 0.
                if (checkRunningBusinessSwitch == 1) {
                    checkRunningBusinessSwitch = 0;
                } else {
                    checkRunningBusinessSwitch = 1;
                }
                // The new state exists only on this page until the save button posts it.
                iv_running_business_switch.setImageResource(checkRunningBusinessSwitch == 1 ? R.drawable.errand_icon_select_hig : R.drawable.errand_icon_select_default);
                break;
            case R.id.save_running:
                // The stored user is read again to get the id sent as parentId.
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                UpAreaData(userInfo.getId() + "");
                break;
            case R.id.ck_basic_distance://跑腿距离
                ly_basic_distance.setVisibility(ly_basic_distance.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // Visibility is tested after the flip, so GONE here means the panel has just
                // closed.
                if (ly_basic_distance.getVisibility() == View.GONE) {
                    rotateAnim(ck_basic_distance_r, 90, 0);
                } else {
                    rotateAnim(ck_basic_distance_r, 0, 90);
                }
                break;
            case R.id.ck_basic_distribution_amount://跑腿价格
                ly_basic_distribution_amount.setVisibility(ly_basic_distribution_amount.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (ly_basic_distribution_amount.getVisibility() == View.GONE) {
                    rotateAnim(ck_basic_distribution_amount_r, 90, 0);
                } else {
                    rotateAnim(ck_basic_distribution_amount_r, 0, 90);
                }
                break;
            case R.id.ck_basic_weight://跑腿重量
                ly_basic_weight.setVisibility(ly_basic_weight.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (ly_basic_weight.getVisibility() == View.GONE) {
                    rotateAnim(ck_basic_weight_r, 90, 0);
                } else {
                    rotateAnim(ck_basic_weight_r, 0, 90);
                }
                break;

            default:
                break;

        }
    }


    private void setUpMap() {
        aMap = mymap.getMap();
        myLocationStyle = new MyLocationStyle();
        // The location style gets a 2000 ms interval, but the location layer stays disabled below.
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Zoom 10 set here stays in effect; onDistrictSearched later moves only the centre.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));

    }

    /**
     * Opens the distance rule editor, which allows two or three rules: with three, the middle rule
     * can be deleted and the add button is greyed.
     */
    private void showRuleDialog() {
        final RuleDialog mRuleDialog = new RuleDialog(this, this);
        mRuleDialog.setCanceledOnTouchOutside(true);
        mRuleDialog.show();
        ImageView close_rule = mRuleDialog.findViewById(R.id.close_rule);

        add_new_rule = mRuleDialog.findViewById(R.id.add_new_rule);
        TextView save_rule = mRuleDialog.findViewById(R.id.save_rule);
        close_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRuleDialog.dismiss();
            }
        });

        RecyclerView ry_set_rule = mRuleDialog.findViewById(R.id.ry_set_rule);
        // With three rules, the middle one (index 1) is flagged as deletable on the page list
        // before the copy below, so the copy carries the flag.
        if (areaDistanceVOS.size() == 3) {
            areaDistanceVOS.get(1).setIsDelectShow(1);
        }

        add_new_rule.setBackgroundResource(areaDistanceVOS.size() == 3 ? R.drawable.shape_5_ccccccf : R.drawable.shape_5_af31af);
        //赋值deta
        areaDistanceVOSDialog = new ArrayList<>();
        areaDistanceVOSDialog.clear();
        for (int i = 0; i < areaDistanceVOS.size(); i++) {
            // A JSON round trip turns each page bean into a new dialog bean, so edits in the
            // dialog leave the page rows alone until save.
            AreaDistanceVOSBean mc = JSON.parseObject(JSON.toJSONString(areaDistanceVOS.get(i)), AreaDistanceVOSBean.class);
            areaDistanceVOSDialog.add(mc);
        }

        mAreaDistanceVOSBeanDialogAdapter = new AreaDistanceVOSBeanDialogAdapter(R.layout.item_set_rule, areaDistanceVOSDialog);
        ry_set_rule.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ry_set_rule.setAdapter(mAreaDistanceVOSBeanDialogAdapter);
        mAreaDistanceVOSBeanDialogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the distance digits opens RuleDialogActivity in type 1 to change the
                // rule's end distance; the amount digits use type 2; both send the row position.
                if (view.getId() == R.id.tv_bit || view.getId() == R.id.ten_place) {
                    startActivityForResult(new Intent(RunningManagementActivity.this, RuleDialogActivity.class).putExtra("type", 1)
                            .putExtra("position", position), SHOW_CHANGE);
                }
                if (view.getId() == R.id.tv_bet_1 || view.getId() == R.id.tv_bet_2 || view.getId() == R.id.teb_point) {
                    startActivityForResult(new Intent(RunningManagementActivity.this, RuleDialogActivity.class).putExtra("type", 2)
                            .putExtra("position", position), SHOW_COST_CHANGE);
                }
                // Deletion is requested only when the dialog holds three rules; RuleDelectActivity
                // returns the position under SHOW_RULE_DELECT.
                if (view.getId() == R.id.delect) {
                    if (areaDistanceVOSDialog.size() == 3) {
                        startActivityForResult(new Intent(RunningManagementActivity.this, RuleDelectActivity.class)
                                .putExtra("position", position), SHOW_RULE_DELECT);
                    }
                }
            }
        });


        add_new_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rule is added only when there are exactly two, and it is inserted at index 1,
                // between the first and last. Example: first rule ends at 12, so the new rule
                // spans 13 to 14 with amount 1.0, and the old last rule now starts at 15.
                if (areaDistanceVOSDialog.size() == 2) {
                    AreaDistanceVOSBean m = new AreaDistanceVOSBean();
                    m.setStartDistance(areaDistanceVOSDialog.get(0).getEndDistance() + 1);
                    m.setEndDistance(areaDistanceVOSDialog.get(0).getEndDistance() + 2);
                    m.setAmount(1.0);
                    m.setSort(2);
                    m.setIsDelectShow(1);
                    areaDistanceVOSDialog.add(1, m);
                    areaDistanceVOSDialog.get(2).setStartDistance(areaDistanceVOSDialog.get(1).getEndDistance() + 1);
                    // The page list is not changed here; it is replaced only by the save handler.
                    mAreaDistanceVOSBeanAdapter.notifyDataSetChanged();
                    mAreaDistanceVOSBeanDialogAdapter.notifyDataSetChanged();
                    // With three rules now present, the add button takes the grey background.
                    add_new_rule.setBackgroundResource(areaDistanceVOSDialog.size() == 3 ? R.drawable.shape_5_ccccccf : R.drawable.shape_5_af31af);
                }

            }
        });
        save_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing and refilling keeps the list instance the page adapter holds; each
                // dialog bean goes back into the page bean type by a JSON round trip.
                mRuleDialog.dismiss();
                areaDistanceVOS.clear();
                for (int i = 0; i < areaDistanceVOSDialog.size(); i++) {
                    RunningModel.AreaDistanceVOSBean mc = JSON.parseObject(JSON.toJSONString(areaDistanceVOSDialog.get(i)), RunningModel.AreaDistanceVOSBean.class);
                    areaDistanceVOS.add(mc);
                }
                mAreaDistanceVOSBeanAdapter.notifyDataSetChanged();
            }
        });
        // Cancelling does nothing more, so edits in the dialog copy are dropped because the page
        // list was never replaced.
        mRuleDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

    }

    /**
     * Edits weight rules with the same copy, edit and save pattern as the distance dialog, but
     * with no add or delete.
     */
    private void showWeightDialog() {
        final WeightRuleDialog mWeightRuleDialog = new WeightRuleDialog(this, this);
        mWeightRuleDialog.setCanceledOnTouchOutside(true);
        mWeightRuleDialog.show();
        ImageView close_weight = mWeightRuleDialog.findViewById(R.id.close_weight);
        close_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWeightRuleDialog.dismiss();
            }
        });

        RecyclerView ry_weight_rule = mWeightRuleDialog.findViewById(R.id.ry_weight_rule);
        TextView save_weight = mWeightRuleDialog.findViewById(R.id.save_weight);
        mAreaWeightVOSBeanDialog = new ArrayList<>();
        mAreaWeightVOSBeanDialog.clear();
        for (int i = 0; i < mAreaWeightVOSBean.size(); i++) {
            AreaWeightVOSBean mn = JSON.parseObject(JSON.toJSONString(mAreaWeightVOSBean.get(i)), AreaWeightVOSBean.class);
            mAreaWeightVOSBeanDialog.add(mn);
        }

        mAreaWeightVOSBeanDialogAdapter = new AreaWeightVOSBeanDialogAdapter(R.layout.item_set_weight_rule, mAreaWeightVOSBeanDialog);
        ry_weight_rule.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ry_weight_rule.setAdapter(mAreaWeightVOSBeanDialogAdapter);

        mAreaWeightVOSBeanDialogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_bet_1 || view.getId() == R.id.tv_bet_2 || view.getId() == R.id.teb_point) {
                    // No position is sent, and onActivityResult always writes the returned amount
                    // to the first weight rule.
                    startActivityForResult(new Intent(RunningManagementActivity.this, RuleWeightDialogActivity.class), SHOW_WEIGHT_CHANGE);
                }
            }
        });
        save_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWeightRuleDialog.dismiss();
                // Same clear-and-refill as the distance save, so the adapter keeps its list.
                mAreaWeightVOSBean.clear();
                for (int i = 0; i < mAreaWeightVOSBeanDialog.size(); i++) {
                    RunningModel.AreaWeightVOSBean mn = JSON.parseObject(JSON.toJSONString(mAreaWeightVOSBeanDialog.get(i)), RunningModel.AreaWeightVOSBean.class);
                    mAreaWeightVOSBean.add(mn);
                }
                mAreaWeightVOSBeanAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are applied. Distances and amounts come back as strings and are
        // parsed here with Integer.valueOf and Double.valueOf.
        if (resultCode == RESULT_OK) {
            if (requestCode == SHOW_CHANGE) {

                // An end below the rule's own start is refused. Example: a rule starting at 13
                // with distance "10" gives the toast, and nothing changes.
                if (areaDistanceVOSDialog.get(data.getIntExtra("position", 0)).getStartDistance() > Integer.valueOf(data.getStringExtra("distance"))) {
                    Toast.makeText(this, "距离不得小于初始值", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The first rule's end must lie between 12 and 97: "11" and "98" are both refused
                // with a toast.
                if ((data.getIntExtra("position", 0) == 0) && Integer.valueOf(data.getStringExtra("distance")) <= 11) {
                    Toast.makeText(this, "距离不得小于12", Toast.LENGTH_SHORT).show();
                    return;
                }

                if ((data.getIntExtra("position", 0) == 0) && Integer.valueOf(data.getStringExtra("distance")) > 97) {
                    Toast.makeText(this, "最大距离只能选择97公里", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With three rules, moving the first end pushes the middle start to end+1; if that
                // passes the middle end, the middle end becomes start+1; then the last start
                // follows. Example: 1-12, 13-14, 15+ with first end 20 gives 1-20, 21-22, 23+.
                if (areaDistanceVOSDialog.size() == 3) {
                    switch (data.getIntExtra("position", 0)) {
                        case 0:
                            areaDistanceVOSDialog.get(0).setEndDistance(Integer.valueOf(data.getStringExtra("distance")));
                            areaDistanceVOSDialog.get(1).setStartDistance(Integer.valueOf(data.getStringExtra("distance")) + 1);
                            if (areaDistanceVOSDialog.get(1).getStartDistance() > areaDistanceVOSDialog.get(1).getEndDistance()) {
                                areaDistanceVOSDialog.get(1).setEndDistance(areaDistanceVOSDialog.get(1).getStartDistance() + 1);
                            }
                            areaDistanceVOSDialog.get(2).setStartDistance(areaDistanceVOSDialog.get(1).getEndDistance() + 1);
                            mAreaDistanceVOSBeanDialogAdapter.notifyDataSetChanged();
                            mAreaDistanceVOSBeanAdapter.notifyDataSetChanged();
                            break;
                        // Changing the middle end only moves the last start; position 2 has no
                        // case, so an edit to the last rule's distance leaves the list unchanged.
                        case 1:
                            areaDistanceVOSDialog.get(1).setEndDistance(Integer.valueOf(data.getStringExtra("distance")));
                            areaDistanceVOSDialog.get(2).setStartDistance(areaDistanceVOSDialog.get(1).getEndDistance() + 1);
                            mAreaDistanceVOSBeanDialogAdapter.notifyDataSetChanged();
                            mAreaDistanceVOSBeanAdapter.notifyDataSetChanged();
                            break;
                    }
                }
                // With two rules, only the first rule's end is applied, and the second rule starts
                // right after it.
                if (areaDistanceVOSDialog.size() == 2) {

                    switch (data.getIntExtra("position", 0)) {
                        case 0:
                            areaDistanceVOSDialog.get(0).setEndDistance(Integer.valueOf(data.getStringExtra("distance")));
                            areaDistanceVOSDialog.get(1).setStartDistance(areaDistanceVOSDialog.get(0).getEndDistance() + 1);
                            mAreaDistanceVOSBeanDialogAdapter.notifyDataSetChanged();
                            mAreaDistanceVOSBeanAdapter.notifyDataSetChanged();
                            break;
                    }

                }

            }
            if (requestCode == SHOW_COST_CHANGE) {
                // Sets the amount of the distance rule at the returned position; the page shows it
                // only after the dialog is saved.
                areaDistanceVOSDialog.get(data.getIntExtra("position", 0)).setAmount(Double.valueOf(data.getStringExtra("Cost")));
                mAreaDistanceVOSBeanDialogAdapter.notifyDataSetChanged();
                mAreaDistanceVOSBeanAdapter.notifyDataSetChanged();
            }
            if (requestCode == SHOW_WEIGHT_CHANGE) {
                // The weight amount always goes to the first rule in the weight dialog copy.
                mAreaWeightVOSBeanDialog.get(0).setAmount(Double.valueOf(data.getStringExtra("Cost")));
                mAreaWeightVOSBeanDialogAdapter.notifyDataSetChanged();
            }

            if (requestCode == SHOW_RULE_DELECT) {
                // Index 2 is the last rule, because deletion is requested only with three rules,
                // so the last rule is re-anchored before the removal. Example: 1-12, 13-14, 15+
                // becomes 1-12, 13+.
                areaDistanceVOSDialog.get(2).setStartDistance(areaDistanceVOSDialog.get(0).getEndDistance() + 1);
                areaDistanceVOSDialog.remove(data.getIntExtra("position", 0));
                mAreaDistanceVOSBeanAdapter.notifyDataSetChanged();
                mAreaDistanceVOSBeanDialogAdapter.notifyDataSetChanged();
                // Back to two rules, so the add button returns to its active background.
                add_new_rule.setBackgroundResource(areaDistanceVOSDialog.size() == 3 ? R.drawable.shape_5_ccccccf : R.drawable.shape_5_af31af);
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initEvent() {
        // The edit button in a weight row opens the weight dialog; the distance rows below do the
        // same for the rule dialog.
        mAreaWeightVOSBeanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.edit) {
                    showWeightDialog();
                }
            }
        });

        seekbar_basic_weight.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // The label and basicWeight follow the bar, and the first weight rule starts one
                // above it: 5 kg makes it start at 6. The try swallows the error raised when no
                // weight rule has loaded yet.
                tv_basic_weight.setText(seekParams.progress + "公斤");
                basicWeight = seekParams.progress;
                try {
                    mAreaWeightVOSBean.get(0).setStartWeight(seekParams.progress + 1);

                    mAreaWeightVOSBeanAdapter.notifyDataSetChanged();
                } catch (Exception E) {

                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        mAreaDistanceVOSBeanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.edit) {
                    showRuleDialog();
                }

            }
        });

        seekbar_rule_one.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // The basic distance bar moves the first distance rule's start to progress+1: 3 km
                // makes it start at 4. Before rules load, the index error is swallowed.
                tv_basic_distance.setText(seekParams.progress + "公里");
                checkBasicDistance = seekParams.progress;
                int rule1 = checkBasicDistance + 1;
                try {
                    areaDistanceVOS.get(0).setStartDistance(rule1);

                    mAreaDistanceVOSBeanAdapter.notifyDataSetChanged();
                } catch (Exception E) {

                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        seekbar_basic_distance.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Despite its name, this bar sets basicDistributionAmount and its yuan label.
                tv_basic_distribution_amount.setText(seekParams.progress + "元");
                basicDistributionAmount = seekParams.progress;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive each lifecycle call from its activity; on destroy it is
        // released before the activity itself.
        mymap.onResume();
    }

    @Override
    protected void onDestroy() {
        mymap.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mymap.onPause();
    }


    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // A null district list ends the callback without drawing.
        ArrayList<DistrictItem> mReuslt = districtResult.getDistrict();
        if (mReuslt == null) {
            return;
        }
        for (DistrictItem mItem : mReuslt) {
            mItem.getAdcode();
            mItem.getCenter();//当前区域的经纬坐标
            mItem.getCitycode();
            mItem.getLevel();
            mItem.getName();
            mItem.getSubDistrict();
        }

        // Only the first district item is drawn; an empty result or one without boundary points
        // returns early.
        List<LatLng> points = mReuslt.isEmpty() ? null : parseData(mReuslt.get(0));
        if (points == null || points.isEmpty()) {
            return;
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(points);
        // The outline is drawn with a 2-pixel stroke, and the fill colour carries its own alpha.
        polygonOptions.strokeWidth(2)
                .strokeColor(Color.parseColor("#3699FF"))
                .fillColor(Color.parseColor("#aaDCF8FF"));
        aMap.addPolygon(polygonOptions);
        // The camera centres on the first boundary point, not the district centre, and keeps the
        // zoom from setUpMap.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(points.get(0)));
    }

    /**
     * Each boundary string is a run of "lng,lat" pairs split by semicolons; LatLng takes latitude
     * first, so the indices are swapped. Every ring is closed by repeating its first point, and
     * all rings go into one list. Example: "116.1,39.9;116.2,40.0" gives (39.9,116.1),
     * (40.0,116.2), (39.9,116.1).
     */
    private List<LatLng> parseData(DistrictItem districtItem) {
        List<LatLng> list = null;
        String[] polyStr = districtItem.districtBoundary();
        if (polyStr == null || polyStr.length == 0) {
            return null;
        } else {
            list = new ArrayList<>();
            for (String s : polyStr) {
                String[] lat = s.split(";");
                boolean isFirst = true;
                LatLng firstLatLng = null;
                for (String latstr : lat) {
                    String[] lats = latstr.split(",");
                    if (isFirst) {
                        isFirst = false;
                        firstLatLng = new LatLng(Double.parseDouble(lats[1]), Double.parseDouble(lats[0]));
                    }
                    list.add(new LatLng(Double.parseDouble(lats[1]), Double.parseDouble(lats[0])));
                }
                if (firstLatLng != null) {
                    list.add(firstLatLng);
                }
            }
        }
        return list;
    }

    /**
     * Fetches settings by parentId; code 200 fills the fields and controls, any other code shows
     * the server message, and any exception shows a parse error toast. Rules are appended, not
     * cleared, and the only caller is initData.
     */
    private void getTakeoutAreaData(String pramas) {
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(UrlUtil.getTakeoutAreaData()).tag(this).params("parentId", pramas);
        getRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    JSONObject jsonObject = response.body();
                    if (jsonObject.getInteger("code") == 200) {
                        model = JSON.parseObject(jsonObject.getString("data"), RunningModel.class);
                        iv_running_business_switch.setImageResource(model.getRunningBusinessSwitch() == 1 ? R.drawable.errand_icon_select_hig : R.drawable.errand_icon_select_default);
                        // The field takes the server value directly, so later toggles start from
                        // it.
                        checkRunningBusinessSwitch = model.getRunningBusinessSwitch();

                        basicDistributionAmount = model.getBasicDistributionAmount();
                        tv_basic_distribution_amount.setText(model.getBasicDistributionAmount() + "元");
                        seekbar_basic_distance.setProgress(model.getBasicDistributionAmount());
                        checkBasicDistance = model.getBasicDistance();
                        tv_basic_distance.setText(model.getBasicDistance() + "公里");
                        seekbar_rule_one.setProgress(model.getBasicDistance());
                        tv_basic_weight.setText(model.getBasicWeight() + "公斤");
                        basicWeight = model.getBasicWeight();
                        seekbar_basic_weight.setProgress(model.getBasicWeight());
                        for (int i = 0; i < model.getAreaDistanceVOS().size(); i++) {
                            RunningModel.AreaDistanceVOSBean bc = model.getAreaDistanceVOS().get(i);
                            // Only the last distance rule gets its isshow flag set to 1 before it
                            // is appended.
                            if (i == model.getAreaDistanceVOS().size() - 1) {
                                bc.setIsshow(1);
                            }
                            areaDistanceVOS.add(bc);
                        }
                        mAreaDistanceVOSBeanAdapter.notifyDataSetChanged();
                        mAreaWeightVOSBean.addAll(model.getAreaWeightVOS());
                        mAreaWeightVOSBeanAdapter.notifyDataSetChanged();

                    } else {
                        ToastUtil.showShort(jsonObject.getString("message"));
                    }
                    // The response object is emptied once its values have been read.
                    jsonObject.clear();
                } catch (Exception E) {
                    ToastUtil.showShort("数据解析异常");
                }
            }
        });

    }

    /**
     * Posts every current value, with both rule lists as JSON strings. Only the page lists are
     * sent, so dialog edits that were not saved never reach the server. Code 200 shows the
     * returned data text; other codes show the message.
     */
    private void UpAreaData(String pramas) {
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.updateTakeoutAreaData()).tag(this).params("parentId", pramas)
                .params("basicDistributionAmount", basicDistributionAmount)
                .params("runningBusinessSwitch", checkRunningBusinessSwitch)
                .params("basicWeight", basicWeight)
                .params("basicDistance", checkBasicDistance)
                .params("areaWeightList", JSON.toJSONString(mAreaWeightVOSBean))
                .params("areaDistanceList", JSON.toJSONString(areaDistanceVOS));
        // Logs all request parameters at error level before sending.
        Log.e("测试数据", postRequest.getParams().toString());
        postRequest.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                if (jsonObject.getInteger("code") == 200) {
                    ToastUtil.showShort(jsonObject.getString("data"));
                } else {
                    ToastUtil.showShort(jsonObject.getString("message"));
                }
                jsonObject.clear();
            }
        });

    }

    /**
     * Rotates the arrow about its own centre for 50 ms; fillAfter keeps the final angle, so the
     * arrow stays turned after the animation ends.
     */
    public void rotateAnim(ImageView imageview, float start, float end) {
        Animation anim = new RotateAnimation(start, end, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//这一部分是设置旋转动画
        anim.setFillAfter(true);
        anim.setDuration(50);//动画持续时间
        anim.setInterpolator(new AccelerateInterpolator());//设置动画加速器
        imageview.startAnimation(anim);//对需要的对象执行动画
    }


}
