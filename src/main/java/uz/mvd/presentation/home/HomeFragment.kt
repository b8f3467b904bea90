/*
 * Builds the home screen, where each tile forwards its click to a navigation method on
 * HomeFragmentViewModel and the logout icon asks for confirmation before calling logout. A second
 * view model, LoginFragmentViewModel, fetches the user's sector. That sector is joined with the
 * home view model's first and last name to form the district label. The fragment keeps that label
 * in full, so a recreated view shows it without asking again.
 */
package uz.mvd.presentation.home

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import uz.mvd.R
import uz.mvd.databinding.DialogBetaBinding
import uz.mvd.databinding.FragmentHome3Binding
import uz.mvd.presentation.Application
import uz.mvd.presentation.login.LoginFragmentViewModel
import uz.mvd.presentation.login.SimpleUserResource
import uz.mvd.support.extension.hideSoftInput
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick

class HomeFragment : Fragment(R.layout.fragment_home3) {

    /**
     * Must be set before either view model is first read, because both delegates hand it to
     * viewModels lazily; onCreate injects it before anything else.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    internal val viewModel: HomeFragmentViewModel by viewModels { factory }

    private val loginViewModel: LoginFragmentViewModel by viewModels { factory }

    /**
     * CreateMethod.BIND binds to the view already inflated from the layout given to the Fragment
     * constructor rather than inflating a new one.
     */
    private val binding: FragmentHome3Binding by viewBinding(CreateMethod.BIND)

    // Whether the user info still has to be requested
    var needsUserInfo = true
    /**
     * Cached district text in the form sektorName/firstName lastName; it stays empty until a
     * Success arrives.
     */
    var full: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including re-creation after a configuration change, so
        // the beta dialog can appear again then.
        showBetaVersionDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            root.setOnClickListener {
                hideSoftInput()
            }
            // Each tile only calls a view model method; the fragment itself performs no
            // navigation.
            llMyDistrict.onClick { viewModel.navigateMyDistrict() }
            ivSos.onClick { viewModel.navigateSos() }
            llLink.onClick { viewModel.navigateLink() }
            llMap.onClick { viewModel.navigateMap() }
            llInspectors.onClick { viewModel.navigateInspectors() }
            llWanted.onClick { viewModel.navigateWantedList() }
            llIIV.onClick { viewModel.navigateAppealList() }
            controlChild.onClick { viewModel.navigateControlChild() }
            file.onClick { viewModel.navigateFile() }
            help.onClick { viewModel.navigateHelp() }
            ivLogout.onClick {
                val alert = AlertDialog.Builder(requireContext())
                alert.setMessage("${viewModel.firstName} ${viewModel.lastName} akkauntingizdan chiqmoqchimisiz ?")
                // Only the positive answer logs out; the negative one just closes the dialog.
                alert.setPositiveButton("Ha") { dialog, which ->
                    viewModel.logout()
                }
                alert.setNegativeButton("Yo‘q") { dialog, which ->
                    dialog.dismiss()
                }
                alert.show()
            }

            pulsator.start()
            // needsUserInfo and full live on the fragment, which outlives its view, so a view
            // recreated from the back stack reuses full instead of requesting again.
            if (needsUserInfo) {
                loginViewModel.getSimpleUser()
                // Observing with viewLifecycleOwner removes this observer when the view is
                // destroyed, so returning from the back stack does not pile up observers.
                loginViewModel.simpleUserLiveData.observe(viewLifecycleOwner) {
                    when (it) {
                        is SimpleUserResource.Success -> {
                            // With sektorName S1, firstName A and lastName B, both full and the
                            // label become S1/A B.
                            full =
                                it.resSimpleUser.sektorName + "/" + viewModel.firstName + " " + viewModel.lastName
                            tvDistrict.text =
                                it.resSimpleUser.sektorName + "/" + viewModel.firstName + " " + viewModel.lastName
                        }
                        is SimpleUserResource.Failure -> context?.let { ctx ->
                            makeToast(
                                ctx,
                                it.throwable.message ?: ""
                            )
                        }
                        is SimpleUserResource.Load -> {}
                        is SimpleUserResource.InitialState -> {}

                    }
                    // Reached for every emitted state, Load and InitialState included, so after
                    // the first emission a recreated view shows full, which is still empty unless
                    // a Success came.
                    needsUserInfo = false
                }
            } else {
                binding.tvDistrict.text = full
            }

        }
    }

    private fun showBetaVersionDialog() {
        val dialog = AlertDialog.Builder(requireContext())
        val dialogBinding = DialogBetaBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        val alertDialog = dialog.create()
        // A transparent window background lets the dialog layout's own background show instead of
        // the default frame.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.okBtn.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

}
