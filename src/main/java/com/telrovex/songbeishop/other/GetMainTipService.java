/*
 * Produces rolling broadcast tips for the main screen. After a 5 second delay, a self-rescheduling
 * runnable on the service's Handler posts a MessageEvent with a random tip every 6 to 11 seconds.
 * This continues until onDestroy removes all pending callbacks.
 */
package com.telrovex.songbeishop.other;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.util.EventBusUtil;

import java.util.Random;

/**
 * 功能描述：随机生成滚动广播提示
 */

public class GetMainTipService extends Service {

    private Handler mHandler;
    private Runnable mRunnable;
    private MessageEvent mMessageEvent; // eventBus消息实体类
    private String[] mStrings; // 内容数组
    private Random mRandom; // 随机数
    private StringBuffer mBuffer; // 字符缓存

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mHandler = new Handler();
        mRandom = new Random();
        mBuffer = new StringBuffer();
        // One MessageEvent instance is reused and its data overwritten before each post, so
        // subscribers see only the latest text on that object.
        mMessageEvent = new MessageEvent(1124488);
        mStrings = new String[]{"分享免费领取了10积分", "注册免费领取了50积分", "用积分免费兑换了商品", "福利商城下单获得积分"};
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command schedules another chain. Because run() re-posts the mRunnable field,
        // all chains continue with the latest runnable until onDestroy clears the handler.
        mRunnable = new Runnable() {

            @Override
            public void run() {
                // nextInt(5000) gives 0 to 4999, so the next tip comes 6000 to 10999 ms later.
                mHandler.postDelayed(mRunnable, mRandom.nextInt(5000)+6000); // 随机数范围（6-11秒）
                mMessageEvent.setData(getRandomInfo());
                EventBusUtil.post(mMessageEvent); // 发送eventBus事件
            }
        };
        mHandler.postDelayed(mRunnable, 5000); // 5秒延迟加载
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 私有方法： 随机提示内容
     * @return
     */
    private String getRandomInfo() {
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // The leading number is 134 to 188; for example 154 with index 0 gives
        // "154***用户在1秒前分享免费领取了10积分". The bound of nextInt(4) must match the length of mStrings.
        return mBuffer.append(134 + mRandom.nextInt(55)).append("***用户在1秒前").append(mStrings[mRandom.nextInt(4)]).toString();
    }

    @Override
    public void onDestroy() {
        mBuffer.delete(0, mBuffer.length());
        mBuffer = null;
        mHandler.removeCallbacks(mRunnable);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



}
