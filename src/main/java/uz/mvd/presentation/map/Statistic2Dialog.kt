/*
 * Bottom sheet that draws a bar chart of the reports in a MamuriyResponse passed through its
 * arguments. onViewCreated makes the window transparent, keeps the sheet expanded and calls
 * initUI, which styles the chart, axes, legend and marker and ends with setData. The axis
 * formatter, the marker and the bars all read the same reports list, so their indices line up.
 */
package uz.mvd.presentation.map

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.domain.model.ItemMamuriyResponce
import uz.mvd.domain.model.MamuriyResponse
import uz.mvd.presentation.Application
import uz.mvd.presentation.map.chart.DayAxisValueFormatter
import uz.mvd.presentation.map.chart.XYMarkerView
import uz.mvd.support.extension.expanded

/**
 * The administrative-offence twin of Statistic3Dialog: one bar per article, labelled by its name.
 */
class Statistic2Dialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Read on first use. It throws if the "data" argument is missing or is not a MamuriyResponse,
     * so create this dialog through getInstance.
     */
    private val data by lazy {
        requireArguments().getSerializable("data") as MamuriyResponse
    }

    private lateinit var chart1: BarChart

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Window status and navigation bar colors exist only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.statusBarColor = ResourcesCompat.getColor(resources, R.color.white, null)
            dialog?.window?.navigationBarColor = ResourcesCompat.getColor(resources, R.color.white, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.statistic2_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Opens the sheet fully once it is laid out inside the dialog.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The cast holds for the BottomSheetDialog that BottomSheetDialogFragment creates;
                // design_bottom_sheet is the Material sheet container, and the !! throws if it is
                // missing.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).expanded()
                bottomSheetDialog.setDismissWithAnimation(true)
            }
        })
        // chart1 is lateinit, so it must be found here before initUI reads it.
        chart1 = view.findViewById<BarChart>(R.id.chart1)
        initUI()
    }

    private fun initUI() {
        chart1.setDrawBarShadow(false)
        chart1.setDrawValueAboveBar(true)
        chart1.description.isEnabled = false
        // With more than 60 entries visible the chart stops drawing value labels above the bars.
        chart1.setMaxVisibleValueCount(60)
        // Pinch zoom off means the x and y axes zoom separately.
        chart1.setPinchZoom(false)
        chart1.setDrawGridBackground(false)
        val xAxis: XAxis = chart1.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f // one step per entry
        // Seven labels at most; with granularity 1 they fall only on whole indices.
        xAxis.labelCount = 7
        xAxis.valueFormatter = DayAxisValueFormatter(chart1, data.reports)
        val leftAxis: YAxis = chart1.axisLeft
        // Up to eight labels on the y axis, not forced to exactly eight.
        leftAxis.setLabelCount(8, false)
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        // 15 percent headroom above the tallest bar and a floor of 0: a tallest bar of 40 gives a
        // top near 46.
        leftAxis.spaceTop = 15f
        leftAxis.axisMinimum = 0f
        val rightAxis: YAxis = chart1.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setLabelCount(8, false)
        rightAxis.spaceTop = 15f
        rightAxis.axisMinimum = 0f
        val legend: Legend = chart1.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        // The legend sits below the chart, outside its drawing area.
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.SQUARE
        legend.formSize = 9f
        legend.textSize = 11f
        legend.xEntrySpace = 4f
        val markerView = XYMarkerView(requireContext(), data.reports)
        markerView.chartView = chart1 // For bounds control
        chart1.marker = markerView
        // setData comes last, after the axes, formatter and marker are configured.
        setData(data.reports)
    }

    /**
     * Each bar's x is its list index, which the axis formatter and the marker look up.
     */
    private fun setData(list: List<ItemMamuriyResponce>) {
        val yVals1 = ArrayList<BarEntry>()
        for (i in list.indices) {
            // Example: reports with numbers 5 and 12 give entries (0, 5) and (1, 12).
            yVals1.add(BarEntry(i.toFloat(), list[i].number.toFloat()))
        }
        // This label is what the legend shows for the single data set.
        val set1 = BarDataSet(yVals1, "Huquqbuzarliklar")
        set1.setDrawIcons(false)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set1)
        // This local data hides the lazy data property for the rest of setData.
        val data = BarData(dataSets)
        data.setValueTextSize(10f)
        // Bars are 0.9 wide on a step of 1, leaving a 0.1 gap between neighbours.
        data.barWidth = 0.9f
        chart1.data = data
    }

    companion object {
        /**
         * The response is stored as a Serializable under "data", the key the lazy property reads,
         * so it survives recreation of the fragment.
         */
        fun getInstance(
            response: MamuriyResponse
        ) = Statistic2Dialog().apply {
            arguments = Bundle().apply {
                putSerializable("data", response)
            }
        }
    }
}
