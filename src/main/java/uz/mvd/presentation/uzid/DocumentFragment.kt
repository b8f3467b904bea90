/*
 * Collects a birth date and a document number, then submits them for a check and moves on when it
 * succeeds. Injection in onCreate must come before the view model is first used, because the view
 * model is built from the injected factory. onViewCreated sets up each field's input filter and
 * mask, and each mask reports changes to a listener owned by DocumentViewModel. The date picker
 * reads and writes the view model's calendar. The Next button starts getCheckBio and watches
 * checkBioLiveData to drive the loading dialog and navigation.
 */
package uz.mvd.presentation.uzid

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.util.Calendar
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.FragmentDocumentBinding
import uz.mvd.presentation.Application
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick

class DocumentFragment : Fragment(R.layout.fragment_document) {

    /**
     * Set by Application.appComponent.inject in onCreate; reading documentViewModel before that
     * would fail on an uninitialized lateinit.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val documentViewModel: DocumentViewModel by viewModels { factory }

    private val binding by viewBinding<FragmentDocumentBinding>(CreateMethod.BIND)

    /**
     * Lazy because requireContext only works once the fragment is attached, so the dialog is built
     * on its first show.
     */
    private val loadingDialog: ProgressLoadingDialog by lazy {
        ProgressLoadingDialog(
            requireContext()
        )
    }
    private val navController: NavController by lazy {
        findNavController()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the factory is ready before anything in the fragment can
        // resolve documentViewModel.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            llToolbar.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            ivPickerBirthDay.onClick {
                // Opens on the date held in the view model's calendar, so reopening the picker
                // shows the last chosen date rather than today.
                DatePickerDialog(
                    requireContext(),
                    R.style.DatePickerTheme,
                    birthDatePickerDialogListner,
                    documentViewModel.birthDateCalendar.get(Calendar.YEAR),
                    documentViewModel.birthDateCalendar.get(Calendar.MONTH),
                    documentViewModel.birthDateCalendar.get(Calendar.DAY_OF_MONTH),
                ).show()
            }
            with(etDateOfBirth) {
                // Only digits, space and dot are accepted; the mask then places the dots, so
                // typing 01021990 gives 01.02.1990.
                keyListener = DigitsKeyListener.getInstance("0123456789 .")
            }
            etDateOfBirth.addTextChangedListener(
                MaskedTextChangedListener(
                    "[00].[00].[0000]",
                    etDateOfBirth,
                    documentViewModel.dateOfBirthValueListener
                )
            )
            with(etNumberDocument) {
                // Forces upper case, so lower-case letters fit the mask's two-letter prefix,
                // giving for example AB 1234567.
                keyListener = TextKeyListener.getInstance(
                    false,
                    TextKeyListener.Capitalize.CHARACTERS
                )
            }
            etNumberDocument.addTextChangedListener(
                MaskedTextChangedListener(
                    "[AA] [0000000]",
                    etNumberDocument,
                    documentViewModel.documentNumberValueListener
                )
            )

            btnNext.setOnClickListener {
                documentViewModel.getCheckBio()
                // The dialog is shown at once, before any Load state arrives, so the spinner
                // appears without waiting on the LiveData.
                loadingDialog.show()

                // The observer is bound to viewLifecycleOwner, so it is removed when the view is
                // destroyed; the previous tap's observer goes first, so one result is handled once.
                documentViewModel.checkBioLiveData.removeObservers(viewLifecycleOwner)
                documentViewModel.checkBioLiveData.observe(viewLifecycleOwner, {
                    when (it) {
                        is CheckBioResource.Load -> {
                            loadingDialog.show()
                        }
                        is CheckBioResource.Failure -> {
                            // A throwable with no message produces an empty toast.
                            context?.makeToast(it.throwable.message ?: "")
                            loadingDialog.hide()
                        }

                        is CheckBioResource.Success -> {
                            loadingDialog.hide()
                            navController.navigate(R.id.uzIdHomeFragment)
                        }
                    }
                })
            }
        }
    }

    /**
     * DatePickerDialog months are zero-based like Calendar.MONTH, so values are stored unchanged.
     * setText goes through the masked listener on etDateOfBirth, which passes the new date on to
     * dateOfBirthValueListener as well.
     */
    private val birthDatePickerDialogListner = DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
        documentViewModel.birthDateCalendar.set(Calendar.YEAR, year)
        documentViewModel.birthDateCalendar.set(Calendar.MONTH, month)
        documentViewModel.birthDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        binding.etDateOfBirth.setText(
            documentViewModel.maskedSimpleDateFormat.format(
                documentViewModel.birthDateCalendar.time
            )
        )
    }
}
