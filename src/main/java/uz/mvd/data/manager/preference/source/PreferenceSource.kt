/*
 * Contract for typed key-value storage, keyed by string tags. Each typed getter takes a fallback
 * for a tag with no value, while getStringList takes none. clear removes one tag, clearAll removes
 * every tag, and contains tests whether a tag is present.
 */
package uz.mvd.data.manager.preference.source

interface PreferenceSource {

    fun getAll(): Map<String, *>

    fun getString(tag: String, defaultValue: String): String

    fun setString(tag: String, value: String)

    fun getStringList(tag: String): List<String>

    fun setStringList(tag: String, values: List<String>)

    fun getInt(tag: String, defaultValue: Int): Int

    fun setInt(tag: String, value: Int)

    fun getDouble(tag: String, defaultValue: Double): Double

    fun setDouble(tag: String, value: Double)

    fun getLong(tag: String, defaultValue: Long): Long

    fun setLong(tag: String, value: Long)

    fun getBoolean(tag: String, defaultValue: Boolean): Boolean

    fun setBoolean(tag: String, value: Boolean)

    fun clear(tag: String)

    fun clearAll()

    fun contains(tag: String): Boolean

}
