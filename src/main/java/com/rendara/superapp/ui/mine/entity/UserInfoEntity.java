/*
 * Carries the signed-in user's profile between Android components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them: seven strings, the
 * team, the userState int, elemCodes, the driving-licence object, then the typed list of pop
 * messages. CREATOR is the entry point the framework uses to rebuild an instance from a parcel.
 * There are no setters, so the fields change only through the Parcel constructor; the no-arg
 * constructor leaves every reference null and userState 0.
 */
package com.rendara.superapp.ui.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The signed-in user (link/account/userInfo): name, avatar and gender, the current team, the
 * authority codes (comma separated) and the notices to pop up after login.
 */
public class UserInfoEntity implements Parcelable {
    private String userName;
    private String name;
    private String avatar;
    private String gender;
    private String phone;
    private String teamId;
    private String teamCode;
    private TeamBean team;
    private int userState;
    private String elemCodes;
    private UserDrivingLicenseDTOBean userDrivingLicenseDTO;
    private List<PopMessageBean> popMsgs;

    public UserInfoEntity() {
    }

    /**
     * Each read must match the write at the same position in writeToParcel. Swapping two
     * readString calls silently swaps the two values, and a type mismatch shifts every later read.
     */
    protected UserInfoEntity(Parcel in) {
        userName = in.readString();
        name = in.readString();
        avatar = in.readString();
        gender = in.readString();
        phone = in.readString();
        teamId = in.readString();
        teamCode = in.readString();
        // The TeamBean class loader is passed so the nested Parcelable's class can be found when
        // unparceling. A team written as null comes back as null.
        team = in.readParcelable(TeamBean.class.getClassLoader());
        userState = in.readInt();
        elemCodes = in.readString();
        userDrivingLicenseDTO = in.readParcelable(UserDrivingLicenseDTOBean.class.getClassLoader());
        // Pairs with writeTypedList below. A null popMsgs list is written as a null marker and
        // read back here as null, not as an empty list.
        popMsgs = in.createTypedArrayList(PopMessageBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(gender);
        dest.writeString(phone);
        dest.writeString(teamId);
        dest.writeString(teamCode);
        // writeParcelable also records the object's class, which readParcelable uses to pick the
        // right creator.
        dest.writeParcelable(team, flags);
        dest.writeInt(userState);
        dest.writeString(elemCodes);
        dest.writeParcelable(userDrivingLicenseDTO, flags);
        dest.writeTypedList(popMsgs);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<UserInfoEntity> CREATOR = new Creator<UserInfoEntity>() {
        @Override
        public UserInfoEntity createFromParcel(Parcel in) {
            return new UserInfoEntity(in);
        }

        @Override
        public UserInfoEntity[] newArray(int size) {
            return new UserInfoEntity[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public TeamBean getTeam() {
        return team;
    }

    public int getUserState() {
        return userState;
    }

    public String getElemCodes() {
        return elemCodes;
    }

    public UserDrivingLicenseDTOBean getUserDrivingLicenseDTO() {
        return userDrivingLicenseDTO;
    }

    public List<PopMessageBean> getPopMsgs() {
        return popMsgs;
    }
}
