/*
 * LinkRepository yields either the full link list or a single link looked up by its id.
 */
package uz.mvd.domain.repository

import kotlinx.coroutines.flow.Flow
import uz.mvd.domain.model.LinkResponse

interface LinkRepository {
    fun getAllLinks(): Flow<List<LinkResponse>>

    fun getInsideLink(linkId: Int): Flow<LinkResponse>
}
