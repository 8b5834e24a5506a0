/*
 * Holds four share strings (title, content, link and id) that are rejected when null and cannot
 * change after construction. Equality and hashing read all four fields, so two beans count as
 * equal only when every string matches, and equal beans therefore always hash alike.
 */
package app.share.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * 微信分享模型
 */
public final class ShareBean {

    public final String shareTitle;
    public final String shareContent;
    public final String shareLink;
    public final String shareId;

    /**
     * Each null check throws before any field is assigned, which is what lets hashCode call
     * hashCode on every field without guarding against null.
     */
    public ShareBean(String title, String content, String link, String id) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(id, "id");

        this.shareTitle = title;
        this.shareContent = content;
        this.shareLink = link;
        this.shareId = id;
    }

    public final String getTitle() {
        return this.shareTitle;
    }

    public final String getContent() {
        return this.shareContent;
    }

    public final String getLink() {
        return this.shareLink;
    }

    public final String getId() {
        return this.shareId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareBean)) {
            return false;
        }
        ShareBean shareBean = (ShareBean) obj;
        return Intrinsics.areEqual(this.shareTitle, shareBean.shareTitle)
                && Intrinsics.areEqual(this.shareContent, shareBean.shareContent)
                && Intrinsics.areEqual(this.shareLink, shareBean.shareLink)
                && Intrinsics.areEqual(this.shareId, shareBean.shareId);
    }

    @Override
    public int hashCode() {
        // Folds the fields in a fixed order with multiplier 31, so beans whose title and content
        // are swapped usually hash differently.
        return (((((this.shareTitle.hashCode() * 31) + this.shareContent.hashCode()) * 31)
                + this.shareLink.hashCode()) * 31) + this.shareId.hashCode();
    }

    @Override
    public String toString() {
        return "WxShareBean(title=" + this.shareTitle + ", content=" + this.shareContent
                + ", link=" + this.shareLink + ", id=" + this.shareId + ")";
    }
}
