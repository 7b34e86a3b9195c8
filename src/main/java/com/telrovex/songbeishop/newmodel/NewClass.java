/*
 * Carries one class tab: a numeric id, a floor name, a description and two int flags. The flags
 * carry no logic here; whoever fills the tabs sets them and reads them.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * A class tab of the home page; choose marks the selected one.
 */
public class NewClass {
    private int id;
    /**
     * Starts at 0 like every int field here, so a new tab stays unselected until setChoose changes
     * the value.
     */
    private int choose;
    private int nextStaus;
    private String floorName;
    private String description;

    public NewClass() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public int getNextStaus() {
        return nextStaus;
    }

    public void setNextStaus(int nextStaus) {
        this.nextStaus = nextStaus;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
