/*
 * Plain data holder for a title entry: a name, a content string and the int isCoose, with a
 * no-argument constructor and getters and setters that apply no range or validation to any field.
 */
package com.telrovex.songbeishop.newmodel;

public class titleModel {
    private String name;
    private String content;
    private int isCoose;

    public titleModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsCoose() {
        return isCoose;
    }

    public void setIsCoose(int isCoose) {
        this.isCoose = isCoose;
    }
}
