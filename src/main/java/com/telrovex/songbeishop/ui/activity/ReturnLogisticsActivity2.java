/*
 * Reuses the parent's tracking screen without any form. After super.initData it only starts
 * loading traces.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

/** Tracking of the goods the supplier sent back for an exchange (supplierShipCode of "mrderReturnInfo"). */
public class ReturnLogisticsActivity2 extends LogisticsDetailsActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // If supplierShipCode is absent, null is passed on to loadTraces.
        loadTraces(JSON.parseObject(getIntent().getStringExtra("mrderReturnInfo")).getString("supplierShipCode"));
    }
}
