/*
 * A Parcelable pair of public strings, popContent and signatureContent, that callers read and
 * write directly. Both readers take the values in the order writeToParcel writes them, popContent
 * first.
 */
package com.rendara.superapp.ui.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 弹窗消息 bean
 */
public class PopMessageBean implements Parcelable {
    public String popContent;
    public String signatureContent;

    public PopMessageBean() {
    }

    /**
     * Refills this instance from a parcel; reading signatureContent first would swap the two
     * texts.
     */
    public void readFromParcel(Parcel in) {
        popContent = in.readString();
        signatureContent = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(popContent);
        dest.writeString(signatureContent);
    }

    /**
     * Unmarshals through the Parcel constructor; newArray returns null-filled slots.
     */
    public static final Parcelable.Creator<PopMessageBean> CREATOR = new Parcelable.Creator<PopMessageBean>() {
        @Override
        public PopMessageBean createFromParcel(Parcel in) {
            return new PopMessageBean(in);
        }

        @Override
        public PopMessageBean[] newArray(int size) {
            return new PopMessageBean[size];
        }
    };

    public PopMessageBean(Parcel in) {
        popContent = in.readString();
        signatureContent = in.readString();
    }
}
