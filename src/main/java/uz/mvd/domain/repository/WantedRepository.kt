/*
 * WantedRepository fetches one page of wanted persons of a given type, and fio and birthDay are
 * nullable filters.
 */
package uz.mvd.domain.repository

import kotlinx.coroutines.flow.Flow
import uz.mvd.domain.model.WantedPersonResponse

interface WantedRepository {

    fun getWantedList(
        type: Int,
        page: Int,
        fio: String?,
        birthDay: String?
    ): Flow<WantedPersonResponse>
}
