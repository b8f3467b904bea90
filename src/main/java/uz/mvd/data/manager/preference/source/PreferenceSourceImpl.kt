/*
 * Puts the PreferenceSource contract on a single Android SharedPreferences file. Reads come
 * straight from SharedPreferences. Each write opens its own editor and commits it with apply,
 * which updates memory at once and writes to disk in the background. Types that SharedPreferences
 * lacks are mapped onto ones it has: a Double is stored as the raw bits of a Long, and a list is
 * stored as a string set.
 */
package uz.mvd.data.manager.preference.source

import android.content.SharedPreferences

class PreferenceSourceImpl(
    private val sharedPreferences: SharedPreferences
) : PreferenceSource {

    override fun getAll(): Map<String, *> {
        return sharedPreferences.all
    }

    override fun getBoolean(tag: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(tag, defaultValue)
    }

    override fun getDouble(tag: String, defaultValue: Double): Double {
        // The fallback Double goes in as Long bits and comes back through fromBits, so an absent
        // tag returns the fallback itself. Because of this, a value written with setLong under the
        // same tag would read back as an unrelated Double.
        return Double.fromBits(sharedPreferences.getLong(tag, defaultValue.toBits()))
    }

    override fun getInt(tag: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(tag, defaultValue)
    }

    override fun getLong(tag: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(tag, defaultValue)
    }

    override fun getString(tag: String, defaultValue: String): String {
        // SharedPreferences.getString has a nullable platform type, and a null result becomes an
        // empty string here.
        return sharedPreferences.getString(tag, defaultValue) ?: ""
    }

    override fun getStringList(tag: String): List<String> {
        // Storing as a set loses order and duplicates. Writing ["a", "a", "b"] reads back as two
        // items, in whatever order the set gives.
        return sharedPreferences.getStringSet(tag, emptySet())?.toList() ?: emptyList()
    }

    override fun setBoolean(tag: String, value: Boolean) {
        // apply returns nothing and does not report write failures.
        sharedPreferences.edit().putBoolean(tag, value).apply()
    }

    override fun setDouble(tag: String, value: Double) {
        // toRawBits keeps the exact bit pattern of a NaN, while the getter's fallback path uses
        // toBits, which maps every NaN to one canonical pattern.
        sharedPreferences.edit().putLong(tag, value.toRawBits()).apply()
    }

    override fun setInt(tag: String, value: Int) {
        sharedPreferences.edit().putInt(tag, value).apply()
    }

    override fun setStringList(tag: String, values: List<String>) {
        // The list is converted with toSet before storing, which is why getStringList cannot
        // return the original order or duplicates.
        sharedPreferences.edit().putStringSet(tag, values.toSet()).apply()
    }

    override fun setLong(tag: String, value: Long) {
        sharedPreferences.edit().putLong(tag, value).apply()
    }

    override fun setString(tag: String, value: String) {
        sharedPreferences.edit().putString(tag, value).apply()
    }

    override fun clear(tag: String) {
        sharedPreferences.edit().remove(tag).apply()
    }

    override fun clearAll() {
        // This empties the whole SharedPreferences file behind this source, not only the keys one
        // caller has written.
        sharedPreferences.edit().clear().apply()
    }

    override fun contains(tag: String): Boolean {
        return sharedPreferences.contains(tag)
    }

}
