/*
 * A bottom sheet that draws a bar chart with one bar per report in a TribunalResponce passed
 * through its arguments. getInstance stores the response in a Bundle, and the lazy data property
 * reads it back. onViewCreated styles the window and keeps the sheet expanded after layout. It
 * then finds the chart and runs initUI, which sets up the axes, legend and marker before setData
 * builds the bars. chart1 is lateinit, so it must be assigned before initUI or setData touch it.
 */
package uz.mvd.presentation.map

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.domain.model.ItemTribunalResponce
import uz.mvd.domain.model.TribunalResponce
import uz.mvd.presentation.Application
import uz.mvd.presentation.map.chart.DayAxisValueFormatter2
import uz.mvd.presentation.map.chart.XYMarkerView2
import uz.mvd.support.extension.expanded

class Statistic3Dialog : BottomSheetDialogFragment() {

    /**
     * Filled by the inject call in onCreate, before any code reads the view model through this
     * factory.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    // Shared with the hosting activity
    private val viewModel by viewModels<MapFragmentViewModel>({ requireActivity() }) { factory }

    /**
     * Read only on first access, in initUI. If the "data" key is missing, the value is null and
     * the cast throws.
     */
    private val data by lazy {
        requireArguments().getSerializable("data") as TribunalResponce
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that the injected fields are set before the fragment does
        // anything else.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog exists from here on, not yet in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.statusBarColor = ResourcesCompat.getColor(resources, R.color.white, null)
            dialog?.window?.navigationBarColor = ResourcesCompat.getColor(resources, R.color.white, null)
        }
        // The listener is never removed, so it runs on every layout pass and re-applies the
        // expanded extension each time. The double-bang throws if the dialog has no view with the
        // id design_bottom_sheet.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).expanded()
                bottomSheetDialog.setDismissWithAnimation(true)
            }
        })
        // Assigned before initUI because reading the lateinit field earlier would throw.
        chart1 = view.findViewById<BarChart>(R.id.chart1)
        initUI()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.statistic2_dialog, container, false)
    }

    private lateinit var chart1: BarChart

    private fun initUI() {
        chart1.setDrawBarShadow(false)
        chart1.setDrawValueAboveBar(true)
        chart1.description.isEnabled = false
        // MPAndroidChart draws value labels on bars only while fewer than this many entries are
        // visible.
        chart1.setMaxVisibleValueCount(60)
        chart1.setPinchZoom(false)
        chart1.setDrawGridBackground(false)
        val xAxisFormatter: IAxisValueFormatter =
            DayAxisValueFormatter2(chart1, data.reports)
        val xAxis: XAxis = chart1.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f // one step per entry
        xAxis.labelCount = 7
        xAxis.valueFormatter = xAxisFormatter
        val leftAxis: YAxis = chart1.axisLeft
        // Up to eight labels; false lets the library choose tidy steps instead of forcing exactly
        // eight.
        leftAxis.setLabelCount(8, false)
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        // Adds 15 percent headroom above the tallest bar. The zero minimum on the next line makes
        // every bar start at the baseline.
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
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.SQUARE
        legend.formSize = 9f
        legend.textSize = 11f
        legend.xEntrySpace = 4f
        // Gets the same reports list that setData indexes, so x value i matches list[i].
        val markerView = XYMarkerView2(requireContext(), data.reports)
        markerView.chartView = chart1 // For bounds control
        chart1.marker = markerView // Set the marker to the chart
        setData(data.reports)
    }

    /**
     * Each report becomes one entry with x = its index and y = soni. For example, soni values 4, 0
     * and 7 give entries (0,4), (1,0) and (2,7). An empty list gives a data set with no bars.
     */
    private fun setData(list: List<ItemTribunalResponce>) {
        val yVals1 = ArrayList<BarEntry>()
        for (i in list.indices) {
            yVals1.add(BarEntry(i.toFloat(), list[i].soni.toFloat()))
        }
        val set1: BarDataSet
        // If the chart already holds a data set, its values are swapped in place. Both notify
        // calls are then needed so the data and the chart recompute their ranges and redraw. On
        // the first call from initUI the chart has no data, so the else branch runs.
        if (chart1.data != null &&
            chart1.data.dataSetCount > 0
        ) {
            set1 = chart1.data.getDataSetByIndex(0) as BarDataSet
            set1.values = yVals1
            chart1.data.notifyDataChanged()
            chart1.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(yVals1, "Jinoyatlar")
            set1.setDrawIcons(false)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            // Because granularity is 1 x unit, a width of 0.9 leaves a gap of 0.1 between
            // neighbouring bars.
            data.barWidth = 0.9f
            chart1.data = data
        }
    }

    companion object {
        /**
         * Use this to create the dialog. The key "data" must match the one read by the data
         * property.
         */
        fun getInstance(
            response: TribunalResponce
        ) = Statistic3Dialog().apply {
            arguments = Bundle().apply {
                putSerializable("data", response)
            }
        }
    }
}
