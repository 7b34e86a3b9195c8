/*
 * Shows ImageVideoBean items from the launching Intent's serializable "list" extra in a horizontal
 * RecyclerViewPager backed by ItemImageAdapter. It starts at the "position" extra and shows a
 * "current/total" counter. Two page listeners added in initEvent update the counter and stop Jzvd
 * playback when the page being left holds a type 1 item. Playback is also released on pause, and
 * back presses go to Jzvd first.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.ItemImageAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.ImageVideoBean;
import com.telrovex.songbeishop.view.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;

/**
 * 图像视频显示查看页面
 */
public class ImageAndVideoViewActivity extends BaseActivity {


    @BindView(R.id.vpager_video_image)
    RecyclerViewPager vpager_video_image;
    @BindView(R.id.tv_photo_number)
    TextView mTvPhotoNumber;
    /**
     * Total item count set in initData and read by the counter listener.
     */
    private int mSize;
    private ItemImageAdapter itemImageAdapter;
    private ArrayList<ImageVideoBean>list;


    @Override
    protected int initView() {
        return R.layout.activity_image_video_view;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // The adapter is built on this empty list. The field is then replaced by the Intent's
            // list, so the Intent items reach the adapter only through the addData loop below.
            list = new ArrayList<>();
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(ImageAndVideoViewActivity.this, OrientationHelper.HORIZONTAL, false);
            itemImageAdapter = new ItemImageAdapter(R.layout.layout_image_image2, list, ImageAndVideoViewActivity.this);
            vpager_video_image.setLayoutManager(mLayoutManager);
            vpager_video_image.setAdapter(itemImageAdapter);
            // Lets the pager skip re-measuring itself when items are added.
            vpager_video_image.setHasFixedSize(true);
            vpager_video_image.setLongClickable(true);
            //加载item数量
            vpager_video_image.setItemViewCacheSize(10);
            list = (ArrayList<ImageVideoBean>)intent.getSerializableExtra("list");
            mSize = list.size();
            int position = intent.getIntExtra("position", 0);
            // Position 0 with 3 items shows "1/3".
            mTvPhotoNumber.setText(String.format("%1$s/%2$s", position +1, mSize));
            for (ImageVideoBean imageVideoBean : list) {
                itemImageAdapter.addData(imageVideoBean);

            }
            // Moves straight to the starting item without animating through the earlier ones.
            vpager_video_image.scrollToPosition(position);

        }

    }

    @Override
    protected void initEvent() {
        vpager_video_image.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                mTvPhotoNumber.setText(String.format("%1$s/%2$s", newPosition + 1, mSize));
            }
        });
        vpager_video_image.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                // oldPosition indexes the adapter's data to find the item being left. A type 1
                // item releases every Jzvd player, so its video stops once it is off screen.
                ImageVideoBean imageVideoBean = itemImageAdapter.getData().get(oldPosition);
                if(imageVideoBean.getType()==1){

                    Jzvd.releaseAllVideos();
                }
            }


        });

    }


    @Override
    protected void onDestroy() {
        list=null;
        super.onDestroy();
    }

    @OnClick(R.id.iv_detail_actionbar_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_actionbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when a player handled the press itself, for example by
        // leaving full screen; the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
