// Stand-in for the Hyphenate helpdesk OrderInfo content: an order card attached to a message.
package com.hyphenate.helpdesk.model;

public class OrderInfo {
    private String title, orderTitle, price, desc, imageUrl, itemUrl;

    OrderInfo() {
    }

    public OrderInfo title(String v) { title = v; return this; }
    public OrderInfo orderTitle(String v) { orderTitle = v; return this; }
    public OrderInfo price(String v) { price = v; return this; }
    public OrderInfo desc(String v) { desc = v; return this; }
    public OrderInfo imageUrl(String v) { imageUrl = v; return this; }
    public OrderInfo itemUrl(String v) { itemUrl = v; return this; }
}
