/*
 * Shows offense data on a Google map for three offense types chosen with the radio group, with a
 * region spinner, a from/to date range and a statistics button. The type, region and dates are
 * written into a view model scoped to the activity, whose LiveData streams drive the loading
 * dialog, the markers and the count text. The map arrives later through onMapReady, so every map
 * call goes through the nullable googleMap and simply does nothing before then. Because MapView is
 * hosted directly, each fragment lifecycle callback must be forwarded to it.
 */
package uz.mvd.presentation.map

import android.Manifest
import android.app.DatePickerDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import uz.global.passportstol.model.TargetPoint
import uz.mvd.R
import uz.mvd.databinding.FragmentMapBinding
import uz.mvd.domain.model.OffenseType
import uz.mvd.presentation.Application
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick
import uz.mvd.support.extension.showAnimWithSlideUp

class MapFragment : Fragment(R.layout.fragment_map), OnMapReadyCallback {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private var googleMap: GoogleMap? = null

    /**
     * Taken from the activity's ViewModelStore, so it is shared with other fragments of the same
     * activity and outlives this fragment's view. The factory lambda is read only on first access,
     * which is why injection must come first.
     */
    val viewModel by viewModels<MapFragmentViewModel>({ requireActivity() }) { factory }

    private val binding by viewBinding<FragmentMapBinding>(CreateMethod.BIND)

    /**
     * Lazy, so the dialog is built on its first show, hide or dismiss. Every one of the three
     * LiveData streams shows and hides this one instance.
     */
    private val loadingDialog by lazy { ProgressLoadingDialog(requireContext()) }

    /**
     * Must stay lazy: toCalendar is declared below and is still null while this property's
     * initializer would run. The clone keeps toCalendar's year and day, and changes only the
     * month; any day up to 31 fits in January, so nothing rolls over.
     */
    val fromCalendar by lazy {
        (toCalendar.clone() as Calendar).apply {
            set(Calendar.MONTH, Calendar.JANUARY)
        }
    }

    val toCalendar = Calendar.getInstance().apply { add(Calendar.MONTH, -3) }
    val sdf = SimpleDateFormat("dd.MM.yyyy")
    private val TAG = "MapFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that factory is set before anything can read viewModel.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llToolbar.apply {
            toolbar.setNavigationOnClickListener {
                viewModel.back()
            }
            tvTitle.text = "Ҳудуд геохаритаси"
        }

        // MapView needs onCreate forwarded with the saved state before getMapAsync; onMapReady is
        // called later, so googleMap stays null until then.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            googleMap?.clear()
            if (checkedId == R.id.rbYTH) {
                binding.fabStatistic.showAnimWithSlideUp {}
                viewModel.type = OffenseType.YTH
                binding.spRegions.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, viewModel.ythItems)
                (viewModel.carAccidentsLiveData.value as? MapResource.Success)?.let {
                    // Keeps only locations that contain a comma, then passes the two
                    // comma-separated parts to TargetPoint in reverse order; "69.24,41.31" gives
                    // 41.31 as the second argument and 69.24 as the third. The result reuses the
                    // last successful accident load instead of loading again.
                    val points =
                        it.items.filter { it.location.isNullOrEmpty().not() && it.location!!.contains(",") }
                            .map { TargetPoint("${it.id}", it.location!!.split(",")[1].toDouble(), it.location!!.split(",")[0].toDouble()) }
                    drawMarkers(points)
                }
            } else if (checkedId == R.id.rbMamuriy) {
                binding.fabStatistic.showAnimWithSlideUp {}
                viewModel.type = OffenseType.MAMURIY
                // The crime branch below fills the spinner from this same region list; each item's
                // first value is the label and its third value holds a coordinate pair.
                binding.spRegions.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, viewModel.mamuriySpItems.map { it.first })
                // Marks the region that is currently selected in the spinner, but leaves the
                // camera where it is, unlike onItemSelected.
                googleMap?.addMarker(
                    MarkerOptions().position(LatLng(viewModel.mamuriySpItems[binding.spRegions.selectedItemPosition].third.first, viewModel.mamuriySpItems[binding.spRegions.selectedItemPosition].third.second))
                )
            } else {
                binding.fabStatistic.showAnimWithSlideUp {}
                viewModel.type = OffenseType.JINOIY
                binding.spRegions.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, viewModel.mamuriySpItems.map { it.first })
                googleMap?.addMarker(
                    MarkerOptions().position(LatLng(viewModel.mamuriySpItems[binding.spRegions.selectedItemPosition].third.first, viewModel.mamuriySpItems[binding.spRegions.selectedItemPosition].third.second))
                )
            }
        }

        // The activity-scoped view model may keep another type from an earlier visit.
        viewModel.type = OffenseType.YTH
        binding.spRegions.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, viewModel.ythItems)
        binding.spRegions.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.region = position
                // For YTH only the region index is stored; the map is left as it is.
                if (binding.rgType.checkedRadioButtonId == R.id.rbYTH) return

                googleMap?.clear()
                googleMap?.addMarker(
                    MarkerOptions().position(LatLng(viewModel.mamuriySpItems[position].third.first, viewModel.mamuriySpItems[position].third.second))
                )

                // The bounds hold a single point, so the camera centers on that region with 30 px
                // of padding. newLatLngBounds throws if the map has not been laid out yet, which
                // is why the call is wrapped.
                val builder = LatLngBounds.Builder()
                builder.include(LatLng(viewModel.mamuriySpItems[position].third.first, viewModel.mamuriySpItems[position].third.second))
                try {
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build(), 30
                        )
                    )
                } catch (e: Exception) {
                    Log.d(TAG, "include ${e.message}")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.etFrom.setText(sdf.format(fromCalendar.time))
        // "To" is today minus three months, set once per fragment. "From" is January of the same
        // year as "to", so the range stays in order when "to" rolls into the previous year.
        binding.etTo.setText(sdf.format(toCalendar.time))

        binding.etFrom.onClick {
            DatePickerDialog(
                requireContext(),
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    fromCalendar.set(year, month, dayOfMonth)
                    binding.etFrom.setText(sdf.format(fromCalendar.time))
                    // This is the same Calendar object the view model already holds from the
                    // assignment below, so assigning it again mainly signals the change.
                    viewModel.fromDate = fromCalendar
                },
                fromCalendar.get(Calendar.YEAR),
                fromCalendar.get(Calendar.MONTH),
                fromCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.etTo.onClick {
            DatePickerDialog(
                requireContext(),
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    toCalendar.set(year, month, dayOfMonth)
                    binding.etTo.setText(sdf.format(toCalendar.time))
                    viewModel.toDate = toCalendar
                },
                toCalendar.get(Calendar.YEAR),
                toCalendar.get(Calendar.MONTH),
                toCalendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                // Limits the end date to today; the start date has no limit.
                datePicker.maxDate = Calendar.getInstance().time.time
            }.show()
        }

        // The view model receives these Calendar objects themselves, not copies, so later picker
        // edits change its values as well.
        viewModel.fromDate = fromCalendar
        viewModel.toDate = toCalendar

        binding.fabStatistic.onClick {
            try {
                if (binding.rbYTH.isChecked) {
                    StatisticDialog().show(parentFragmentManager, "statistic")
                } else if (binding.rbMamuriy.isChecked) {
                    // Each dialog opens only when its data has loaded successfully; otherwise the
                    // tap does nothing.
                    if (viewModel.mamuriyLiveData.value is MamuriyResource.Success) {
                        Statistic2Dialog.getInstance(((viewModel.mamuriyLiveData.value as MamuriyResource.Success).mamuriyResponse))
                            .show(parentFragmentManager, "statistic")
                    }
                } else {
                    if (viewModel.tribunalLiveData.value is TribunalResource.Success) {
                        Statistic3Dialog.getInstance(((viewModel.tribunalLiveData.value as TribunalResource.Success).tribunalResponce))
                            .show(parentFragmentManager, "statistic")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModel.carAccidentsLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is MapResource.Load -> {
                    loadingDialog.show()
                }

                is MapResource.Success -> {
                    // Same parsing as in the YTH radio branch. The markers are drawn before the
                    // dialog is hidden.
                    val points = it.items.filter { it.location.isNullOrEmpty().not() && it.location!!.contains(",") } .map { TargetPoint("${it.id}", it.location!!.split(",")[1].toDouble(), it.location!!.split(",")[0].toDouble()) }
                    drawMarkers(points)
                    loadingDialog.hide()
                }

                is MapResource.Empty -> {
                    makeToast(requireContext(), "YTH topilmadi")
                    googleMap?.clear()
                    // Resets the count directly, because drawMarkers is not called for an empty
                    // result.
                    binding.tvCount.text = "Umumiy soni: 0"
                    loadingDialog.hide()
                }

                is MapResource.Failure -> {
                    loadingDialog.hide()
                    makeToast(requireContext(), "YTH topilmadi")
                }

                else -> {}
            }
        })

        observeMamuriy()
        observeJinoiy()
    }

    fun observeMamuriy() {
        // Only switches the loading dialog and reports failures; this data shows up only through
        // the marker-click and statistics dialogs.
        viewModel.mamuriyLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is MamuriyResource.Success -> {
                    loadingDialog.hide()
                }

                is MamuriyResource.Failure -> {
                    loadingDialog.hide()
                    makeToast(requireContext(), it.throwable)
                }

                is MamuriyResource.Load -> {
                    loadingDialog.show()
                }

                else -> {}
            }
        }
    }

    fun observeJinoiy() {
        // Does the same as observeMamuriy for the crime (tribunal) stream.
        viewModel.tribunalLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is TribunalResource.Success -> {
                    loadingDialog.hide()
                }

                is TribunalResource.Failure -> {
                    loadingDialog.hide()
                    makeToast(requireContext(), it.throwable)
                }

                is TribunalResource.Load -> {
                    loadingDialog.show()
                }

                else -> {}
            }
        }
    }

    override fun onMapReady(map: GoogleMap?) {
        try {
            googleMap = map
            // Returning false in every branch keeps the map's default marker behavior, which shows
            // the title and centers on the marker.
            map?.setOnMarkerClickListener { marker ->
                if (binding.rgType.checkedRadioButtonId == R.id.rbYTH) {
                    (viewModel.carAccidentsLiveData.value as? MapResource.Success)?.let {
                        // Matches by substring: the accident's location text must contain both
                        // marker coordinates as text. A marker at 41.31/69.24 matches the location
                        // "69.24,41.31", and the first match wins.
                        val data =
                            it.items.filter { it.location.isNullOrEmpty().not() }.firstOrNull { it.location!!.contains("${marker.position.latitude}") and it.location!!.contains("${marker.position.longitude}") }
                        if (data == null) return@setOnMarkerClickListener false
                        AccidentInfoDialog.getInstance(data).show(parentFragmentManager, "info")
                    }
                } else if (binding.rgType.checkedRadioButtonId == R.id.rbMamuriy)
                    (viewModel.mamuriyLiveData.value as? MamuriyResource.Success)?.let {
                        // Opens the dialog with the whole response, whichever marker was tapped.
                        MamuriyInfoDialog.getInstance(it.mamuriyResponse).show(parentFragmentManager, "info")
                    }
                else if (binding.rgType.checkedRadioButtonId == R.id.rbCrime) {
                    (viewModel.tribunalLiveData.value as? TribunalResource.Success)?.let {
                        TribunalInfoDialog.getInstance(it.tribunalResponce).show(parentFragmentManager, "info")
                    }
                }
                return@setOnMarkerClickListener false
            }

            // If neither location permission is granted, the my-location layer stays off;
            // permission is never requested here.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            googleMap?.isMyLocationEnabled = true

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun drawMarkers(
        points: List<TargetPoint>,
    ) {
        // The count includes points whose coordinates are null, even though they get no marker.
        binding.tvCount.text = "Umumiy soni: ${points.size}"
        // If the map is not ready yet, only the count text changes and no markers are drawn.
        val googleMap = this.googleMap ?: return
        googleMap.clear()

        val builder = LatLngBounds.Builder()
        for (point in points) {
            point.latitude?.let { lat ->
                point.longitude?.let { lng ->
                    builder.include(LatLng(lat, lng))
                }
            }
        }

        // LatLngBounds.Builder.build throws when no point was included, for example with an empty
        // list, so the camera then stays where it is.
        try {
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(), 15
                )
            )
        } catch (e: Exception) {
            Log.d(TAG, "include ${e.message}")
        }

        for (point in points) {
            point.latitude?.let { lat ->
                point.longitude?.let { lng ->
                    googleMap.addMarker(
                        MarkerOptions().position(LatLng(lat, lng))
                            .title(if (binding.rgType.checkedRadioButtonId == R.id.rbYTH) "" else point.name)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onPause() {
        // Forwarded before super.onPause, the reverse of the order used in onResume.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The MapView is destroyed together with the fragment's view. The dialog is dismissed so
        // that it does not outlive the view it was shown over.
        binding.mapView.onDestroy()
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

}
