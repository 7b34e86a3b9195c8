/*
 * Product search screen that supplies only its layout; its event and data hooks are empty, so all
 * of its behavior comes from BaseSearchActivity.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseSearchActivity;

/**
 * 商品搜索页
 */
public class SearchShopGoodsActivity extends BaseSearchActivity {

    @Override
    protected int initView() {
        return R.layout.activity_sarch_goods;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
