/*
 * Wraps a Baidu speech "asr" EventManager and passes recognized text to an OnSpeech callback. init
 * must run first, because it creates asr and registers this object as its listener; start, stop,
 * pause and destroy then send asr.start, asr.stop or asr.cancel. onEvent reads best_result only
 * from partial events that carry final_result.
 */
package com.telrovex.songbeishop.ui.search;

import android.content.Context;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechUtil implements EventListener {

    private EventManager asr;
    private Context mContext;
    private OnSpeech mOnSpeech;

    public EventManager getAsr() {
        return asr;
    }

    public void setAsr(EventManager asr) {
        this.asr = asr;
    }

    public SpeechUtil(Context context, OnSpeech onSpeech) {
        mContext = context;
        mOnSpeech = onSpeech;
    }

    //初始化
    public void init(){
        asr = EventManagerFactory.create(mContext, "asr");
        asr.registerListener(this);
    }

    //开始录音
    public void start(){
        String event;
        Map<String , Object> params;//参数设置
        JSONObject json;

        event = "asr.start";//语音识别的请求参数
        params = new LinkedHashMap<>();//参数设置,以Map结构保存

        // Asks the engine not to send audio volume events.
        params.put("accept-audio-volume",false);

        json = new JSONObject(params);//json结构转换字符串
        String result = json.toString();
        asr.send(event, result, null, 0, 0);
    }

    public void stop(){
        asr.send("asr.stop", null, null, 0, 0);
    }

    public void pause(){
        // Cancels recognition like destroy but keeps the listener registered, so start can be
        // called again.
        asr.send("asr.cancel", "{}", null, 0, 0);
    }

    public void destroy(){
        asr.send("asr.cancel", "{}", null, 0, 0);
        asr.unregisterListener(this);
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        String text = null;
        if (name.equals("asr.partial")){
            // Interim partial results lack final_result and are ignored, so success gets only
            // final text.
            if (params.contains("\"final_result\"")) {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    text = jsonObject.getString("best_result");
                } catch (final JSONException e) {
                    // text stays null after a parse failure, so only fail is called for that
                    // event.
                    mOnSpeech.fail();
                }
            }

        }

        if (text != null) mOnSpeech.success(text);
    }
}
