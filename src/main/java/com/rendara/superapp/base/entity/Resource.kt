package com.rendara.superapp.base.entity

/**
 * Error is typed Nothing, so with covariant T it fits any Resource<T>. Open (not sealed), so a
 * screen handles only the states it cares about.
 */
abstract class Resource<out T> {
    data class Success<out T>(val data: T?) : Resource<T>()

    data class Failure<out T>(
        val failMsg: String?, val failCode: Int?, val data: T? = null
    ) : Resource<T>()

    data class Error(val throwable: Throwable?) : Resource<Nothing>()

    object Loading : Resource<Nothing>()

}
