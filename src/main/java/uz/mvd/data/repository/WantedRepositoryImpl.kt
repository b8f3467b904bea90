/*
 * Implements the wanted-person repository by passing the search type, page number and the two
 * optional name and birth-date filters straight to the network service, together with a fixed
 * endpoint address.
 */
package uz.mvd.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import uz.mvd.data.datasource.network.service.WantedService
import uz.mvd.domain.model.WantedPersonResponse
import uz.mvd.domain.repository.WantedRepository

class WantedRepositoryImpl @Inject constructor(
    private val wantedService: WantedService
) : WantedRepository {

    companion object {
        private const val WANTED_URL = "https://api.service.example/api/v1/wanted/list"
    }

    override fun getWantedList(
        type: Int,
        page: Int,
        fio: String?,
        birthDay: String?
    ): Flow<WantedPersonResponse> {
        // The service's Flow is returned unchanged, with no mapping, caching or null checks on the
        // optional filters.
        return wantedService.getWantedPersons(
            WANTED_URL,
            type,
            page,
            fio,
            birthDay
        )
    }

}
