// Stand-in for the Umeng analytics MobclickAgent. Nothing is uploaded: each event is only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        Log.d("MobclickAgent", "event " + eventId + " " + attributes);
    }
}
