/*
 * Wraps repository link flows: each value is cached in a field and emitted as Result.success,
 * while an upstream error becomes one Result.failure, with upstream work run on the IO context.
 */
package uz.mvd.domain.interactor

import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import uz.mvd.domain.manager.coroutines.CoroutineContextManager
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.LinkResponse
import uz.mvd.domain.repository.LinkRepository

class LinkInteractor @Inject constructor(
    private val repository: LinkRepository,
    private val authPreference: AccountAuthPreference,
    private val coroutineContextManager: CoroutineContextManager
) {
    private var links: List<LinkResponse> = emptyList()
    /**
     * Stays 0 until setLinkId is called.
     */
    private var linkId: Int = 0
    private var insidelink: LinkResponse by Delegates.notNull()

    fun getLinks(): Flow<Result<List<LinkResponse>>> = repository.getAllLinks().onEach {
        links = it
    }.map {
        Result.success(it)
    }.catch {
        emit(Result.failure(it))
    }.flowOn(coroutineContextManager.ioContext)

    /**
     * linkId is read when this method is called, so call setLinkId first; a later change does not
     * affect a flow already returned.
     */
    fun getInsideLink(): Flow<Result<LinkResponse>> = repository.getInsideLink(linkId).onEach {
        insidelink = it
    }.map {
        Result.success(it)
    }.catch {
        emit(Result.failure(it))
    }.flowOn(coroutineContextManager.ioContext)

    fun setLinkId(linkId: Int) {
        this.linkId = linkId
    }
}
