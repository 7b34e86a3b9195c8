/*
 * Shows the sub-categories of one top-level category as a three-column grid under a banner image.
 * buildFragment stores the category object in the arguments, and onCreate takes its id into
 * classid. initData sets up the grid and the banner image options, then getGoodclassListShow
 * requests the category info with classType 3. On a 200 reply the parsed MallClassityInfo is kept
 * in mData; its image decides whether the banner shows, and its goodsClassAllListVO list fills the
 * grid. Tapping a cell opens ClassgoodsWelNewActivity for that sub-category, and tapping the
 * banner opens WelFareActivity for the category in mData.
 */
package com.telrovex.songbeishop.ui.twolevefragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.telrovex.songbeishop.adapter.ClassifyLv2NewAdapter;
import com.telrovex.songbeishop.base.BaseFragment;
import com.telrovex.songbeishop.newmodel.MallClassityInfo;
import com.telrovex.songbeishop.newmodel.MallClassityInfo2;
import com.telrovex.songbeishop.newmodel.MallClassityOneNew;
import com.telrovex.songbeishop.ui.activity.ClassgoodsWelNewActivity;
import com.telrovex.songbeishop.ui.activity.WelFareActivity;
import com.telrovex.songbeishop.util.JsonNewObjectCallback;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述: 兑换专区二级fragment
 */
public class ClassGoodsLv2FragmentNew extends BaseFragment {
    private List<MallClassityInfo2> mMallClassityTwos;
    private ClassifyLv2NewAdapter classifyLv2NewAdapter;
    @BindView(R.id.rcy_class_list_lv2)
    RecyclerView rcyClassListLv2;

    /**
     * 创建带一级分类参数的实例
     *
     * @return
     */
    @NotNull
    public static Fragment buildFragment(@Nullable MallClassityOneNew mallClassityOneNew) {
        // The whole category is serialized into the arguments under mallClassityOneNew; a null
        // category leaves classid at 0 in onCreate.
        ClassGoodsLv2FragmentNew myFragment = new ClassGoodsLv2FragmentNew();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mallClassityOneNew",mallClassityOneNew);
        myFragment.setArguments(bundle);
        return myFragment;
    }


    private boolean mUpOrDown;
    /**
     * Top-level category id, sent as id in the request; it is 0 unless onCreate found a category
     * in the arguments.
     */
    private int classid;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    /**
     * Category info from the last successful reply; it is null until then, and the banner click
     * does nothing while it is null.
     */
    private MallClassityInfo mData;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.item_mall_goods_classify_lv2, container, false);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void initData() {
        // Banner images get all corners rounded by dp_5 with no margin and are decoded as RGB_565,
        // which uses two bytes per pixel instead of four and keeps no alpha.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation((int) getResources().getDimension(R.dimen.dp_5), 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        classifyLv2NewAdapter = new ClassifyLv2NewAdapter(R.layout.item_mall_classify_lv2, mMallClassityTwos);
        // Three sub-categories per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 3);
        rcyClassListLv2.setLayoutManager(mGridLayoutManager);
        rcyClassListLv2.setAdapter(classifyLv2NewAdapter);
        int width = mIvBanner.getMeasuredWidth();
        int width1 = mIvBanner.getWidth();
        // The grid stays empty until this single request succeeds.
        getGoodclassListShow();

    }


    @Override
    protected void initEvent() {
        classifyLv2NewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped sub-category's id is read from the adapter's own data and passed as a
                // string under classId, so id 12 becomes "12".
                Intent intent = new Intent(getActivity(), ClassgoodsWelNewActivity.class);
                intent.putExtra("classId", classifyLv2NewAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
        mIvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without info from the server the banner has no target.
                if (mData != null) {

                    mContext.startActivity(new Intent(mContext, WelFareActivity.class)
                            .putExtra("classid", "" + mData.getId()));
                }
            }
        });
    }

    /**
     * 获取Fragment 的Bundle
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        //  从 Bundle 中取出一级分类并读取其 id
        if (bundle != null) {
            // A missing or null entry leaves classid at its default 0.
            MallClassityOneNew mallClassityOneNew = (MallClassityOneNew) bundle.getSerializable("mallClassityOneNew");
            if (mallClassityOneNew != null) {
                classid = mallClassityOneNew.getId();
            }
        }
    }

    //  创建Fragment的实例
    public static ClassGoodsLv2FragmentNew newInstance(int index) {
        ClassGoodsLv2FragmentNew mainFragment = new ClassGoodsLv2FragmentNew();
        Bundle args = new Bundle();
        args.putInt("index", index);
        mainFragment.setArguments(args);
        return mainFragment;
    }

    private void getGoodclassListShow() {
        OkGo.<JSONObject>get(UrlUtil.queryGoodsClassInfo())
                .tag(this)
                .params("id", classid)
                .params("classType", 3)
                .execute(new JsonNewObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Integer code = jsonObject.getInteger("code");
                        // Data is parsed only when the code is 200 and data is present as text;
                        // otherwise nothing on screen changes.
                        if (code == 200 && jsonObject.containsKey("data") && jsonObject.getString("data") != null) {
                            mData = JSON.parseObject(jsonObject.getString("data"), MallClassityInfo.class);
                            // The banner is shown only when the info carries an image name, which
                            // is appended to the fixed image host and loaded with the rounded
                            // options; otherwise the banner is hidden.
                            if (mData != null && mData.getImgUrl() != null) {
                                mIvBanner.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load("http://image.example/consumer/icon/" + mData.getImgUrl()).apply(mOptions).into(mIvBanner);
                            }else {
                                mIvBanner.setVisibility(View.GONE);
                            }


                            if (mData != null && mData.getGoodsClassAllListVO() != null) {
                                // Sub-categories are added one by one, each addData call updating
                                // the grid; existing items stay, so a second reply would append to
                                // them.
                                for (int i = 0; i < mData.getGoodsClassAllListVO().size(); i++) {
                                    classifyLv2NewAdapter.addData(mData.getGoodsClassAllListVO().get(i));
                                }
                            }
                        }
                        // The body is emptied after mData has been parsed from it.
                        jsonObject.clear();
                    }

                });
    }
}
