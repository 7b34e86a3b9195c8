/*
 * Binds a news feed with two row types: a header, and an article row showing a cover image, title,
 * source, and read, like and forward counts. Binding the header does not fill it. Instead it saves
 * references to the header's nested list, two tab labels and a container, and the owner reads
 * these through the getters to set them up. The references stay null until a header row has been
 * bound, and afterwards they point at the most recently bound header.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.News;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewsAdapter extends BaseMultiItemQuickAdapter<News, BaseViewHolder> {

    private ImageView mIvImage;
    private RecyclerView headderList;
    private TextView mytap,mytap2;
    private LinearLayout yesOrnoShow;

    public final int TYPE_LEVEL_0 = 0;
    public final int TYPE_LEVEL_1 = 1;
    private RequestOptions mOptions;
    private Context mContext;
    /**
     * Scratch builder reused across binds to assemble image URLs.
     */
    private StringBuffer mBuffer;

    /**
     * layoutResId supplies the article row layout. The header layout is fixed.
     */
    public NewsAdapter(int layoutResId, List<News> data, Context context) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_new_header);
        addItemType(TYPE_LEVEL_1,layoutResId);
        mContext=context;
        mBuffer = new StringBuffer();
        // Rounded corners of radius 15 and RGB_565 decoding, with the same default drawable for
        // loading, error and a null URL.
        this.mOptions = RequestOptions.bitmapTransform(new MultiTransformation(
                new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        this.mOptions.error(R.drawable.songbei_pic_default);
        this.mOptions.placeholder(R.drawable.songbei_pic_default);
        this.mOptions.fallback(R.drawable.songbei_pic_default);
    }

    public LinearLayout getYesOrnoShow() {
        return yesOrnoShow;
    }

    public RecyclerView getHeadderList() {
        return headderList;
    }




    public int getTYPE_LEVEL_0() {
        return TYPE_LEVEL_0;
    }

    public TextView getMytap() {
        return mytap;
    }

    public TextView getMytap2() {
        return mytap2;
    }



    @Override
    protected void convert(BaseViewHolder helper, News bean) {
        // Branches by view type, which comes from each News item's reported type.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:

                //新闻列表选择
                headderList = helper.getView(R.id.headderList);
                mytap = helper.getView(R.id.mytap);
                mytap2 = helper.getView(R.id.mytap2);
                yesOrnoShow = helper.getView(R.id.yesOrnoShow);
                break;
            case TYPE_LEVEL_1:


                // Emptying the builder first stops the previous row's URL from being prefixed to
                // this one.
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }

                // The URL is the image host prefix, then the news_info/ folder, then the title
                // image name.
                mBuffer.append("http://image.store.example/consumer/")
                       .append("news_info/")
                       .append(bean.getTitleImage());
                mIvImage = helper.getView(R.id.iv_item_news_icon);

                Glide.with(mContext).load(mBuffer.toString())
                        .apply(mOptions)
                        .into(mIvImage);



                helper.setText(R.id.tv_item_news_title, bean.getTitle())
                        .setText(R.id.tv_item_news_from, bean.getNewsFrom());
                // Each count is concatenated with an empty string so setText receives text. A bare
                // int would be taken as a string resource id.
                helper.setText(R.id.readingNumber, bean.getReadingNumber()+"");
                helper.setText(R.id.likeNumber, bean.getLikeNumber()+"");
                helper.setText(R.id.forwardingNumber, bean.getForwardingNumber()+"");

                break;
            default:
                break;
        }
    }
}
