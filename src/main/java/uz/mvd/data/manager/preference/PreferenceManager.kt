/*
 * Abstract factory for named PreferenceSource objects, plus a way to wipe everything.
 */
package uz.mvd.data.manager.preference

import uz.mvd.data.manager.preference.source.PreferenceSource

abstract class PreferenceManager {

    abstract fun create(preferenceName: String): PreferenceSource

    abstract fun clearAll()

}
