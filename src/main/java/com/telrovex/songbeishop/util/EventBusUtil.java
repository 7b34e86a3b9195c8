/*
 * Wraps the default EventBus so that registering twice, or registering an object without
 * subscriber methods, does nothing. Unregistering an object that was never registered does nothing
 * as well.
 */
package com.telrovex.songbeishop.util;

import com.telrovex.songbeishop.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * EventBus 封装。注册只对含 @Subscribe 方法的对象进行（EventBus 对没有订阅方法的类会抛异常）。
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            return;
        }
        // getMethods returns only public methods, inherited ones included. A class whose
        // @Subscribe methods are all non-public is never registered here.
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(subscriber);
                return;
            }
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(MessageEvent event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(MessageEvent event) {
        // Sticky events stay with EventBus after they are posted and are also delivered to
        // subscribers that register later.
        EventBus.getDefault().postSticky(event);
    }
}
