/*
 * Lets the user type an appeal or suggestion, mirrors every edit into HelpViewModel and sends it
 * from a button. The send handler checks the text length, then calls sendInvite and observes
 * sendInviteLiveData. Its states show or hide a progress dialog, toast the outcome and clear the
 * field on success. Injection runs in onCreate, before the first access to the lazily created view
 * model, because that access needs factory.
 */
package uz.mvd.presentation.help

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.FragmentHelpInviteBinding
import uz.mvd.presentation.Application
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick

class HelpInviteFragment : Fragment(R.layout.fragment_help_invite) {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily on first access through factory, so reading it before onCreate has injected
     * factory would fail with an uninitialized lateinit error.
     */
    internal val viewModel: HelpViewModel by viewModels { factory }

    private val binding by viewBinding<FragmentHelpInviteBinding>()

    /**
     * Built on first show rather than at construction, since requireContext throws while the
     * fragment is not attached.
     */
    internal val loadingDialog by lazy {
        ProgressLoadingDialog(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llToolbar.tvTitle.text = "Murojaat va takliflar"
        binding.llToolbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.inviteEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the whole current text, so the view model holds the latest
                // text when sendInvite is called.
                viewModel.setText(s.toString())
            }
        })

        binding.sendInvite.onClick {
            // Empty text and text shorter than five characters get different toasts, and nothing
            // is sent. For example, "abcd" (4 characters) is rejected while "abcde" passes.
            if (binding.inviteEt.text.toString().isNotEmpty()) {
                if (binding.inviteEt.text.toString().length >= 5) {
                    loadingDialog.show()
                    viewModel.sendInvite()
                    // Only one observer per view lifecycle, so each result is handled once
                    viewModel.sendInviteLiveData.removeObservers(this.viewLifecycleOwner)
                    viewModel.sendInviteLiveData.observe(this.viewLifecycleOwner) {
                        when (it) {
                            is HelpSendInviteResource.Load -> {
                                loadingDialog.show()
                            }
                            is HelpSendInviteResource.Success -> {
                                loadingDialog.hide()
                                context?.makeToast("Taklif yoki murojaatingiz yuborildi.")
                                // Clearing the field also fires afterTextChanged, so the view
                                // model's text becomes empty as well.
                                binding.inviteEt.setText("")
                            }
                            is HelpSendInviteResource.Failure -> {
                                loadingDialog.hide()
                                context?.makeToast("Xatolik")
                            }
                            is HelpSendInviteResource.Empty -> {}
                        }
                    }
                } else {
                    context?.makeToast("Taklif yoki murojaat kiritilgan matn hajmi kam.")
                }
            } else {
                context?.makeToast("Taklif yoki murojaat kiritilmagan.")
            }
        }
    }
}
