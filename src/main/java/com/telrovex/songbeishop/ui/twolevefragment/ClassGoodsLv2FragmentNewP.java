/*
 * Shows the child categories of one parent category as a three-column grid, with an optional
 * banner image above it. buildFragment stores the parent category in the arguments, and onCreate
 * reads its id. initData then builds the grid, loads the saved coordinates and sends the request.
 * The response callback shows or hides the banner and appends each child category to the adapter.
 * Tapping a cell opens a detail screen for that cell's id. Tapping the banner passes the banner's
 * jump type and url, with the coordinates, to the jump helper.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.telrovex.songbeishop.adapter.ClassifyLv2PAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.newmodel.MallClassityInfo;
import com.telrovex.songbeishop.newmodel.MallClassityInfo2;
import com.telrovex.songbeishop.newmodel.MallClassityOneNew;
import com.telrovex.songbeishop.ui.activity.BrandDetailActivity;
import com.telrovex.songbeishop.util.JsonNewObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.JumpActivityByTypeId;
import com.telrovex.songbeishop.utils.OnStartLocation;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ClassGoodsLv2FragmentNewP extends BaseFragment implements OnStartLocation {
    @BindView(R.id.rcy_class_list_lv2)
    RecyclerView rcyClassListLv2;
    private ClassifyLv2PAdapter mClassifyLv2PAdapter;

    /**
     * Parent category id, sent as the id query parameter; stays 0 when the arguments hold no
     * category.
     */
    private int classid;
    /**
     * Given to the adapter as its starting list but not assigned anywhere in this class, so rows
     * reach the grid only through addData in the response callback.
     */
    private List<MallClassityInfo2> mMallClassityTwos;

    private boolean mUpOrDown;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    /**
     * Latest parsed category info; the banner click reads its jump type and url, so a click before
     * a successful response does nothing.
     */
    private MallClassityInfo mData;

    /**
     * Stores the category as a Serializable under the same key onCreate reads back; a null
     * category is stored as is and leaves classid at 0.
     */
    public static @NotNull
    Fragment buildFragment(@Nullable MallClassityOneNew mallClassityOneNew) {
        ClassGoodsLv2FragmentNewP fragmentNew = new ClassGoodsLv2FragmentNewP();
        Bundle args = new Bundle();
        args.putSerializable("mallClassityOneNew", mallClassityOneNew);
        fragmentNew.setArguments(args);
        return fragmentNew;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_mall_goods_classify_lv2_p, container, false);
    }

    private JumpActivityByTypeId mJumpActivityByTypeId;
    /**
     * Defaults used until initData reads the saved coordinates, and restored when those fail to
     * parse.
     */
    private double mLongitude = 113.30099;    // 经度
    private double mLatitude = 22.21871;    // 纬度

    @SuppressLint("RestrictedApi")
    @Override
    protected void initData() {
        // Rounded corners with a radius taken from the dp_5 dimension and truncated to int;
        // RGB_565 decoding stores 2 bytes per pixel instead of 4. mOptions is not declared in this
        // class, so it comes from the base fragment.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.dp_5), 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        mClassifyLv2PAdapter = new ClassifyLv2PAdapter(R.layout.item_mall_classify_lv2, mMallClassityTwos);

        // Three cells per row, so five child categories fill two rows (3 + 2).
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
        rcyClassListLv2.setLayoutManager(mGridLayoutManager);
        rcyClassListLv2.setAdapter(mClassifyLv2PAdapter);
        // Stays hidden until a response carries an image path.
        mIvBanner.setVisibility(View.GONE);


        mJumpActivityByTypeId = new JumpActivityByTypeId(this);
        // Double.valueOf throws on a null or non-numeric string. Both values are then reset, so if
        // longitude parses but latitude fails, longitude also returns to its default.
        try {
            mLongitude = Double.valueOf(PreferencesUtil.getString("longitude", false));
            mLatitude = Double.valueOf(PreferencesUtil.getString("latitude", false));
        } catch (Exception e) {
            mLongitude = 113.30099;
            mLatitude = 22.21871;
        }
        // Sent last, after the adapter is attached, so the callback has a grid to append to.
        getGoodclassListShow();
    }

    @Override
    protected void initEvent() {
        mIvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    // An absent or empty jump type means the click does nothing; a type that is
                    // not an integer keeps the fallback value 6.
                    if (mData.getJumpType() != null && !mData.getJumpType().isEmpty()) {
                        int type = 6;
                        try {
                            type = Integer.valueOf(mData.getJumpType());
                        } catch (Exception e) {
                        }
                        // The same url fills two argument positions, and the remaining string
                        // arguments are empty.
                        mJumpActivityByTypeId.go(type, mLongitude, mLatitude, mData.getUrl(),
                                mData.getUrl(), "", getActivity(), "");
                    }
                }
            }
        });

        // Reads the tapped row from the adapter's current data and sends its id as a string extra
        // named classId.
        mClassifyLv2PAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(getActivity(), BrandDetailActivity.class)
                        .putExtra("classId", "" + mClassifyLv2PAdapter.getData().get(position).getId()));
            }
        });
    }

    /**
     * Runs before initData, so classid is set before the request that sends it.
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
     * Stores only an index argument; onCreate looks only for the category key, so a fragment built
     * this way requests with classid 0.
     */
    public static ClassGoodsLv2FragmentNewP newInstance(int index) {
        ClassGoodsLv2FragmentNewP fragment = new ClassGoodsLv2FragmentNewP();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 查询分类二级列表
     */
    private void getGoodclassListShow() {

        // Tagged with this fragment so it can be cancelled by tag; classType 2 and appType 1 go
        // along with the parent id.
        OkGo.<JSONObject>get(UrlUtil.queryGoodsClassInfo())
                .tag(this)
                .params("id", classid)
                .params("classType", 2)
                .params("appType", 1)
                .execute(new JsonNewObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // Only code 200 with a non-null data string changes the view; any other
                        // response leaves the banner and grid as they were.
                        if (body.getInteger("code") == 200) {
                            if (body.containsKey("data") && body.getString("data") != null) {
                                mData = JSON.parseObject(body.getString("data"), MallClassityInfo.class);


                                // Logs the raw data string at error level on every successful
                                // response.
                                Log.e("测试数据123", body.getString("data"));

                                // A non-null image path is appended to a fixed image-host prefix
                                // and loaded with the rounded options; a null path hides the
                                // banner.
                                if (mData != null && mData.getImgUrl() != null) {
                                    mIvBanner.setVisibility(View.VISIBLE);
                                    Glide.with(mContext)
                                            .load("http://image.shop.example/consumer/" + mData.getImgUrl())
                                            .apply(mOptions)
                                            .into(mIvBanner);
                                } else {
                                    mIvBanner.setVisibility(View.GONE);
                                }

                                // Children are appended one by one, so a second response would add
                                // its rows after the existing ones instead of replacing them.
                                if (mData != null && mData.getGoodsClassAllListVO() != null) {
                                    for (int i = 0; i < mData.getGoodsClassAllListVO().size(); i++) {
                                        mClassifyLv2PAdapter.addData(mData.getGoodsClassAllListVO().get(i));
                                    }
                                }
                            }
                        }
                        body.clear();
                    }
                });
    }

    /**
     * Location callback required by OnStartLocation; it has no body here.
     */
    @Override
    public void Start() {

    }
}
