// Stand-in for FlycoTabLayout 2.1.x: tab clicks.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
