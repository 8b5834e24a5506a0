/*
 * Carries a vehicle's carNo, month and vin as three required, non-null strings.
 */
package com.rendara.superapp.ui.data.entity

data class TruckReportBody(val carNo: String,val month: String,val vin: String) {}
