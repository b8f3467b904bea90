/*
 * Fetches inspector information for the user's stored quarter, using the stored access token.
 */
package uz.mvd.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import uz.mvd.data.datasource.network.service.MyInspectorService
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.repository.MyInspectorRepository

class MyInspectorRepositoryImpl @Inject constructor(
    private val myInspectorService: MyInspectorService,
    private val authPreference: AccountAuthPreference
) : MyInspectorRepository {
    override fun getInspectorDetail() :Flow<Any> {
        // The result is typed Flow<Any>, so callers must cast it. The quarter id is 0 when none is
        // stored.
        return myInspectorService.getInspectorInfo(
            authPreference.accessToken ?: "",
            authPreference.quarter?.id ?: 0
        )
    }
}
