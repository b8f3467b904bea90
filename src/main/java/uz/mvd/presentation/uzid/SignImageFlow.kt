package uz.mvd.presentation.uzid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import uz.mvd.presentation.appeal.ResultImageResource

class SignImageFlow(
    private val flow: Flow<Result<ResponseBody>>
) : Flow<ResultImageResource> {

    /**
     * Each collect call collects the upstream download anew, turning every Result into an image resource.
     */
    override suspend fun collect(collector: FlowCollector<ResultImageResource>) {
        flow.collect(SignImageFlowCollector(collector))
    }
}
