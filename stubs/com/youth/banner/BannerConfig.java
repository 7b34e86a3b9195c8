// Stand-in for Banner 1.4.x BannerConfig: indicator styles.
package com.youth.banner;

public class BannerConfig {
    /**
     * The library's other indicator styles are absent here.
     */
    public static final int CIRCLE_INDICATOR = 1;
}
