/*
 * Holds everything needed to open a link screen: a type code, the title, URL, content and cover
 * strings, an icon resource id and a set of display flags. The constructors fill different subsets
 * of these fields, and the setters can change any field except canInterceptSubUrl's siblings in
 * the same way. Because the class is Parcelable, a Link can be put into an Intent or Bundle.
 * writeToParcel and the Link(Parcel) constructor must keep their fields in exactly the same order.
 */
package com.rendara.superapp.ui.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Link implements Parcelable {
    /**
     * Values for type. The setter and constructors accept any int, so a value other than these two
     * codes is stored unchanged.
     */
    public static final int TYPE_URL = 0;
    public static final int TYPE_H5 = 1;
    private int type;
    private String title;
    private String url;
    private String content;
    private String cover;
    /**
     * 是否允许分享
     */
    private boolean canShare;
    /**
     * 是否屏蔽网页刷新
     */
    private boolean banRefresh;
    /**
     * 是否使用网页返回切换页面标题
     */
    private boolean dynamicTitle;
    /**
     * 是否在网页请求中携带用户信息
     */
    private boolean withUserCookie;
    /**
     * 是否显示关闭按钮
     */
    private boolean withClose;
    /**
     * 是否显示右侧图标
     */
    private boolean withAction;
    /**
     * 图标
     */
    private int resId;
    /**
     * Starts as true, unlike the other flags, which default to false. Only the six-argument
     * constructor or the setter can turn it off.
     */
    private boolean canInterceptSubUrl = true;

    public Link() {
    }

    /**
     * Leaves every flag at its default, so canShare, banRefresh and the rest are false and
     * canInterceptSubUrl is true.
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
     * Sets no content, so getContent returns null for links built this way.
     */
    public Link(int type, String title, String url, boolean canShare) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.canShare = canShare;
    }

    /**
     * This is the only constructor that sets the icon and the intercept flag. The other
     * constructors leave resId at 0.
     */
    public Link(int type, String title, String url, boolean withAction, int resId, boolean canInterceptSubUrl) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.withAction = withAction;
        this.resId = resId;
        this.canInterceptSubUrl = canInterceptSubUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isBanRefresh() {
        return banRefresh;
    }

    public boolean isCanInterceptSubUrl() {
        return canInterceptSubUrl;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public boolean isDynamicTitle() {
        return dynamicTitle;
    }

    public boolean isWithAction() {
        return withAction;
    }

    public boolean isWithClose() {
        return withClose;
    }

    public boolean isWithUserCookie() {
        return withUserCookie;
    }

    public void setBanRefresh(boolean banRefresh) {
        this.banRefresh = banRefresh;
    }

    public void setCanInterceptSubUrl(boolean canInterceptSubUrl) {
        this.canInterceptSubUrl = canInterceptSubUrl;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDynamicTitle(boolean dynamicTitle) {
        this.dynamicTitle = dynamicTitle;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWithAction(boolean withAction) {
        this.withAction = withAction;
    }

    public void setWithClose(boolean withClose) {
        this.withClose = withClose;
    }

    public void setWithUserCookie(boolean withUserCookie) {
        this.withUserCookie = withUserCookie;
    }

    @Override
    public String toString() {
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
        // Returns 0 because the parcel carries only ints, strings and bytes, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order: type, then title, url, content and cover, then the seven flags as single
        // bytes, then resId. Adding or moving a field here without the same change in Link(Parcel)
        // shifts every later read.
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.content);
        dest.writeString(this.cover);
        // Each boolean goes out as a byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (this.canShare ? 1 : 0));
        dest.writeByte((byte) (this.banRefresh ? 1 : 0));
        dest.writeByte((byte) (this.dynamicTitle ? 1 : 0));
        dest.writeByte((byte) (this.withUserCookie ? 1 : 0));
        dest.writeByte((byte) (this.withClose ? 1 : 0));
        dest.writeByte((byte) (this.withAction ? 1 : 0));
        dest.writeByte((byte) (this.canInterceptSubUrl ? 1 : 0));
        dest.writeInt(this.resId);
    }

    /**
     * Reads fields back in the same order that writeToParcel wrote them. Null strings that were
     * written come back as null.
     */
    public Link(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.content = in.readString();
        this.cover = in.readString();
        this.canShare = in.readByte() != 0;
        this.banRefresh = in.readByte() != 0;
        this.dynamicTitle = in.readByte() != 0;
        this.withUserCookie = in.readByte() != 0;
        this.withClose = in.readByte() != 0;
        this.withAction = in.readByte() != 0;
        this.canInterceptSubUrl = in.readByte() != 0;
        this.resId = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild Link objects. createFromParcel
     * delegates to the parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<Link> CREATOR = new Parcelable.Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel source) {
            return new Link(source);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
