/*
 * Explains the MRZ scan before the camera opens. The text depends on the type: ID_CARD points to
 * the back of the card, and every other type points to the passport photo page. Both values come
 * through the constructor, and Next hands control back to the caller through onNext.
 */
package uz.mvd.presentation.uzid.mrz

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mercuriete.mrz.reader.MrzData
import uz.mvd.R
import uz.mvd.databinding.DialogMrzInfoBinding
import uz.mvd.presentation.Application
import uz.mvd.support.extension.onClick

/**
 * Tells how to scan the machine-readable zone of the document of the given type before the camera opens;
 * Next closes it and calls onNext.
 */
class MrzScanInfoDialog(
    @MrzData.MrzDocumentType private val type: Int,
    private val onNext: () -> Unit
) : DialogFragment(R.layout.dialog_mrz_info) {

    private val binding: DialogMrzInfoBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Only ID_CARD gets the back-side text; any other type value gets the passport page
            // text.
            tvTitleInfo.text = if (type == MrzData.ID_CARD) {
                "ID kartaning orqa tomonidagi mashinada o‘qiladigan zonani skanerlang"
            } else {
                "Pasportning rasmli sahifasidagi mashinada o‘qiladigan zonani skanerlang"
            }
            btnNext.onClick {
                // dismiss comes first, so the dialog is already being removed when the caller's
                // onNext runs.
                dismiss()
                onNext()
            }
        }
    }
}
