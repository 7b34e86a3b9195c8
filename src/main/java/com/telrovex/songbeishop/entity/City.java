/*
 * Holds one city entry as four plain strings (key, name, full and first), all null until set.
 * Nothing here ties the key to the other fields or keeps them consistent.
 */
package com.telrovex.songbeishop.entity;

public class City {
    private String key;
    private String name;
    private String full;
    private String first;

    public City() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
