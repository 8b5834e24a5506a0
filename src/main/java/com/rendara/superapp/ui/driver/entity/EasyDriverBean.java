/*
 * Holds one driver's profile (contact details, licence data, photo references, team) and moves it
 * between Android components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel all handle the fifteen fields in one fixed order. That order is the only thing
 * linking writer to reader, because Parcel stores no field names. A field added, removed or moved
 * must change in all three places, or every later value is read into the wrong field.
 */
package com.rendara.superapp.ui.driver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EasyDriverBean implements Parcelable {
    /**
     * May be null. writeStringList records null with a marker, and createStringArrayList gives
     * null back, so the null survives a round trip.
     */
    private List<String> dmsPhoto;
    private String driverName;
    private String driverPhone;
    private String drivingAge;
    private String drivingLicense;
    private String drivingLicenseFileNo;
    private String drivingLicensePhoto;
    private String drivingLicenseValidity;
    /**
     * Primitive, so 0 when never set or when built from the name-only constructor.
     */
    private int id;
    private String identityCard;
    private String issuingAuthority;
    private String phonePhoto;
    /**
     * Primitive like id, so it reads as 0 when unset rather than null.
     */
    private int quasiDrivingModel;
    private String teamCode;
    private String teamName;

    /**
     * Sets only the name; every other String and the list stay null and both ints stay 0.
     */
    public EasyDriverBean(String driverName) {
        this.driverName = driverName;
    }

    public List<String> getDmsPhoto() {
        return this.dmsPhoto;
    }

    public String getDriverName() {
        return this.driverName;
    }

    public String getDriverPhone() {
        return this.driverPhone;
    }

    public String getDrivingAge() {
        return this.drivingAge;
    }

    public String getDrivingLicense() {
        return this.drivingLicense;
    }

    public String getDrivingLicenseFileNo() {
        return this.drivingLicenseFileNo;
    }

    public String getDrivingLicensePhoto() {
        return this.drivingLicensePhoto;
    }

    public String getDrivingLicenseValidity() {
        return this.drivingLicenseValidity;
    }

    public int getId() {
        return this.id;
    }

    public String getIdentityCard() {
        return this.identityCard;
    }

    public String getIssuingAuthority() {
        return this.issuingAuthority;
    }

    public String getPhonePhoto() {
        return this.phonePhoto;
    }

    public int getQuasiDrivingModel() {
        return this.quasiDrivingModel;
    }

    public String getTeamCode() {
        return this.teamCode;
    }

    public String getTeamName() {
        return this.teamName;
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor. It only works if
     * the parcel's position is at the start of a block written by writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        this.dmsPhoto = parcel.createStringArrayList();
        this.driverName = parcel.readString();
        this.driverPhone = parcel.readString();
        this.drivingAge = parcel.readString();
        this.drivingLicense = parcel.readString();
        this.drivingLicenseFileNo = parcel.readString();
        this.drivingLicensePhoto = parcel.readString();
        this.drivingLicenseValidity = parcel.readString();
        // One of the two readInt calls; each must line up with the writeInt in the same slot of
        // writeToParcel, or the following strings shift.
        this.id = parcel.readInt();
        this.identityCard = parcel.readString();
        this.issuingAuthority = parcel.readString();
        this.phonePhoto = parcel.readString();
        this.quasiDrivingModel = parcel.readInt();
        this.teamCode = parcel.readString();
        this.teamName = parcel.readString();
    }

    public void setDmsPhoto(List<String> dmsPhoto) {
        this.dmsPhoto = dmsPhoto;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDrivingAge(String drivingAge) {
        this.drivingAge = drivingAge;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setDrivingLicenseFileNo(String drivingLicenseFileNo) {
        this.drivingLicenseFileNo = drivingLicenseFileNo;
    }

    public void setDrivingLicensePhoto(String drivingLicensePhoto) {
        this.drivingLicensePhoto = drivingLicensePhoto;
    }

    public void setDrivingLicenseValidity(String drivingLicenseValidity) {
        this.drivingLicenseValidity = drivingLicenseValidity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public void setPhonePhoto(String phonePhoto) {
        this.phonePhoto = phonePhoto;
    }

    public void setQuasiDrivingModel(int quasiDrivingModel) {
        this.quasiDrivingModel = quasiDrivingModel;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // This sequence is the wire format; keep it identical to the reads in the Parcel
        // constructor and readFromParcel.
        parcel.writeStringList(this.dmsPhoto);
        parcel.writeString(this.driverName);
        parcel.writeString(this.driverPhone);
        parcel.writeString(this.drivingAge);
        parcel.writeString(this.drivingLicense);
        parcel.writeString(this.drivingLicenseFileNo);
        parcel.writeString(this.drivingLicensePhoto);
        parcel.writeString(this.drivingLicenseValidity);
        parcel.writeInt(this.id);
        parcel.writeString(this.identityCard);
        parcel.writeString(this.issuingAuthority);
        parcel.writeString(this.phonePhoto);
        parcel.writeInt(this.quasiDrivingModel);
        parcel.writeString(this.teamCode);
        parcel.writeString(this.teamName);
    }

    /**
     * Leaves every field at its default; readFromParcel or the setters fill it later.
     */
    public EasyDriverBean() {
    }

    /**
     * Mirrors readFromParcel step for step; keep the two in sync with writeToParcel.
     */
    public EasyDriverBean(Parcel parcel) {
        this.dmsPhoto = parcel.createStringArrayList();
        this.driverName = parcel.readString();
        this.driverPhone = parcel.readString();
        this.drivingAge = parcel.readString();
        this.drivingLicense = parcel.readString();
        this.drivingLicenseFileNo = parcel.readString();
        this.drivingLicensePhoto = parcel.readString();
        this.drivingLicenseValidity = parcel.readString();
        this.id = parcel.readInt();
        this.identityCard = parcel.readString();
        this.issuingAuthority = parcel.readString();
        this.phonePhoto = parcel.readString();
        this.quasiDrivingModel = parcel.readInt();
        this.teamCode = parcel.readString();
        this.teamName = parcel.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel,
     * so it must stay public, static and named exactly this.
     */
    public static final Parcelable.Creator<EasyDriverBean> CREATOR = new Parcelable.Creator<EasyDriverBean>() {

        @Override
        public EasyDriverBean createFromParcel(Parcel parcel) {
            return new EasyDriverBean(parcel);
        }

        @Override
        public EasyDriverBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new EasyDriverBean[size];
        }
    };
}
