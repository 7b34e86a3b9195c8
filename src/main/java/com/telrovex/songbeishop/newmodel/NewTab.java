/*
 * Carries the home guide icons as an adapter row of type 2, together with an OnStartLocation
 * object. The row's code gets that object back through getOnStartLocation.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.entity.Guide;
import com.telrovex.songbeishop.utils.OnStartLocation;
import java.util.ArrayList;

/**
 * The guide icons of the home page and where they get the location from.
 */
public class NewTab implements MultiItemEntity {
    private ArrayList<Guide> guide;
    /**
     * Stays null until setOnStartLocation runs, so it must be set before any code on the row reads
     * it.
     */
    private OnStartLocation onStartLocation;

    public NewTab() {
    }

    public ArrayList<Guide> getGuide() {
        return guide;
    }

    public void setGuide(ArrayList<Guide> guide) {
        this.guide = guide;
    }

    public OnStartLocation getOnStartLocation() {
        return onStartLocation;
    }

    public void setOnStartLocation(OnStartLocation onStartLocation) {
        this.onStartLocation = onStartLocation;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
