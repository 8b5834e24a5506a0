/*
 * Every field starts null and is set on its own. gender is Int? so that leaving it unset stays
 * distinct from sending 0.
 */
package com.rendara.superapp.ui.mine.entity

import com.rendara.superapp.base.body.BaseBody

/**
 * Profile change (link/account/edit). Only the fields that were set are sent (Gson leaves nulls
 * out); passwords are already hashed by the caller.
 */
class EditInfoBody : BaseBody() {
    var name: String? = null
    var gender: Int? = null
    var avatar: String? = null
    var oldUserPwd: String? = null
    var userPwd: String? = null
}
