/*
 * Holds one driver's record as a mutable value object with no behaviour of its own: personal
 * details, phone, licence and certificate numbers and validity fields, photo fields and team
 * identifiers.
 */
package com.rendara.superapp.ui.data.entity

import java.io.Serializable

/**
 * Every property has a default (empty string, zero or empty list), so Driver() builds a blank
 * record; as a data class, equals, hashCode and copy use all these properties, and Serializable
 * marks it for Java serialization.
 */
data class Driver(
    var birthday: String = "",
    var borderCertificateNo: String = "",
    var borderCertificatePhoto: String = "",
    var borderCertificateValidity: String = "",
    var dictName: String = "",
    var dmsPhoto: List<String> = emptyList(),
    var driverName: String = "",
    var driverPhone: String = "",
    var drivingAge: Int = 0,
    var drivingLicense: String = "",
    var drivingLicenseFileNo: String = "",
    var drivingLicensePhoto: String = "",
    var drivingLicenseValidity: String = "",
    var gender: String = "",
    var id: Int = 0,
    var idPhoto: String = "",
    var identityCard: String = "",
    var issuingAuthority: String = "",
    var livePlace: String = "",
    var maritalStatus: Int = 0,
    var nativePlace: String = "",
    var newEnergyDriverId: Int = 0,
    var phonePhoto: String = "",
    var quasiDrivingModel: Int = 0,
    var teamCode: String = "",
    var teamName: String = "",
    var workCertificate: String = "",
    var workCertificateOffice: String = "",
    var workCertificatePhoto: String = "",
    var workCertificateValidity: String ="",
    var ydriverId: String = "",
    var yiyiMerchantId: String = "",
    var yiyiTeamId: String = "",
) : Serializable
