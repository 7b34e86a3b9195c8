// Stand-in for the Baidu speech SDK's EventManager. There is no recognizer here: a started recognition ends at once with
// no result ("asr.finish" carrying an error, then "asr.exit"); nothing is ever recognised.
package com.baidu.speech;

import java.util.ArrayList;
import java.util.List;

public class EventManager {
    private final List<EventListener> listeners = new ArrayList<>();

    EventManager() {
    }

    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void send(String name, String params, byte[] data, int offset, int length) {
        if (!"asr.start".equals(name)) return;
        for (EventListener l : new ArrayList<>(listeners)) {
            l.onEvent("asr.finish", "{\"error\":2,\"desc\":\"no speech recognizer\"}", null, 0, 0);
            l.onEvent("asr.exit", "{}", null, 0, 0);
        }
    }
}
