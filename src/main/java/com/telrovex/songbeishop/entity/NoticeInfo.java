package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeInfo implements Parcelable {
    private String id;
    private String title;
    private String mark;
    private String className;
    private String imageUrl;
    private String content;
    private long addtime;
    private int isRead;

    public NoticeInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    protected NoticeInfo(Parcel in) {
        id = in.readString();
        title = in.readString();
        mark = in.readString();
        className = in.readString();
        imageUrl = in.readString();
        content = in.readString();
        addtime = in.readLong();
        isRead = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(mark);
        dest.writeString(className);
        dest.writeString(imageUrl);
        dest.writeString(content);
        dest.writeLong(addtime);
        dest.writeInt(isRead);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoticeInfo> CREATOR = new Creator<NoticeInfo>() {
        @Override
        public NoticeInfo createFromParcel(Parcel in) {
            return new NoticeInfo(in);
        }

        @Override
        public NoticeInfo[] newArray(int size) {
            return new NoticeInfo[size];
        }
    };
}
