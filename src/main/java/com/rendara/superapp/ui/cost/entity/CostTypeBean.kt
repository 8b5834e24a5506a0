/*
 * Pairs a cost type name with a mutable flag marking its selection.
 */
package com.rendara.superapp.ui.cost.entity

data class CostTypeBean(var name :String ,
                        var isSelected :Boolean = false
)
