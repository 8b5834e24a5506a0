/*
 * Holds one driver's profile as an immutable data class, with value equality, copy and toString
 * over all its properties.
 */
package com.rendara.superapp.ui.task.entity

/**
 * Text and list fields are nullable, while the Int fields such as id, drivingAge and maritalStatus
 * are not and must always hold a value.
 */
data class Driver(
    val birthday: String?,
    val dmsPhoto: List<Any?>?,
    val driverName: String?,
    val driverPhone: String?,
    val drivingAge: Int,
    val drivingLicense: String?,
    val drivingLicenseFileNo: String?,
    val drivingLicensePhoto: String?,
    val drivingLicenseValidity: String?,
    val gender: String?,
    val id: Int,
    val idPhoto: String?,
    val identityCard: String?,
    val issuingAuthority: String?,
    val livePlace: String?,
    val maritalStatus: Int,
    val nativePlace: String?,
    val phonePhoto: String?,
    val quasiDrivingModel: Int,
    val teamCode: String?,
    val teamName: String?,
    val workCertificate: String?,
    val workCertificateOffice: String?,
    val workCertificatePhoto: String?,
    val workCertificateValidity: String?
)
