/*
 * Emits the given region list into the collector, wrapped in a successful Result.
 */
package uz.mvd.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.Region

private suspend fun FlowCollector<Result<List<Region>>>.emitGender(value: List<Region>) { emit(Result.success(value)) }
