// Stand-in for the kefu-easeui IntentBuilder: the Intent that opens a chat screen, carrying the service IM number and
// title under the EXTRA_ keys below.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

public class IntentBuilder {
    public static final String EXTRA_SERVICE_IM_NUMBER = "im_service_number";
    public static final String EXTRA_TITLE_NAME = "title_name";
    private final Context context;
    private Class<?> target;
    private String title, serviceIMNumber;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setTargetClass(Class<?> target) {
        this.target = target;
        return this;
    }

    public IntentBuilder setTitleName(String title) {
        this.title = title;
        return this;
    }

    public IntentBuilder setServiceIMNumber(String number) {
        serviceIMNumber = number;
        return this;
    }

    public Intent build() {
        return new Intent(context, target).putExtra(EXTRA_SERVICE_IM_NUMBER, serviceIMNumber).putExtra(EXTRA_TITLE_NAME, title);
    }
}
