/*
 * Emits a failed Result carrying the given error into a collector of region lists.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.Region

private suspend fun FlowCollector<Result<List<Region>>>.applicantStatusFailure(error: Throwable) { emit(Result.failure(error)) }
