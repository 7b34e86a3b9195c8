// Stand-in for the Umeng push SDK's PushAgent. There is no push service here: registration fails, aliases and tags are
// kept in memory only, and the handlers are recorded but never given a message.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PushAgent {
    private static PushAgent instance;
    private final Map<String, Set<String>> aliases = new HashMap<>();
    private final TagManager tagManager = new TagManager();
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler clickHandler;
    private int playSound;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service");
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        aliases.put(type, new HashSet<String>());
        addAlias(alias, type, callback);
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        if (!aliases.containsKey(type)) aliases.put(type, new HashSet<String>());
        aliases.get(type).add(alias);
        // The callback runs at once on the caller's thread and always reports success; the SDK
        // answers later from its own worker thread after contacting its server.
        callback.onMessage(true, "");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean had = aliases.containsKey(type) && aliases.get(type).remove(alias);
        callback.onMessage(had, "");
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void setNotificationPlaySound(int mode) {
        playSound = mode;
    }
}
