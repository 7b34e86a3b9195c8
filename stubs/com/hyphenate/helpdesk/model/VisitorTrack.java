// Stand-in for the Hyphenate helpdesk VisitorTrack content: a goods card attached to a message.
package com.hyphenate.helpdesk.model;

public class VisitorTrack {
    private String title, price, desc, imageUrl, itemUrl;

    VisitorTrack() {
    }

    public VisitorTrack title(String v) { title = v; return this; }
    public VisitorTrack price(String v) { price = v; return this; }
    public VisitorTrack desc(String v) { desc = v; return this; }
    public VisitorTrack imageUrl(String v) { imageUrl = v; return this; }
    public VisitorTrack itemUrl(String v) { itemUrl = v; return this; }
    public String getTitle() { return title; }
    public String getPrice() { return price; }
    public String getDesc() { return desc; }
    public String getImageUrl() { return imageUrl; }
    public String getItemUrl() { return itemUrl; }
}
