/*
 * Persists the signed-in account's tokens, names and three-level location (region, district and
 * quarter) as key-value entries in one injected PreferenceSource. Each nullable property maps to
 * one or two string keys. A missing key or a stored empty string reads back as null, and assigning
 * null removes the key or keys. Each location is split into a name string and an int id, and the
 * name alone decides whether a value is present. logout hands the wipe to the source's clearAll
 * instead of removing these keys one by one.
 */
package uz.mvd.data.datasource.preference

import uz.mvd.data.manager.preference.source.PreferenceSource
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.Region

class AccountAuthPreferenceImpl(
    private val preferenceSource: PreferenceSource
) : AccountAuthPreference {

    private companion object {
        const val PREFERENCE_STRING_ACCIDENT_TOKEN = "preference_account_accident_token"
        const val PREFERENCE_STRING_ACCESS_TOKEN = "preference_account_auth_access"
        const val PREFERENCE_STRING_REFRESH_TOKEN = "preference_account_auth_refresh"
        const val PREFERENCE_STRING_FIRST_NAME = "preference_account_auth_first_name"
        const val PREFERENCE_STRING_LAST_NAME = "preference_account_auth_last_name"

        const val PREFERENCE_STRING_REGION_NAME = "preference_account_region_name"
        const val PREFERENCE_STRING_REGION_ID = "preference_account_region_id"

        const val PREFERENCE_STRING_DISTRICT_NAME = "preference_account_district_name"
        const val PREFERENCE_STRING_DISTRICT_ID = "preference_account_district_id"

        const val PREFERENCE_STRING_QUARTER_NAME = "preference_account_quarter_name"
        const val PREFERENCE_STRING_QUARTER_ID = "preference_account_quarter_id"
    }

    /**
     * An empty default makes an absent key and a stored empty token look the same, and both come
     * back as null.
     */
    override var accidentToken: String? get() {
        val token = preferenceSource.getString(PREFERENCE_STRING_ACCIDENT_TOKEN, "")
        return token.ifEmpty { null }
    }

    set(value) {
        if (value != null) {
            preferenceSource.setString(PREFERENCE_STRING_ACCIDENT_TOKEN, value)
        } else {
            preferenceSource.clear(PREFERENCE_STRING_ACCIDENT_TOKEN)
        }
    }

    override var accessToken: String? get() {
        val token = preferenceSource.getString(PREFERENCE_STRING_ACCESS_TOKEN, "")
        // The "Bearer " prefix is added only on read, and the setter stores the raw token. Storing
        // "abc" reads back as "Bearer abc", and writing that read value back would later read as
        // "Bearer Bearer abc".
        return token.ifEmpty { null }?.let {
            "Bearer $it"
        }
    }

    set(value) {
        if (value != null) {
            preferenceSource.setString(PREFERENCE_STRING_ACCESS_TOKEN, value)
        } else {
            preferenceSource.clear(PREFERENCE_STRING_ACCESS_TOKEN)
        }
    }

    override var refreshToken: String? get() {
        return preferenceSource.getString(PREFERENCE_STRING_REFRESH_TOKEN, "").ifEmpty { null }
    }

    set(value) {
        if (value != null) {
            preferenceSource.setString(PREFERENCE_STRING_REFRESH_TOKEN, value)
        } else {
            preferenceSource.clear(PREFERENCE_STRING_REFRESH_TOKEN)
        }
    }

    override var firstName: String? get() {
        return preferenceSource.getString(PREFERENCE_STRING_FIRST_NAME, "").ifEmpty { null }
    }

    set(value) {
        if (value != null) {
            preferenceSource.setString(PREFERENCE_STRING_FIRST_NAME, value)
        } else {
            preferenceSource.clear(PREFERENCE_STRING_FIRST_NAME)
        }
    }

    override var lastName: String? get() {
        return preferenceSource.getString(PREFERENCE_STRING_LAST_NAME, "").ifEmpty { null }
    }

    set(value) {
        if (value != null) {
            preferenceSource.setString(PREFERENCE_STRING_LAST_NAME, value)
        } else {
            preferenceSource.clear(PREFERENCE_STRING_LAST_NAME)
        }
    }

    /**
     * The name is checked before the id. A stored id with no name still yields null, and a name
     * whose id key is missing yields a Region with id 0.
     */
    override var region: Region? get() {
        val name = preferenceSource.getString(PREFERENCE_STRING_REGION_NAME, "")
        if (name.isEmpty()) return null
        val id = preferenceSource.getInt(PREFERENCE_STRING_REGION_ID, 0)
        return Region(id = id, name = name)
    }

    set(value) {
        // Name and id are written by two separate preference calls, so each is saved by its own
        // asynchronous apply.
        if (value != null) {
            preferenceSource.setString(PREFERENCE_STRING_REGION_NAME, value.name)
            preferenceSource.setInt(PREFERENCE_STRING_REGION_ID, value.id)
        } else {
            preferenceSource.clear(PREFERENCE_STRING_REGION_NAME)
            preferenceSource.clear(PREFERENCE_STRING_REGION_ID)
        }
    }

    /**
     * Uses the same name-then-id scheme as region, on the district keys.
     */
    override var district: Region? get() {
        val name = preferenceSource.getString(PREFERENCE_STRING_DISTRICT_NAME, "")
        if (name.isEmpty()) return null
        val id = preferenceSource.getInt(PREFERENCE_STRING_DISTRICT_ID, 0)
        return Region(id = id, name = name)
    }

    set(value) {
        if (value != null) {
            preferenceSource.setString(PREFERENCE_STRING_DISTRICT_NAME, value.name)
            preferenceSource.setInt(PREFERENCE_STRING_DISTRICT_ID, value.id)
        } else {
            preferenceSource.clear(PREFERENCE_STRING_DISTRICT_NAME)
            preferenceSource.clear(PREFERENCE_STRING_DISTRICT_ID)
        }
    }

    /**
     * Uses the same name-then-id scheme as region, on the quarter keys.
     */
    override var quarter: Region? get() {
        val name = preferenceSource.getString(PREFERENCE_STRING_QUARTER_NAME, "")
        if (name.isEmpty()) return null
        val id = preferenceSource.getInt(PREFERENCE_STRING_QUARTER_ID, 0)
        return Region(id = id, name = name)
    }

    set(value) {
        if (value != null) {
            preferenceSource.setString(PREFERENCE_STRING_QUARTER_NAME, value.name)
            preferenceSource.setInt(PREFERENCE_STRING_QUARTER_ID, value.id)
        } else {
            preferenceSource.clear(PREFERENCE_STRING_QUARTER_NAME)
            preferenceSource.clear(PREFERENCE_STRING_QUARTER_ID)
        }
    }

    /**
     * This clears the whole backing source, so any other keys written to the same source are lost
     * too.
     */
    override fun logout() {
        preferenceSource.clearAll()
    }
}
