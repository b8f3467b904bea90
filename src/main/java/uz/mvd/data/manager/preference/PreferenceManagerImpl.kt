/*
 * Builds PreferenceSource wrappers over private-mode SharedPreferences files named by the caller.
 * It remembers each wrapper it creates, so clearAll can empty all of them.
 */
package uz.mvd.data.manager.preference

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import uz.mvd.data.manager.preference.source.PreferenceSource
import uz.mvd.data.manager.preference.source.PreferenceSourceImpl

class PreferenceManagerImpl @Inject constructor(
    private val context: Context
) : PreferenceManager() {

    /**
     * Every create call appends to this list with no check for an existing name. Creating the same
     * name twice leaves two wrappers over the same file.
     */
    private val sources = mutableListOf<PreferenceSource>()

    override fun create(preferenceName: String): PreferenceSource {
        val source = PreferenceSourceImpl(getSharedPreferences(preferenceName))
        sources.add(source)
        return source
    }

    override fun clearAll() {
        sources.forEach { it.clearAll() }
    }

    private fun getSharedPreferences(preferenceName: String): SharedPreferences {
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }

}
