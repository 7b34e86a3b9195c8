/*
 * Binds each HelpDoType as a selectable tab: the label text is always set, and the row's choose
 * flag decides the text color and whether the underline view shows. The adapter only reads the
 * flag and never sets it, so moving the highlight means changing isChoose on the beans and
 * refreshing the affected rows.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.HelpDoType;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * FileName : HelpDoType2Adapter
 * Description : 干点啥（主要是推荐条件选择）
 */
public class HelpDoType2Adapter  extends BaseQuickAdapter<HelpDoType,BaseViewHolder>{
    private Context mContext;
    private StringBuffer mBuffer;
    private final RequestOptions mOptions;
    private MainGoodsNearAdapter mMainNearAdapter;
    /**
     * The context is kept so convert can resolve the two text colors from resources.
     */
    public HelpDoType2Adapter(int layoutResId, List<HelpDoType> data,Context context) {
        super(layoutResId, data);
        this.mContext = context;
        this.mBuffer =  new StringBuffer();
        this.mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
    }
    @Override
    protected void convert(BaseViewHolder helper, HelpDoType bean) {
        TextView tv_desc = helper.getView(R.id.tv_desc);
        View view_line = helper.getView(R.id.view_line);
        tv_desc.setText(StringUtil.otherToString(bean.getLabelName()));
        // Both branches set color and visibility, so a recycled holder never keeps the previous
        // row's highlight. INVISIBLE rather than GONE keeps the line's space, so the row height
        // stays the same when the selection changes.
        if(bean.isChoose()){
            tv_desc.setTextColor(mContext.getResources().getColor(R.color.black3));
            view_line.setVisibility(View.VISIBLE);
        }else{
            tv_desc.setTextColor(mContext.getResources().getColor(R.color.black9));
            view_line.setVisibility(View.INVISIBLE);
        }
    }
}
