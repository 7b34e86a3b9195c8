/*
 * Binds a mixed list of property-selection rows by checking each item against three entity classes
 * and writing the matching fields into the row. PropertySelection items show a title.
 * PropertySelection2 values and goodsSkuVos options show a name chip whose colour and background
 * follow a chosen flag, where 1 means chosen. The view type an item reports picks its layout from
 * the table registered in the constructor.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.goodsSkuVos;
import com.telrovex.songbeishop.newmodel.PropertySelection;
import com.telrovex.songbeishop.newmodel.PropertySelection2;

import java.util.List;

public class PropertySelectionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{
    /**
     * View-type codes registered below: level 0 gets its own layout, and levels 1 and 2 share one
     * layout.
     */
    public final int TYPE_LEVEL_0 = 0;
    public final int TYPE_LEVEL_1 = 1;
    public final int TYPE_LEVEL_2 = 2;
    public PropertySelectionAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_property_selection);
        addItemType(TYPE_LEVEL_1, R.layout.item_commodity_properties);
        addItemType(TYPE_LEVEL_2, R.layout.item_commodity_properties);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof PropertySelection2){
            item=(PropertySelection2) item;
            helper.setText(R.id.nameValue,((PropertySelection2) item).getName());

            TextView nameValue=helper.getView(R.id.nameValue);
            // Any getIsChoose value other than 1, including 0, gives the grey unchosen style. Both
            // styles are set on every bind so a recycled row never keeps the previous item's
            // colour.
            int isClick=((PropertySelection2) item).getIsChoose();
            nameValue.setTextColor(isClick==1?Color.parseColor("#AF31AF"):Color.parseColor("#333333"));
            nameValue.setBackgroundResource(isClick==1? R.drawable.shape_5_af31af_g :R.drawable.shape_5_cccccc_g);

        }if (item instanceof PropertySelection){
            item=(PropertySelection) item;

            helper.setText(R.id.title_item,((PropertySelection) item).getName());
        }if(item instanceof goodsSkuVos){
            item=(goodsSkuVos) item;

            helper.setText(R.id.nameValue,((goodsSkuVos) item).getSkuName());

            TextView nameValue=helper.getView(R.id.nameValue);
            // Same chosen and unchosen styling as above, read from the SKU option's own flag
            // accessor.
            int isClick=((goodsSkuVos) item).getIsChosse();
            nameValue.setTextColor(isClick==1?Color.parseColor("#AF31AF"):Color.parseColor("#333333"));
            nameValue.setBackgroundResource(isClick==1? R.drawable.shape_5_af31af_g :R.drawable.shape_5_cccccc_g);

        }
    }
}
