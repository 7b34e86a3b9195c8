/*
 * Adapter over multi-type entities whose constructor registers no view types and whose convert
 * writes nothing into the row.
 */
package com.telrovex.songbeishop.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RecentlyBrowseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public RecentlyBrowseAdapter(List<MultiItemEntity> data) {
        super(data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

    }
}
