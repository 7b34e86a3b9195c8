/*
 * Binds a two-level list of spec groups for a dialog. Items of type 0 are SpaceTitle1 headers and
 * items of type 1 are SpaceInfo1 values, and each type has its own layout. Both kinds register
 * their text view for child clicks, so a listener on the adapter decides what a tap does.
 */
package com.telrovex.songbeishop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.SpaceInfo1;
import com.telrovex.songbeishop.entity.SpaceTitle1;

import java.util.List;

public class DetailDialogSpaceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These hold only the item bound most recently, because each convert call overwrites them.
     */
    private SpaceInfo1 mSpaceInfo;
    private SpaceTitle1 mSpaceTitle;

    private TextView mTvLv1;

    public final int TYPE_LEVEL_0 = 0;
    public final int TYPE_LEVEL_1 = 1;

    public DetailDialogSpaceAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_commodity_sapce_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_commodity_space_lv1);
    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The holder's view type comes from the item's MultiItemEntity type, so the cast in each
        // case matches the item kind registered for that type.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                mSpaceTitle = (SpaceTitle1) item;
                holder.setText(R.id.tv_item_commodity_space_lv0, mSpaceTitle.getName())
                        .addOnClickListener(R.id.tv_item_commodity_space_lv0);
                break;
            case TYPE_LEVEL_1:
                mSpaceInfo = (SpaceInfo1) item;
                mTvLv1 = holder.getView(R.id.tv_item_commodity_space_lv1);
                mTvLv1.setText(mSpaceInfo.getValue());
                // The value's selection flag becomes the view's selected state, so selected-state
                // styling can mark the chosen value.
                mTvLv1.setSelected(mSpaceInfo.isSelector());
                holder.addOnClickListener(R.id.tv_item_commodity_space_lv1);
                break;
            default:
                break;
        }

    }
}
