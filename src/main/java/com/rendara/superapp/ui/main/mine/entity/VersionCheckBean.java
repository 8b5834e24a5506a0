/*
 * Holds the four values of a version-check result, the apk URL, the isUpdate and type flags and
 * the upgrade text, behind plain getters and setters. It is not Parcelable. Until set, the two int
 * fields are 0 and the two strings are null.
 */
package com.rendara.superapp.ui.main.mine.entity;

public class VersionCheckBean {

    private String apkUrl;
    private int isUpdate;
    private int type;
    private String upgradePoint;

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpgradePoint() {
        return upgradePoint;
    }

    public void setUpgradePoint(String upgradePoint) {
        this.upgradePoint = upgradePoint;
    }

    @Override
    public String toString() {
        // Prints all four fields for logging and quotes the two strings, so a null shows as
        // 'null'.
        return "VersionCheckBean{" +
                "apkUrl='" + apkUrl + '\'' +
                ", isUpdate=" + isUpdate +
                ", type=" + type +
                ", upgradePoint='" + upgradePoint + '\'' +
                '}';
    }
}
