/*
 * Scales and fades ViewPager pages by their offset from the centre, so the current page is full
 * size and opaque while its neighbours shrink and dim. Pages more than one page away get fixed
 * minimum values. Within that range scale falls linearly with position, and alpha drops to its
 * minimum within a fifth of a page.
 */
package com.telrovex.songbeishop.util;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

public class newTransFormer implements ViewPager.PageTransformer {
    /**
     * Public and mutable, so a change applies to every instance.
     */
    public static float MIN_SCALE = 0.8f;
    public static float MIN_ALPHA = 0.4f;

    @Override
    public void transformPage(View page, float position) {
        if(position < -1 || position > 1){
            //设置页面的透明度为0.4
            page.setAlpha(MIN_ALPHA);
            //设置页面的缩放值为0.8
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            Log.i("info", "缩放：position < -1 || position > 1");
        } else if(position <= 1){
            //缩放因子
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Both axes take the X factor, so the page keeps its aspect ratio. At -0.5 the scale
            // is 0.95, and at exactly -1 it is 0.9, larger than the 0.8 used beyond that.
            if(position < 0){
                //当position在0和-1之间时，也就是页面处于左侧第一个和当前页面时，当前页面进行x轴、y轴的缩放
                float scaleX = 1 + 0.1f * position;
                float scaleY = 1 - 0.2f * position;
                Log.i("info", "缩放：position < 0");
                page.setScaleX(scaleX);
                page.setScaleY(scaleX);
            }else{
                //当position在0和1之间时，也就是页面处于右侧第一个和当前页面时，当前页面进行x轴、y轴的缩放
                float scaleX = 1 - 0.1f * position;
                float scaleY = 1 - 0.2f * position;
                page.setScaleX(scaleX);
                page.setScaleY(scaleX);
                Log.i("info", "缩放：position <= 1 >=0");
            }
            //设置页面的透明度
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
