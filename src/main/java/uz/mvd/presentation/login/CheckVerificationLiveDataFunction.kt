/*
 * Exposes SMS verification results as LiveData by switch-mapping each checkVerificationCodeRequest
 * value through a CheckVerificationSwitchMap built with this function.
 */
package uz.mvd.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

internal class CheckVerificationLiveDataFunction(internal val viewModel: LoginFragmentViewModel) :
    () -> LiveData<SmsResource> {
    override fun invoke(): LiveData<SmsResource> =
        viewModel.checkVerificationCodeRequest.switchMap(CheckVerificationSwitchMap(this)::apply)
}
