/*
 * Fetches pages of wanted persons using a type kept on the interactor, and wraps each page in
 * Result so that errors reach collectors as a failure, not an exception.
 */
package uz.mvd.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import uz.mvd.domain.manager.coroutines.CoroutineContextManager
import uz.mvd.domain.model.WantedPerson
import uz.mvd.domain.repository.WantedRepository

class WantedInteractor @Inject constructor(
    private val wantedRepository: WantedRepository,
    private val coroutineContextManager: CoroutineContextManager
) {
    private var type: Int = 1
    var name: String = ""
    var birthday: String = ""

    /**
     * The type is read when getWantedList is called, so a change affects only flows created
     * afterwards.
     */
    fun setType(type: Int) {
        this.type = type
    }

    fun getWantedList(page: Int, fio: String, birthDay: String): Flow<Result<List<WantedPerson>>> {
        // Null results become an empty list, so callers cannot tell an empty page from a missing
        // list.
        return wantedRepository.getWantedList(type, page, fio, birthDay)
            .map { response ->
                return@map Result.success(response.results.orEmpty())
            }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)
    }
}
