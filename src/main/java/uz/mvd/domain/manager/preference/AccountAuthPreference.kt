/*
 * Declares read-write, nullable account state (three tokens, first and last name, and region,
 * district and quarter as Region values) plus a logout operation.
 */
package uz.mvd.domain.manager.preference

import uz.mvd.domain.model.Region

interface AccountAuthPreference {

    var accessToken: String?
    var refreshToken: String?
    var accidentToken: String?
    var firstName: String?
    var lastName: String?
    var region: Region?
    var district: Region?
    var quarter: Region?

    fun logout()

}
