/*
 * Binds a grid of home-page goods, where a HomeGoods with a null name stands for a trailing tile
 * instead of a goods card. convert switches between the two views in the row and fills the card
 * with name, cash price, points price and a picture rounded on the top corners. It also registers
 * the tapped view so the adapter's child click handler can tell a card from the trailing tile.
 * getOvalBitmap is a standalone helper that crops any bitmap to the ellipse inscribed in its
 * bounds.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.HomeGoods;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeGoodsAdapter extends BaseQuickAdapter<HomeGoods, BaseViewHolder> {
    private int firstOne;  //定义一个标志位
    private Context mContext;
    public HomeGoodsAdapter(int layoutResId, List<HomeGoods> data,Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeGoods item) {
        // The null name is the only switch between the two layouts, and each branch sets both
        // views' visibility so a recycled holder shows the right one.
        if(item.getGoodsName()!=null){
            helper.getView(R.id.lastViwe).setVisibility(View.GONE);
            helper.getView(R.id.goodsview).setVisibility(View.VISIBLE);
            helper.setText(R.id.goodsname,item.getGoodsName());
            helper.getView(R.id.goodstype1).setVisibility(View.VISIBLE);
            helper.getView(R.id.goodstype2).setVisibility(View.GONE);
            helper.setText(R.id.vipprice,"现金价：¥"+StringUtil.RemovePoint(item.getVipprice()));
            helper.setText(R.id.sendiintegert,"积分价："+item.getIntegral()+"积分");
            helper.addOnClickListener(R.id.goodsview);
            // Options are built again on every bind: a 20 px radius on the top corners only,
            // RGB_565 decoding, and the default picture for error, placeholder and fallback.
            RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(20,0, RoundedCornersTransformation.CornerType.TOP)))
                    .format(DecodeFormat.PREFER_RGB_565);
            mOptions.error(R.drawable.songbei_pic_default);
            mOptions.placeholder(R.drawable.songbei_pic_default);
            mOptions.fallback(R.drawable.songbei_pic_default);
            ImageView image = helper.getView(R.id.goodsimage);
            // The photo path is appended to a fixed image-host prefix and decoded as a Bitmap
            // before the options are applied.
            Glide.with(mContext)
                    .asBitmap()
                    .load("http://image.shop.example/consumer/"+item.getPhotoUrl())
                    .apply(mOptions)
                    .into(image);
        }else{
            helper.getView(R.id.lastViwe).setVisibility(View.VISIBLE);
            helper.getView(R.id.goodsview).setVisibility(View.GONE);
            helper.addOnClickListener(R.id.lastViwe);
        }
    }

    //把图片裁成椭圆形
    public static Bitmap getOvalBitmap(Bitmap bitmap) {

        // The output is ARGB_8888, which has an alpha channel, so the area outside the oval can
        // stay transparent after SRC_IN.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);



        final Paint paint = new Paint();

        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        final RectF rectF = new RectF(rect);



        // Anti-aliasing gives the oval's edge pixels partial alpha, and SRC_IN carries that alpha
        // onto the picture, so the border comes out smooth.
        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(0xff424242);

        // The oval fills the whole bounds, so it is a circle only for square input: a 200×100
        // bitmap gives an ellipse 200 wide and 100 tall.
        canvas.drawOval(rectF, paint);



        // With SRC_IN, the next draw keeps source pixels only where the oval was painted and takes
        // the oval's alpha there, so the oval's gray never shows and everything outside it stays
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Source and destination rects are equal, so the picture is copied one to one without
        // scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);



        return output;

    }
}
