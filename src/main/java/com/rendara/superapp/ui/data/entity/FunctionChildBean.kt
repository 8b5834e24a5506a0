/*
 * Serializable code-and-name pair; both values are required and non-null.
 */
package com.rendara.superapp.ui.data.entity

import java.io.Serializable

data class FunctionChildBean(var code: String, var name: String) : Serializable {
}
