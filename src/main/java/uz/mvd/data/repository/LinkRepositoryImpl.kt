/*
 * Reads links from LinkService using the stored access token. A single link is fetched together
 * with the user's stored quarter.
 */
package uz.mvd.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import uz.mvd.data.datasource.network.service.LinkService
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.LinkResponse
import uz.mvd.domain.repository.LinkRepository

class LinkRepositoryImpl @Inject constructor(
    private val linkService: LinkService,
    private val accountAuthPreference: AccountAuthPreference
) : LinkRepository {
    override fun getAllLinks(
    ): Flow<List<LinkResponse>> {
        return linkService.getLinks(accountAuthPreference.accessToken ?: "")
    }

    override fun getInsideLink(
        linkId: Int,
    ): Flow<LinkResponse> {
        // The stored quarter's id is sent along with the link id. If no quarter is stored, 0 is
        // sent instead.
        return linkService.getInsideLink(
            accountAuthPreference.accessToken ?: "",
            linkId, accountAuthPreference.quarter?.id ?: 0
        )
    }
}
