/*
 * Wraps a flow of SMS code results so that collecting it sends the upstream through a
 * LoginAuthenticationCollector, which delivers LoginResource values.
 */
package uz.mvd.presentation.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uz.mvd.domain.model.ResSmsCode

class LoginAuthenticationFlow(
    private val upstream:Flow<Result<ResSmsCode>>
):Flow<LoginResource> {
    override suspend fun collect(collector: FlowCollector<LoginResource>) {
        upstream.collect(LoginAuthenticationCollector(collector,this))
    }
}
