/*
 * Confirms a one-time code: each edit of etOTP goes to LoginFragmentViewModel through setCode, and
 * tapping tvLogin asks the view model to verify it, navigating to main on success or showing a
 * toast on failure. A 121-second countdown gates resending. When it ends, isSendAgainEnabled
 * becomes true, so the resend button calls login(). A successful login stores the new objectId and
 * sets the flag back to false, which restarts the same timer.
 */
package uz.mvd.presentation.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.presentation.Application
import uz.mvd.support.extension.formatDate
import uz.mvd.support.extension.getDrawable
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick
import retrofit2.HttpException
import uz.mvd.databinding.FragmentOtpConfirmationBinding

class OTPFragment : Fragment(R.layout.fragment_otp_confirmation) {

    /**
     * Filled by appComponent.inject in onCreate; the viewModels delegate is lazy, so it reads this
     * only on first use of viewModel.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel: LoginFragmentViewModel by viewModels{factory}
    private val binding by viewBinding(FragmentOtpConfirmationBinding::bind)

    companion object {
        // 121 000 ms total with a tick every 1 000 ms, so onTick runs about 121 times before
        // onFinish.
        private const val COUNTDOWN = 121_000L
        private const val COUNTDOWN_INTERVAL = 1_000L
    }

    /**
     * Kept so it can be cancelled in onDestroyView and restarted by the isSendAgainEnabled
     * observer; null until onViewCreated.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so factory is already set whenever viewModel is
        // first touched.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    private val TAG = "OTPFragment"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llToolbar.toolbar.setNavigationOnClickListener {
            viewModel.back()
        }

        // Every edit pushes the whole current text, so sendVerificationCode works from the latest
        // input.
        requireView().findViewById<EditText>(R.id.etOTP).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setCode(s.toString())
            }
        })


        onClick(binding.tvLogin) {

            viewModel.sendVerificationCode()
            // Dropping earlier observers keeps repeated taps from stacking observers that would
            // each toast or navigate; a newly attached observer also receives the last stored
            // value at once.
            viewModel.checkVerificationLiveData.removeObservers(viewLifecycleOwner)
            viewModel.checkVerificationLiveData.observe(viewLifecycleOwner){
                when(it){
                    is SmsResource.Failure -> {
                        if (it.throwable is HttpException){

                            // HTTP 380 and 381 get fixed messages; other HTTP codes and non-HTTP
                            // errors toast the throwable itself.
                            when(it.throwable.code()){
                                380 -> context?.makeToast("Ushbu raqam oldin boshqa foydalanuvchi tomonidan ro‘yxatdan o'tgan")
                                381 -> context?.makeToast("Kod mos kelmadi")
                                else -> context?.makeToast(it.throwable)
                            }


                        } else{
                            context?.makeToast(it.throwable)

                        }

                    }
                    SmsResource.Load -> {
                    }
                    is SmsResource.Success -> {
                        viewModel.navigateMain()
                    }
                }
            }

        }


        // Any previous timer is stopped before being replaced, so only one timer writes to
        // tvTimer.
        countDownTimer?.cancel()
        countDownTimer =

            object : CountDownTimer(COUNTDOWN, COUNTDOWN_INTERVAL) {
                override fun onTick(millisUntilFinished: Long) {

                    binding.tvTimer.text = millisUntilFinished.formatDate("mm:ss")
                }

                override fun onFinish() {
                    // Writing to binding is skipped if the fragment is no longer attached.
                    if (isAdded) {
                        // True repaints the button black through the observer below and lets a
                        // resend click reach login().
                        viewModel.isSendAgainEnabled.postValue(true)
                        binding.tvTimer.text = "00:00"
                    }

                }
            }
        countDownTimer?.start()

        binding.btnSendAgain.setOnClickListener {
            // A null value counts as disabled, like false, so clicks do nothing until the
            // countdown finishes.
            if (viewModel.isSendAgainEnabled.value == true) signInWithPhoneAuthCredential()
        }
        // A new code comes with a new objectId; keeping it makes the next check use it, and false
        // greys the button and restarts the countdown.
        viewModel.loginAuthentication.observe(viewLifecycleOwner) {
            when (it) {
                is LoginResource.Success -> {
                    viewModel.setObjectId(it.resSmsCode.objectId)
                    viewModel.isSendAgainEnabled.value = false
                }
                is LoginResource.Failure ->
                    if ((it.throwable as? HttpException)?.code() == 381) context?.makeToast("Kunlik limit tugadi, 24 soatdan so\u2018ng urinib ko\u2018ring")
                    else context?.makeToast(it.throwable)
                else -> {}
            }
        }

        // False restarts the existing timer from the full 121 s and greys the button. The observer
        // also runs on attach with any stored value.
        viewModel.isSendAgainEnabled.observe(viewLifecycleOwner) {
            if (it) {
                binding.btnSendAgain.background =
                    getDrawable(R.drawable.bg_black_with_rounded_corners)
            } else {
                countDownTimer?.start()
                binding.btnSendAgain.background =
                    getDrawable(R.drawable.bg_grey_with_rounded_corners)
            }
        }

    }

    /**
     * Resending is just another login(); its result arrives through loginAuthentication.
     */
    private fun signInWithPhoneAuthCredential() {
        viewModel.login()
    }

    override fun onDestroyView() {
        // Stopping the timer keeps ticks from writing to the binding of a destroyed view.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

}
