/*
 * Holds one driver's record as immutable values: identity, licence and work-certificate details,
 * photos, and team. Every property is non-null, so whatever builds it must supply each value.
 * Several photos are single strings, but dmsPhoto is a list.
 */
package com.rendara.superapp.ui.main.monitor.entity

/**
 * Being a data class, equality and copy cover all twenty-five constructor properties, including
 * the photo list.
 */
data class DriverX(
    val birthday: String,
    val dmsPhoto: List<String>,
    val driverName: String,
    val driverPhone: String,
    val drivingAge: Int,
    val drivingLicense: String,
    val drivingLicenseFileNo: String,
    val drivingLicensePhoto: String,
    val drivingLicenseValidity: String,
    val gender: String,
    val id: Int,
    val idPhoto: String,
    val identityCard: String,
    val issuingAuthority: String,
    val livePlace: String,
    val maritalStatus: Int,
    val nativePlace: String,
    val phonePhoto: String,
    val quasiDrivingModel: Int,
    val teamCode: String,
    val teamName: String,
    val workCertificate: String,
    val workCertificateOffice: String,
    val workCertificatePhoto: String,
    val workCertificateValidity: String
)
