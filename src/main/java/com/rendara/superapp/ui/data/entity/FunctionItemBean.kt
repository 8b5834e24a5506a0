/*
 * Serializable titled group holding a list of FunctionChildBean entries.
 */
package com.rendara.superapp.ui.data.entity

import java.io.Serializable

data class FunctionItemBean(var title: String, var dataList: List<FunctionChildBean>) : Serializable {
}
