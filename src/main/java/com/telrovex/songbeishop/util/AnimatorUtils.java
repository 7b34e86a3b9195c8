/*
 * Runs view animations. AddToShopAnim flies a temporary badge showing "1" along a curve between
 * two views inside a RelativeLayout, fading and spinning it, and removes it when it stops. goAgain
 * scrolls two images upward in a linear loop, and dip2px turns dp sizes into whole pixels for the
 * badge.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.telrovex.songbeishop.R;

public class AnimatorUtils {
    /*
    * 轨迹动画
    * */
    public static void AddToShopAnim(View fromView, View ToView, Context context, final RelativeLayout mainView) {
//  第1步: 初始化起始和终点坐标
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        // getLocationInWindow fills each array with the view's top-left x and y in window pixels,
        // so both points share one coordinate space.
        fromView.getLocationInWindow(startLocation);
        ToView.getLocationInWindow(endLocation);
//   第2步: 创建路径
        Path path = new Path();
        path.moveTo(startLocation[0], startLocation[1]);
        // With the control point at (end x, start y), the curve leaves the start moving sideways
        // and arrives moving vertically; a start of (100, 800) and an end of (600, 100) give a
        // control point of (600, 800).
        path.quadTo(endLocation[0], startLocation[1], endLocation[0], endLocation[1]);
//        第3步: 添加一个全局临时组件
        final TextView textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.circle_orange);
        textView.setText("1");
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dip2px(context, 20), dip2px(context, 20));
        mainView.addView(textView, layoutParams);
//    第四步: 开始执行动画
        ViewAnimator.animate(textView)
                .path(path)
                .alpha(250, 0)
                .rotation(-360)
                .accelerate()
                .duration(500)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        // Each call adds a new badge, so removing it on stop keeps leftover views
                        // from piling up in mainView.
                        mainView.removeView(textView);
                    }
                })
                .start();
    }

    public static int dip2px(Context context, double dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive sizes; 7 dp at
        // density 1.5 gives 10.5 + 0.5 = 11.
        return (int) (dipValue * scale + 0.5);
    }

    /**
     * 向上循环平移动画
     *
     * @param y         动画高度（距离）
     * @param iv_tu     动画参照
     */
    public static void goAgain(Context mContext, int y, ImageView iv_tu, ImageView iv_tu_two) {
        float toY = y;
        Animation translateAnimationY = new TranslateAnimation(0f, 0f, 0f, -toY);
        translateAnimationY.setDuration(20000);
        // The animation loops forever until it is cleared on the views.
        translateAnimationY.setRepeatCount(Animation.INFINITE);
        LinearInterpolator lin = new LinearInterpolator();

        translateAnimationY.setInterpolator(lin);
        iv_tu.startAnimation(translateAnimationY);
        // Both views share this one Animation object, so they move in step, and with the default
        // restart mode each cycle snaps back to 0.
        iv_tu_two.startAnimation(translateAnimationY);
    }
}
