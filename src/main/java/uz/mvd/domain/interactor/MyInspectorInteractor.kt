/*
 * Turns the repository's inspector-detail stream into a stream of Result values: each item becomes
 * a success, an upstream exception becomes one final failure, and upstream work runs on the IO
 * context.
 */
package uz.mvd.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import uz.mvd.domain.manager.coroutines.CoroutineContextManager
import uz.mvd.domain.repository.MyInspectorRepository

class MyInspectorInteractor @Inject constructor(
    private val myInspectorRepository: MyInspectorRepository,
    private val coroutineContextManager: CoroutineContextManager
) {

    fun getInspectorDetail() =
        myInspectorRepository.getInspectorDetail()
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)
}
