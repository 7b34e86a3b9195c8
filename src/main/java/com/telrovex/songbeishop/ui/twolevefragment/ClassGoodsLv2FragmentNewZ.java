/*
 * Shows the child categories of one parent category as a single-column list, with an optional
 * banner image on top. buildFragment stores the parent category in the arguments, and onCreate
 * reads its id for the query. initData sets up the list, reads the saved coordinates and sends the
 * request. The callback shows or hides the banner and appends each child to the adapter. Tapping a
 * row opens the special detail screen with the row's id. Tapping the banner forwards its jump type
 * and url to the jump helper.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ClassifyLv2ZAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.newmodel.MallClassityInfo;
import com.telrovex.songbeishop.newmodel.MallClassityInfo2;
import com.telrovex.songbeishop.newmodel.MallClassityOneNew;
import com.telrovex.songbeishop.ui.activity.SpecialDetailActivity;
import com.telrovex.songbeishop.util.JsonNewObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.JumpActivityByTypeId;
import com.telrovex.songbeishop.utils.OnStartLocation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClassGoodsLv2FragmentNewZ extends BaseFragment implements OnStartLocation {
    @BindView(R.id.rcy_class_list_lv2)
    RecyclerView rcyClassListLv2;
    private ClassifyLv2ZAdapter classifyLv2ZAdapter;

    /**
     * Parent category id used as the id query parameter; remains 0 if no category arrived in the
     * arguments.
     */
    private int classid;
    /**
     * Passed to the adapter as its initial list but never assigned here, so the list is filled
     * only by addData in the callback.
     */
    private List<MallClassityInfo2> mMallClassityTwos;

    private boolean mUpOrDown;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    /**
     * Most recent category info from the server, read by the banner click for its jump type and
     * url; before a successful response the click has no effect.
     */
    private MallClassityInfo mData;

    /**
     * Puts the category into the arguments under the key onCreate expects; passing null keeps
     * classid at 0.
     */
    public static @NotNull
    Fragment buildFragment(@Nullable MallClassityOneNew mallClassityOneNew) {
        ClassGoodsLv2FragmentNewZ fragmentNew = new ClassGoodsLv2FragmentNewZ();
        Bundle args = new Bundle();
        args.putSerializable("mallClassityOneNew", mallClassityOneNew);
        fragmentNew.setArguments(args);
        return fragmentNew;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_mall_goods_classify_lv2_z, container, false);
    }

    private JumpActivityByTypeId mJumpActivityByTypeId;
    /**
     * Fallback coordinates, kept when the saved strings cannot be parsed.
     */
    private double mLongitude = 113.30099;    // 经度
    private double mLatitude = 22.21871;    // 纬度

    @SuppressLint("RestrictedApi")
    @Override
    protected void initData() {
        // Rounded corners sized from the dp_5 dimension; RGB_565 halves the bitmap memory compared
        // with 4-byte ARGB pixels. mOptions is inherited, since this class does not declare it.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.dp_5), 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        classifyLv2ZAdapter = new ClassifyLv2ZAdapter(R.layout.item_mall_classify_lv2_z, mMallClassityTwos);

        // A grid with one column behaves as a vertical list, one category per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 1);
        rcyClassListLv2.setLayoutManager(mGridLayoutManager);
        rcyClassListLv2.setAdapter(classifyLv2ZAdapter);
        // Hidden until the response supplies an image path.
        mIvBanner.setVisibility(View.GONE);


        mJumpActivityByTypeId = new JumpActivityByTypeId(this);
        // A null or non-numeric saved string makes Double.valueOf throw. The catch then resets
        // both coordinates, even when only latitude was bad.
        try {
            mLongitude = Double.valueOf(PreferencesUtil.getString("longitude", false));
            mLatitude = Double.valueOf(PreferencesUtil.getString("latitude", false));
        } catch (Exception e) {
            mLongitude = 113.30099;
            mLatitude = 22.21871;
        }
        // Issued after the adapter is attached, so rows appended by the callback appear at once.
        getGoodclassListShow();
    }

    @Override
    protected void initEvent() {
        mIvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    // No jump type means no action; a non-integer type leaves the fallback value
                    // 6.
                    if (mData.getJumpType() != null && !mData.getJumpType().isEmpty()) {
                        int type = 6;
                        try {
                            type = Integer.valueOf(mData.getJumpType());
                        } catch (Exception e) {
                        }
                        // The url is passed twice, and the other string arguments are empty.
                        mJumpActivityByTypeId.go(type, mLongitude, mLatitude, mData.getUrl(),
                                mData.getUrl(), "", getActivity(), "");
                    }
                }
            }
        });

        // Uses the tapped position to read the row from the adapter and passes its id as the
        // string extra classId.
        classifyLv2ZAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), SpecialDetailActivity.class)
                        .putExtra("classId", "" + classifyLv2ZAdapter.getData().get(position).getId()));
            }
        });
    }

    /**
     * Executes before initData, so the request sees the parent id.
     */
    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            MallClassityOneNew mallClassityOneNew = (MallClassityOneNew) bundle.getSerializable("mallClassityOneNew");
            if (mallClassityOneNew != null) {
                classid = mallClassityOneNew.getId();
            }
        }
    }

    /**
     * Puts only an index into the arguments; onCreate reads only the category key, so classid
     * stays 0 for fragments made here.
     */
    public static ClassGoodsLv2FragmentNewZ newInstance(int index) {
        ClassGoodsLv2FragmentNewZ fragment = new ClassGoodsLv2FragmentNewZ();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 查询分类二级列表
     */
    private void getGoodclassListShow() {

        // Tagged with the fragment for cancellation by tag; sends classType 1 with the parent id
        // and no appType.
        OkGo.<JSONObject>get(UrlUtil.queryGoodsClassInfo())
                .tag(this)
                .params("id", classid)
                .params("classType", 1)
                .execute(new JsonNewObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // The view changes only for code 200 with a non-null data string; other
                        // responses leave it untouched.
                        if (body.getInteger("code") == 200) {
                            if (body.containsKey("data") && body.getString("data") != null) {
                                // The data field is read back as text and parsed into the category
                                // info model.
                                mData = JSON.parseObject(body.getString("data"), MallClassityInfo.class);

                                // The image path is joined to a fixed host prefix and loaded with
                                // the rounded options; a null path keeps the banner hidden.
                                if (mData != null && mData.getImgUrl() != null) {
                                    mIvBanner.setVisibility(View.VISIBLE);
                                    Glide.with(mContext)
                                            .load("http://image.shop.example/consumer/" + mData.getImgUrl())
                                            .apply(mOptions)
                                            .into(mIvBanner);
                                } else {
                                    mIvBanner.setVisibility(View.GONE);
                                }

                                // Appending each child separately means a repeated response would
                                // add rows after those already present.
                                if (mData != null && mData.getGoodsClassAllListVO() != null) {
                                    for (int i = 0; i < mData.getGoodsClassAllListVO().size(); i++) {
                                        classifyLv2ZAdapter.addData(mData.getGoodsClassAllListVO().get(i));
                                    }
                                }
                            }
                        }
                        body.clear();
                    }
                });
    }

    /**
     * Callback from OnStartLocation, left empty in this fragment.
     */
    @Override
    public void Start() {

    }
}
