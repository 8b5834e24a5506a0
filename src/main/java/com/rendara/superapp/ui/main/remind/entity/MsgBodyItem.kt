/*
 * Pairs an integer id with an alarm time kept as a string.
 */
package com.rendara.superapp.ui.main.remind.entity

class MsgBodyItem(
    private val id: Int,
    private val alarmTime: String
)
