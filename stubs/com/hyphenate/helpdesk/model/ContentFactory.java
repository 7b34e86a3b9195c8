// Stand-in for the Hyphenate helpdesk ContentFactory: makes empty message contents (the argument is unused here).
package com.hyphenate.helpdesk.model;

public class ContentFactory {
    public static VisitorTrack createVisitorTrack(String json) {
        return new VisitorTrack();
    }

    public static OrderInfo createOrderInfo(String json) {
        return new OrderInfo();
    }

    public static VisitorInfo createVisitorInfo(String json) {
        return new VisitorInfo();
    }
}
