/*
 * Serializable record with public fields and an explicit serialVersionUID.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;
import java.util.Random;

public class ApkModel implements Serializable {
    private static final long serialVersionUID = 2072893447591548402L;
    public String name;
    public String url;
    public String iconUrl;
    /**
     * Each new instance draws a value from 0 to 99 inclusive.
     */
    public int priority = new Random().nextInt(100);

}
