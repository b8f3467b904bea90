/*
 * Turns each upstream Result for an SMS code response into a LoginResource, Success with its value
 * or Failure with its exception, and emits it downstream.
 */
package uz.mvd.presentation.login

import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.ResSmsCode

class LoginAuthenticationCollector(
    private val collector:FlowCollector<LoginResource>,
    private val outer:LoginAuthenticationFlow
): FlowCollector<Result<ResSmsCode>> {
    override suspend fun emit(value: Result<ResSmsCode>) {
        val mapped = when(value.isSuccess){
            // getOrThrow cannot throw here because isSuccess was checked first.
            true -> LoginResource.Success(value.getOrThrow())
            else -> LoginResource.Failure(checkNotNull(value.exceptionOrNull()))
        }
        collector.emit(mapped)
    }
}
