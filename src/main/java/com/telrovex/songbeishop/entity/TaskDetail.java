/*
 * Holds one task's settings and the current user's status for it as plain mutable fields with
 * getters and setters, with no checks or derived values. Since no constructor is declared, Java
 * supplies a public no-argument one, so a new instance starts with null strings, zero ints and a
 * false status until setters fill it.
 */
package com.telrovex.songbeishop.entity;

public class TaskDetail {
    private String id;
    private int type;
    private int taskType;
    /**
     * Stored exactly as given, with no unit conversion or range check; zero until set.
     */
    private int browseTaskTime;
    private String taskDescription;
    private String rewardDescription;
    private String taskPath;

    private String taskImg;

    /**
     * Only stored here; nothing in this class sorts by it or compares it.
     */
    private int sort;
    /**
     * Read through isUserTaskStatus, so JavaBeans introspection sees the property as
     * userTaskStatus.
     */
    private boolean userTaskStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getBrowseTaskTime() {
        return browseTaskTime;
    }

    public void setBrowseTaskTime(int browseTaskTime) {
        this.browseTaskTime = browseTaskTime;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }

    public String getTaskPath() {
        return taskPath;
    }

    public void setTaskPath(String taskPath) {
        this.taskPath = taskPath;
    }

    public String getTaskImg() {
        return taskImg;
    }

    public void setTaskImg(String taskImg) {
        this.taskImg = taskImg;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isUserTaskStatus() {
        return userTaskStatus;
    }

    public void setUserTaskStatus(boolean userTaskStatus) {
        this.userTaskStatus = userTaskStatus;
    }
}
