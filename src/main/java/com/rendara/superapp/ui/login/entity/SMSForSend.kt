/*
 * Holds the phone number and an Int type for an SMS request; @Keep stops the shrinker from
 * removing or renaming it.
 */
package com.rendara.superapp.ui.login.entity

import androidx.annotation.Keep

@Keep
data class SMSForSend(
    val phone: String,
    val type: Int
){
    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it; it starts
     * empty.
     */
    var code = ""
}
