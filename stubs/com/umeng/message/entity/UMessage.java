// Stand-in for the Umeng push SDK's UMessage: the fields of a push message.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Lacks the SDK's after-open, URL and activity fields.
 */
public class UMessage {
    public String custom;
    public String title;
    public String text;
    public String ticker;
    public Map<String, String> extra = new HashMap<>();
    public int builder_id;
}
