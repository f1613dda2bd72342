// Stand-in for LitePal (org.litepal): the Kotlin extensions find<T>() and LitePal.findFirst<T>().
package org.litepal.extension

import org.litepal.FluentQuery
import org.litepal.LitePal

inline fun <reified T> FluentQuery.find(): List<T> = find(T::class.java)

inline fun <reified T> LitePal.findFirst(): T? = LitePal.findFirst(T::class.java)
