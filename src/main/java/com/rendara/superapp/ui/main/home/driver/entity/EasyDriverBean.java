/*
 * Holds one driver's profile record and makes it a Parcelable so it can be passed between Android
 * components inside a Parcel. writeToParcel flattens the fields in a fixed order, and both the
 * protected Parcel constructor (used by CREATOR) and readFromParcel read them back in that same
 * order. DriverNode wraps an instance so DriverProvider can show its name in the home driver list.
 */
package com.rendara.superapp.ui.main.home.driver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EasyDriverBean implements Parcelable {

    /**
     * Android's Parcel machinery looks this field up by name to rebuild instances;
     * createFromParcel delegates to the protected constructor, and newArray only allocates a typed
     * array whose entries are all null.
     */
    public static final Creator<EasyDriverBean> CREATOR = new Creator<EasyDriverBean>() {
        @Override
        public EasyDriverBean createFromParcel(Parcel source) {
            return new EasyDriverBean(source);
        }

        @Override
        public EasyDriverBean[] newArray(int size) {
            return new EasyDriverBean[size];
        }
    };

    /**
     * Text fields start as null and the two int fields start as 0 until a setter, constructor or
     * parcel read fills them.
     */
    private String driverName;
    private String driverPhone;
    private String drivingAge;
    private String drivingLicense;
    private String drivingLicenseFileNo;
    private String drivingLicensePhoto;
    private String drivingLicenseValidity;
    private int id;
    private String identityCard;
    private String issuingAuthority;
    private String phonePhoto;
    private int quasiDrivingModel;
    private String teamCode;
    private String teamName;
    /**
     * May be null; writeStringList records null as a marker, and createStringArrayList turns that
     * marker back into null rather than an empty list.
     */
    private List<String> dmsPhoto;

    /**
     * Sets only the name, so every other field stays null or 0; this is enough for DriverProvider,
     * which reads nothing but the name.
     */
    public EasyDriverBean(String driverName) {
        this.driverName = driverName;
    }

    public List<String> getDmsPhoto() {
        return dmsPhoto;
    }

    public void setDmsPhoto(List<String> dmsPhoto) {
        this.dmsPhoto = dmsPhoto;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDrivingAge() {
        return drivingAge;
    }

    public void setDrivingAge(String drivingAge) {
        this.drivingAge = drivingAge;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getDrivingLicenseFileNo() {
        return drivingLicenseFileNo;
    }

    public void setDrivingLicenseFileNo(String drivingLicenseFileNo) {
        this.drivingLicenseFileNo = drivingLicenseFileNo;
    }

    public String getDrivingLicensePhoto() {
        return drivingLicensePhoto;
    }

    public void setDrivingLicensePhoto(String drivingLicensePhoto) {
        this.drivingLicensePhoto = drivingLicensePhoto;
    }

    public String getDrivingLicenseValidity() {
        return drivingLicenseValidity;
    }

    public void setDrivingLicenseValidity(String drivingLicenseValidity) {
        this.drivingLicenseValidity = drivingLicenseValidity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public String getPhonePhoto() {
        return phonePhoto;
    }

    public void setPhonePhoto(String phonePhoto) {
        this.phonePhoto = phonePhoto;
    }

    public int getQuasiDrivingModel() {
        return quasiDrivingModel;
    }

    public void setQuasiDrivingModel(int quasiDrivingModel) {
        this.quasiDrivingModel = quasiDrivingModel;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: dmsPhoto, the seven driver strings, id, three
        // strings, quasiDrivingModel, teamCode, teamName. Adding or moving a field means changing
        // the same position here, in readFromParcel and in the Parcel constructor, otherwise every
        // later value is read into the wrong field.
        dest.writeStringList(this.dmsPhoto);
        dest.writeString(this.driverName);
        dest.writeString(this.driverPhone);
        dest.writeString(this.drivingAge);
        dest.writeString(this.drivingLicense);
        dest.writeString(this.drivingLicenseFileNo);
        dest.writeString(this.drivingLicensePhoto);
        dest.writeString(this.drivingLicenseValidity);
        // Ints are written with writeInt, so the readers must use readInt at exactly this slot;
        // reading a string here would shift every following value.
        dest.writeInt(this.id);
        dest.writeString(this.identityCard);
        dest.writeString(this.issuingAuthority);
        dest.writeString(this.phonePhoto);
        dest.writeInt(this.quasiDrivingModel);
        dest.writeString(this.teamCode);
        dest.writeString(this.teamName);
    }

    /**
     * Overwrites every field of an existing instance from the parcel, in the same order that
     * writeToParcel uses, including replacing dmsPhoto with a new list.
     */
    public void readFromParcel(Parcel source) {
        this.dmsPhoto = source.createStringArrayList();
        this.driverName = source.readString();
        this.driverPhone = source.readString();
        this.drivingAge = source.readString();
        this.drivingLicense = source.readString();
        this.drivingLicenseFileNo = source.readString();
        this.drivingLicensePhoto = source.readString();
        this.drivingLicenseValidity = source.readString();
        this.id = source.readInt();
        this.identityCard = source.readString();
        this.issuingAuthority = source.readString();
        this.phonePhoto = source.readString();
        this.quasiDrivingModel = source.readInt();
        this.teamCode = source.readString();
        this.teamName = source.readString();
    }

    /**
     * Leaves every field at its default: null strings and list, 0 for id and quasiDrivingModel.
     */
    public EasyDriverBean() {
    }

    /**
     * Called by CREATOR; it mirrors readFromParcel line for line, so any change to one must be
     * copied to the other.
     */
    protected EasyDriverBean(Parcel in) {
        this.dmsPhoto = in.createStringArrayList();
        this.driverName = in.readString();
        this.driverPhone = in.readString();
        this.drivingAge = in.readString();
        this.drivingLicense = in.readString();
        this.drivingLicenseFileNo = in.readString();
        this.drivingLicensePhoto = in.readString();
        this.drivingLicenseValidity = in.readString();
        this.id = in.readInt();
        this.identityCard = in.readString();
        this.issuingAuthority = in.readString();
        this.phonePhoto = in.readString();
        this.quasiDrivingModel = in.readInt();
        this.teamCode = in.readString();
        this.teamName = in.readString();
    }
}
