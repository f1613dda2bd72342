// Stand-in for LitePal (org.litepal): the LitePal entry point. Static for Java through @JvmStatic.
package org.litepal

import android.content.ContentValues
import android.content.Context
import org.litepal.crud.Orm

object LitePal {
    // Keeps the application context; the database named in assets/litepal.xml opens on first use.
    @JvmStatic
    fun initialize(context: Context) = Orm.init(context)

    @JvmStatic
    fun where(vararg conditions: String): FluentQuery = FluentQuery().where(*conditions)

    @JvmStatic
    fun limit(n: Int): FluentQuery = FluentQuery().limit(n)

    @JvmStatic
    fun order(column: String): FluentQuery = FluentQuery().order(column)

    @JvmStatic
    fun count(modelClass: Class<*>): Int = FluentQuery().count(modelClass)

    @JvmStatic
    fun <T> findFirst(modelClass: Class<T>): T? = FluentQuery().findFirst(modelClass)

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>): List<T> = FluentQuery().find(modelClass)

    @JvmStatic
    fun <T> find(modelClass: Class<T>, id: Long): T? = FluentQuery().where("id = ?", id.toString()).findFirst(modelClass)

    @JvmStatic
    fun updateAll(modelClass: Class<*>, values: ContentValues, vararg conditions: String): Int =
        Orm.updateAll(modelClass, values, conditions)
}
