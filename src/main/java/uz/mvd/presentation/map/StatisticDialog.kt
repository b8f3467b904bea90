/*
 * Injects its factory before creation and shares MapFragmentViewModel with the activity. It
 * inflates its own binding and fills the pie once, when the view is created. Later changes to the
 * view model's accidents do not redraw an open dialog.
 */
package uz.mvd.presentation.map

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import uz.mvd.databinding.DialogStatisticBinding
import uz.mvd.presentation.Application

/**
 * Pie of the accidents MapFragment shows, one slice per accident type.
 */
class StatisticDialog : BottomSheetDialogFragment() {

    /**
     * Set by appComponent in onCreate before the viewModels delegate is first read.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    // Shared with the hosting activity, so it holds the accidents of the map
    private val viewModel by viewModels<MapFragmentViewModel>({ requireActivity() }) { factory }

    /**
     * Set in onCreateView; it is valid only while the dialog's view exists.
     */
    private lateinit var binding: DialogStatisticBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory is ready for the shared view model.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogStatisticBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window, so that only the layout's own background shows around the sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Hides the chart's description text; only the slices and the data set's label remain.
        binding.chart.description.isEnabled = false
        // getChartData is empty unless the last accident request succeeded.
        binding.chart.data = PieData(PieDataSet(viewModel.getChartData(), "YTH"))
    }
}
