// Stand-in for the Hyphenate helpdesk VisitorInfo content: who the visitor is.
package com.hyphenate.helpdesk.model;

public class VisitorInfo {
    private String nickName, name, phone;

    VisitorInfo() {
    }

    public VisitorInfo nickName(String v) { nickName = v; return this; }
    public VisitorInfo name(String v) { name = v; return this; }
    public VisitorInfo phone(String v) { phone = v; return this; }
}
