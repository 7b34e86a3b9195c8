// Stand-in for the AMap search SDK's DistrictSearchQuery.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    String keywords;
    boolean showBoundary;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setShowBoundary(boolean show) {
        showBoundary = show;
    }
}
