/*
 * Sends a custom Umeng analytics event with a fixed one-entry attribute map.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class StatisticsUtils {


    /**
     * 友盟统计 自定义事件
     * context 上下文
     * eventId 要统计的事件ID，该ID需要提前在友盟统计后台建立
     */
    public static void UmEven(Context context, String eventId) {
        /* 以下是自定义事件 */
        Map<String, Object> eventtext = new HashMap<String, Object>();
        // Each event carries the same fixed key and value, so events differ only by eventId.
        eventtext.put("eventtext", "自定义事件");
        MobclickAgent.onEventObject(context, eventId,eventtext);
    }


}
