/*
 * Carries a driver's licence details as a request body that extends BaseBody, with a getter and
 * setter for each field. The constructor fills every field except id, which stays 0 until setId is
 * called. The date and validity strings are kept exactly as given, with no format check.
 */
package com.rendara.superapp.ui.mine.entity;

import com.rendara.superapp.base.body.BaseBody;

public class LicenseBody extends BaseBody {
    //车龄
    private int drivingAge;
    //初次领证日期
    private String drivingLicense;
    //证号
    private String drivingLicenseFileNo;
    //照片file_no
    private String drivingLicensePhoto;
    //有效期
    private String drivingLicenseValidity;
    /**
     * Left at 0 by the constructor, so a caller that needs an id must call setId afterwards.
     */
    private int id;
    //主驾准驾车型
    private String quasiDrivingModel;

    /**
     * Arguments follow field order with id left out.
     */
    public LicenseBody(int drivingAge, String drivingLicense, String drivingLicenseFileNo, String drivingLicensePhoto, String drivingLicenseValidity,  String quasiDrivingModel) {
        this.drivingAge = drivingAge;
        this.drivingLicense = drivingLicense;
        this.drivingLicenseFileNo = drivingLicenseFileNo;
        this.drivingLicensePhoto = drivingLicensePhoto;
        this.drivingLicenseValidity = drivingLicenseValidity;
        this.quasiDrivingModel = quasiDrivingModel;
    }

    public int getDrivingAge() {
        return drivingAge;
    }

    public void setDrivingAge(int drivingAge) {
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

    public String getQuasiDrivingModel() {
        return quasiDrivingModel;
    }

    public void setQuasiDrivingModel(String quasiDrivingModel) {
        this.quasiDrivingModel = quasiDrivingModel;
    }
}
