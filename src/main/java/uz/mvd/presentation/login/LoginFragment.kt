/*
 * Shows a sign-up form that collects a first name, last name, region, district, quarter and a
 * masked phone number, and asks for a confirmation code. Each field change is pushed straight into
 * LoginFragmentViewModel, so the view model holds the form state while the views only display it.
 * The region list is requested when the view is created, and the three spinners are refilled from
 * the view model's LiveData. A shared loading dialog follows all three lists. A tap on the login
 * button checks the form, starts the request and then moves on to code confirmation or shows an
 * error toast.
 */
package uz.mvd.presentation.login

import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import javax.inject.Inject
import retrofit2.HttpException
import uz.mvd.R
import uz.mvd.databinding.FragmentLoginBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.inspector.InspectorResource
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.getDeviceID
import uz.mvd.support.extension.hideSoftInput
import uz.mvd.support.extension.makeToast

class LoginFragment : Fragment(R.layout.fragment_login) {
    /**
     * Set by the injection in onCreate; the viewModels delegate reads it on first access of
     * viewModel, so it must be injected before that.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val binding: FragmentLoginBinding by viewBinding()
    internal val viewModel: LoginFragmentViewModel by viewModels { factory }

    /**
     * Built on first use, so the fragment must be attached by then because requireContext throws
     * otherwise. All three list observers share this one dialog.
     */
    private val loadingDialog: ProgressLoadingDialog by lazy {
        ProgressLoadingDialog(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the factory is set before anything can touch viewModel.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping empty space on the form closes the keyboard.
        binding.root.setOnClickListener { hideSoftInput() }
        binding.etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The untrimmed text is passed on every keystroke; blank input is caught only
                // later, in isValid.
                viewModel.setFirstName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setLastName(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Until the real lists arrive, each spinner holds only its placeholder at position 0, and
        // isValid treats that position as nothing chosen.
        binding.spRegion.adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.item_spinner,
                arrayOf("Viloyatni tanlang")

            )
        binding.spDistrict.adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.item_spinner,
                arrayOf("Tumanni tanlang")
            )
        binding.spQuarter.adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.item_spinner,
                arrayOf("Mahallani tanlang")
            )
        binding.spRegion.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The raw spinner position is passed on, counting the placeholder. For example,
                // position 3 is the third region name in the loaded list.
                viewModel.setRegion(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }
        binding.spDistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.setDistrict(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }
        binding.spQuarter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.setQuarter(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        // The device id is given to the view model once per view creation.
        viewModel.setDeviceId(getDeviceID())
        val etPhoneNumber = binding.etPhoneNumber
        // Puts the cursor at the end of any text already in the field.
        Selection.setSelection(binding.etPhoneNumber.text, binding.etPhoneNumber.length())
        // Restricts typed characters to digits, space and plus; the mask listener below formats
        // them.
        etPhoneNumber.keyListener = DigitsKeyListener.getInstance("0123456789 +")
        // The field starts empty, so a number kept from an earlier sign-up is dropped; text that is
        // restored into the field passes the listener below and sets it again.
        viewModel.phoneNumber = null
        etPhoneNumber.addTextChangedListener(
            MaskedTextChangedListener(
                "+998 [00] [000] [00] [00]",
                etPhoneNumber,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String
                    ) {
                        // The number is stored only while all nine mask digits are present, and
                        // cleared otherwise. For "+998 90 123 45 67" the extracted value is
                        // "901234567" and the stored number is "998901234567".
                        viewModel.phoneNumber = if (maskFilled) "998$extractedValue" else null
                    }
                }
            )
        )

        // Validation runs first. Nothing is sent and no observer is attached if any field fails.
        binding.tvLogin.setOnClickListener {
            if (isValid()) {
                viewModel.login()
                // Drops the observer from an earlier click, so repeated clicks leave one observer.
                // Otherwise a single success would call navigateOTPConfirmation once per click.
                viewModel.loginAuthentication.removeObservers(viewLifecycleOwner)
                viewModel.loginAuthentication.observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is LoginResource.Success -> {
                            // The object id from the response is stored before navigating, so the
                            // confirmation step can read it from the view model.
                            viewModel.setObjectId(it.resSmsCode.objectId)
                            viewModel.navigateOTPConfirmation()
                        }
                        is LoginResource.Failure -> {
                            val throwable = it.throwable
                            // If the fragment is no longer attached, context is null and the
                            // failure is silently skipped.
                            context?.apply {
                                if (throwable is HttpException) {
                                    // Statuses 380 and 381 each show a fixed message. Any other
                                    // status, and any non-HTTP failure, shows the throwable
                                    // itself.
                                    when (throwable.code()) {
                                        380 -> {
                                            makeToast(
                                                "Ushbu raqam oldin boshqa foydalanuvchi tomonidan ro\u2018yxatdan o'tgan"
                                            )
                                        }
                                        381 -> {
                                            makeToast(
                                                "Kunlik limit tugadi, 24 soatdan so\u2018ng urinib ko\u2018ring"
                                            )
                                        }
                                        else -> {
                                            makeToast(throwable)
                                        }
                                    }
                                } else {
                                    makeToast(throwable)
                                }
                            }
                        }
                        else -> {}
                    }
                })
            }
        }

        observeData()

    }

    /**
     * The three observers share one pattern: Load shows the dialog, and Failure, Empty or Success
     * hide it. Success also replaces that spinner's adapter with the loaded names after the
     * placeholder.
     */
    private fun observeData() {
        // The request starts before the observer is attached. LiveData hands its latest value to a
        // new observer, so a state set in between is still shown.
        viewModel.getRegions()
        viewModel.regionLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is InspectorResource.Load -> {
                    loadingDialog.show()
                }
                is InspectorResource.Failure -> {
                    requireContext().makeToast(it.throwable)
                    loadingDialog.hide()
                }
                is InspectorResource.Empty -> {
                    loadingDialog.hide()
                }
                is InspectorResource.Success -> {
                    binding.spRegion.adapter =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.item_spinner,
                            it.items.map { region -> region.name }.toMutableList().apply {
                                add(0, "Viloyatni tanlang")
                            }
                        )
                    loadingDialog.hide()
                }
            }
        })
        viewModel.districtLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is InspectorResource.Load -> {
                    // The dialog may already be up from another list's load, so it is shown only
                    // when it is hidden.
                    if (!loadingDialog.isShowing)
                        loadingDialog.show()
                }
                is InspectorResource.Failure -> {
                    requireContext().makeToast(it.throwable)
                    loadingDialog.hide()
                }
                is InspectorResource.Empty -> {
                    loadingDialog.hide()
                }
                is InspectorResource.Success -> {
                    binding.spDistrict.adapter =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.item_spinner,
                            it.items.map { district -> district.name }.toMutableList().apply {
                                add(0, "Tumanni tanlang")
                            }
                        )
                    loadingDialog.hide()
                }
            }
        })
        viewModel.quarterLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is InspectorResource.Load -> {
                    if (!loadingDialog.isShowing)
                        loadingDialog.show()
                }
                is InspectorResource.Failure -> {
                    requireContext().makeToast(it.throwable)
                    loadingDialog.hide()
                }
                is InspectorResource.Empty -> {
                    loadingDialog.hide()
                }
                is InspectorResource.Success -> {
                    binding.spQuarter.adapter =
                        ArrayAdapter(
                            requireContext(),
                            R.layout.item_spinner,
                            it.items.map { quarter -> quarter.name }.toMutableList().apply {
                                add(0, "Mahallani tanlang")
                            }
                        )
                    loadingDialog.hide()
                }
            }
        })
    }

    /**
     * The spinners are checked in order, and the first unset one shows a toast and stops the
     * check. The text fields and phone are all checked, so each empty one gets its own inline
     * error in the same pass.
     */
    private fun isValid(): Boolean {
        // A selected position below 1 means the placeholder is still chosen, or nothing is
        // selected.
        if (binding.spRegion.selectedItemPosition < 1) {
            requireContext().makeToast("Viloyatni tanlang")
            return false
        }
        if (binding.spDistrict.selectedItemPosition < 1) {
            requireContext().makeToast("Tumanni tanlang")
            return false
        }
        if (binding.spQuarter.selectedItemPosition < 1) {
            requireContext().makeToast("Mahallani tanlang")
            return false
        }
        // The flag is not returned early, so all three field errors are set or cleared together.
        var valid = true
        binding.etFirstName.apply {
            // Whitespace-only input counts as empty; "  " fails, " Ali " passes.
            if (this.text.trim().isEmpty()) {
                this.error = "Ismni kiriting"
                valid = false
            } else
                this.error = null
        }
        binding.etLastName.apply {
            if (this.text.trim().isEmpty()) {
                this.error = "Familiyani kiriting"
                valid = false
            } else
                this.error = null
        }
        (viewModel.phoneNumber?.length ?: 0).apply {
            if (this < 9) {
                binding.etPhoneNumber.error = "Telefon raqamini kiriting"
                valid = false
            } else {
                binding.etPhoneNumber.error = null
            }
        }
        return valid
    }

    override fun onDestroyView() {
        // A list still loading shows the dialog again when the view comes back.
        loadingDialog.dismiss()
        // The dialog is dismissed before the view is torn down, so it does not outlive the view.
        super.onDestroyView()
    }
}
