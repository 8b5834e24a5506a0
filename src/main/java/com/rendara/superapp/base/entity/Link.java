/*
 * Holds the settings for opening one link (type, title, url, text content, cover, seven on/off
 * flags and a resource id) and lets it travel between Android components as a Parcelable. The
 * constructors each fill a different subset of fields and leave the rest at defaults.
 * writeToParcel and the Parcel constructor must write and read the fields in the same order, and
 * CREATOR relies on that order to rebuild an instance.
 */
package com.rendara.superapp.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Link implements Parcelable {
    /**
     * These are the two values meant for type, but nothing in this class checks that type holds
     * one of them; a no-arg Link keeps type at 0, the TYPE_URL value.
     */
    public static final int TYPE_URL = 0;
    public static final int TYPE_H5 = 1;
    private int type;
    private String title;
    private String url;
    private String content;
    private String cover;
    private boolean canShare;
    private boolean banRefresh;
    private boolean dynamicTitle;
    private boolean withUserCookie;
    private boolean withClose;
    private boolean withAction;
    /**
     * This starts true, unlike the other flags, so every instance keeps it on unless the
     * six-argument constructor or setCanInterceptSubUrl turns it off.
     */
    private boolean canInterceptSubUrl = true;
    /**
     * This stays 0 unless the six-argument constructor or setResId sets it.
     */
    private int resId;

    public Link() {
    }

    /**
     * Cover, resId and all flags stay at their defaults here: false, except canInterceptSubUrl,
     * which stays true.
     */
    public Link(int type, String title, String url, String content) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.content = content;
    }

    public Link(int type, String title, String url, String content, boolean banRefresh) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.content = content;
        this.banRefresh = banRefresh;
    }

    /**
     * Sets canShare but leaves content and cover null.
     */
    public Link(int type, String title, String url, boolean canShare) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.canShare = canShare;
    }

    /**
     * This is the only constructor that takes resId and canInterceptSubUrl; content and cover stay
     * null.
     */
    public Link(int type, String title, String url, boolean withAction, int resId, boolean canInterceptSubUrl) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.withAction = withAction;
        this.resId = resId;
        this.canInterceptSubUrl = canInterceptSubUrl;
    }

    /**
     * Reads in exactly the order writeToParcel writes: an int, four strings, seven flag bytes,
     * then an int. Changing one side without the other shifts every later value. Each flag byte
     * counts as true when nonzero, so the 1 or 0 written comes back as the same boolean.
     */
    protected Link(Parcel in) {
        type = in.readInt();
        title = in.readString();
        url = in.readString();
        content = in.readString();
        cover = in.readString();
        canShare = in.readByte() != 0;
        banRefresh = in.readByte() != 0;
        dynamicTitle = in.readByte() != 0;
        withUserCookie = in.readByte() != 0;
        withClose = in.readByte() != 0;
        withAction = in.readByte() != 0;
        canInterceptSubUrl = in.readByte() != 0;
        resId = in.readInt();
    }

    /**
     * Parcel and Bundle readers use this to rebuild single Link objects and arrays of them.
     */
    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public boolean isBanRefresh() {
        return banRefresh;
    }

    public void setBanRefresh(boolean banRefresh) {
        this.banRefresh = banRefresh;
    }

    public boolean isDynamicTitle() {
        return dynamicTitle;
    }

    public void setDynamicTitle(boolean dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public boolean isWithUserCookie() {
        return withUserCookie;
    }

    public void setWithUserCookie(boolean withUserCookie) {
        this.withUserCookie = withUserCookie;
    }

    public boolean isWithClose() {
        return withClose;
    }

    public void setWithClose(boolean withClose) {
        this.withClose = withClose;
    }

    public boolean isWithAction() {
        return withAction;
    }

    public void setWithAction(boolean withAction) {
        this.withAction = withAction;
    }

    public boolean isCanInterceptSubUrl() {
        return canInterceptSubUrl;
    }

    public void setCanInterceptSubUrl(boolean canInterceptSubUrl) {
        this.canInterceptSubUrl = canInterceptSubUrl;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    @Override
    public String toString() {
        // The output has no canInterceptSubUrl entry, so that flag does not show up in logged
        // Links.
        return "Link{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", content='" + content + '\'' +
                ", cover='" + cover + '\'' +
                ", canShare=" + canShare +
                ", banRefresh=" + banRefresh +
                ", dynamicTitle=" + dynamicTitle +
                ", withUserCookie=" + withUserCookie +
                ", withClose=" + withClose +
                ", withAction=" + withAction +
                ", resId=" + resId +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as single bytes, 1 for true and 0 for false. A null string is recorded
        // by writeString and comes back as null from readString.
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(content);
        dest.writeString(cover);
        dest.writeByte((byte) (canShare ? 1 : 0));
        dest.writeByte((byte) (banRefresh ? 1 : 0));
        dest.writeByte((byte) (dynamicTitle ? 1 : 0));
        dest.writeByte((byte) (withUserCookie ? 1 : 0));
        dest.writeByte((byte) (withClose ? 1 : 0));
        dest.writeByte((byte) (withAction ? 1 : 0));
        dest.writeByte((byte) (canInterceptSubUrl ? 1 : 0));
        dest.writeInt(resId);
    }
}
