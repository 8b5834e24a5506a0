/*
 * A picker row holding an int id, a license-type label and an optional code; the picker shows the
 * label through getPickerViewText. The two-argument constructor leaves code null until setCode or
 * the three-argument constructor sets it.
 */
package com.rendara.superapp.ui.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

public final class CardBean implements IPickerViewData {
    private String code;
    private int id;
    private String licenseType;

    public CardBean(int id, String licenseType) {
        this.id = id;
        this.licenseType = licenseType;
    }

    public final String getCode() {
        return this.code;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLicenseType() {
        return this.licenseType;
    }

    @Override
    public String getPickerViewText() {
        // The picker's display text, the same value getLicenseType returns.
        return this.licenseType;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public CardBean(int id, String licenseType, String code) {
        this.id = id;
        this.licenseType = licenseType;
        this.code = code;
    }

}
