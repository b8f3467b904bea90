/*
 * Builds a screen with a toolbar and three cards, where every card opens the same dialog with one
 * OK button. The toolbar's back arrow returns up the navigation graph. Each dialog is built fresh
 * on every tap, and nothing is kept between taps.
 */
package uz.mvd.presentation.controlchild

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.mvd.R
import uz.mvd.databinding.DialogProcessBinding
import uz.mvd.databinding.FragmentControlChildBinding
import uz.mvd.support.extension.onClick

class ControlChildFragment: Fragment(R.layout.fragment_control_child) {
    /**
     * BIND attaches to the view the Fragment constructor already inflated from its layout, instead
     * of inflating a second one.
     */
    private val binding: FragmentControlChildBinding by viewBinding(CreateMethod.BIND)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            llToolbar.run {
                tvTitle.text="Bolani masofadan nazorat qilish"
                toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }

            // All three cards share one handler, so they behave the same.
            card1.onClick {
                showProcessDialog()
            }

            card2.onClick {
                showProcessDialog()
            }

            card3.onClick {
              showProcessDialog()
            }
        }
    }

    fun showProcessDialog(){
        val builder=AlertDialog.Builder(requireContext())

        // The dialog content is inflated with no parent, and the builder then sets it as the
        // dialog's view.
        val dialogBinding = DialogProcessBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog=builder.create()
        // A transparent window background leaves only the custom layout's own background visible
        // behind its content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // OK only dismisses the dialog and passes no result back.
        dialogBinding.okBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
