/*
 * Describes one vehicle fault record by vehicle, engine, fault code and controller, place, time,
 * level, status and team, with every field nullable and null by default.
 */
package com.rendara.superapp.ui.function.entity

data class OneKeyItem(
    val carNo: String? = null,
    val engine: String? = null,
    val engineTypeName: String? = null,
    val faultCode: String? = null,
    val faultController: String? = null,
    val happenPlace: String? = null,
    val happenTime: String? = null,
    val level: Int? = null,
    val status: Int? = null,
    val teamCode: String? = null,
    val teamName: String? = null,
    val tid: String? = null,
    val title: String? = null,
    val vinCode: String? = null
)
