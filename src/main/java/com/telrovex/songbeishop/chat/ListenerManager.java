/*
 * Process-wide registry that holds IListener callbacks and fans each event out to all of them.
 * Callers get the lazily created shared instance through getInstance. registerListener and
 * unRegisterListener change the list, and sendBroadCast calls notifyEvent on each listener in
 * registration order, synchronously on the caller's thread.
 */
package com.telrovex.songbeishop.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManager {

    public static ListenerManager getInstance(){
        if(instance==null){
            instance = new ListenerManager();
        }
        return instance;
    }

    public static ListenerManager instance;

    /**
     * The copy-on-write list lets a listener register or unregister while a broadcast is running,
     * because the loop iterates over a snapshot.
     */
    private List<IListener> iListenerList = new CopyOnWriteArrayList<>();

    public void registerListener(IListener listener){
        // The contains check keeps a listener from being added twice, so it receives each event
        // only once.
        if(!iListenerList.contains(listener)){
            iListenerList.add(listener);
        }
    }

    public void unRegisterListener(IListener listener){
        if(iListenerList.contains(listener)){
            iListenerList.remove(listener);
        }
    }

    public void sendBroadCast(String event, Object obj){

        for(IListener iListener:iListenerList){
            iListener.notifyEvent(event, obj);
        }
    }

}
