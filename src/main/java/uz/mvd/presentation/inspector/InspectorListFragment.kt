/*
 * Shows one record's full name, phone numbers, division name, rating and map position, and lets
 * the user call a number or submit a rating. After the view is created, the fragment asks the view
 * model for the detail and observes the result. On success it fills the fields, stores the item,
 * gives its id to the view model and requests the map. When the map is ready, onMapReady reads the
 * stored item to place a marker and move the camera. The fragment forwards its own lifecycle
 * events to the MapView.
 */
package uz.mvd.presentation.inspector

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.DialogRateInspectorBinding
import uz.mvd.databinding.FragmentInspectorDistrictBinding
import uz.mvd.domain.model.MyInspectorDetailResponse
import uz.mvd.presentation.Application
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.call
import uz.mvd.support.extension.dpToPx
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick

class InspectorListFragment : Fragment(R.layout.fragment_inspector_district), OnMapReadyCallback {

    /**
     * Set by Application.appComponent.inject in onCreate, so nothing may read it earlier.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The delegate reads factory only on first access, which must come after injection in
     * onCreate.
     */
    private val viewModel: InspectorListFragmentViewModel by viewModels { factory }
    private val binding by viewBinding(FragmentInspectorDistrictBinding::bind)
    private var googleMap: GoogleMap? = null
    /**
     * Cached here because onMapReady runs asynchronously after setData and has no other way to
     * reach the item.
     */
    private var myInspectorDetailResponse: MyInspectorDetailResponse? = null
    /**
     * Created on first use; if nothing showed it earlier, the dismiss call in onDestroyView
     * creates it first.
     */
    private val loadingDialog by lazy { ProgressLoadingDialog(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so factory is set before anything can touch the
        // viewModels delegate.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llToolbar.apply {
            toolbar.setNavigationOnClickListener { viewModel.back() }
            tvTitle.text = "Mahalla inspektori"
        }

        // The MapView must receive onCreate with the saved state before the other forwarded
        // lifecycle calls.
        binding.mapView.onCreate(savedInstanceState)

        observeData()
    }

    private fun observeData() {
        // A new request is made each time the view is created; the observer is bound to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.getInspectorDetail()
        viewModel.inspectorsLiveData.observe(viewLifecycleOwner, Observer {
            // Load shows the dialog only if it is not already showing, so repeated Load states do
            // not stack it; Failure just hides it.
            when (it) {
                is InspectorsResource.Failure -> loadingDialog.hide()
                is InspectorsResource.Load -> if (!loadingDialog.isShowing) loadingDialog.show()
                is InspectorsResource.Success -> {
                    setData(it.item)
                    // The id is handed to the view model so that a later rating request refers to
                    // this record.
                    viewModel.setInspectorId(it.item.id)
                    loadingDialog.hide()
                }
                else -> {}
            }
        })
    }

    private fun setData(item: MyInspectorDetailResponse) {
        binding.etLastName.setText(item.lastname + " " + item.firstname + " " + item.middlename)
        binding.etPhoneNumber.setText(item.phoneNumber)
        binding.etOrganizationPhoneNumber.setText(item.tpphoneNumber)
        binding.etAddress.setText(item.division?.name ?: "")
        // The bar is only overwritten when a rate is present; otherwise it keeps the value it
        // already had.
        if (item.rate != null)
            binding.rateInspector.rating = item.rate?.toFloat() ?: 0f
        myInspectorDetailResponse = item
        // Requested only after the item is cached, so onMapReady can read its coordinates.
        binding.mapView.getMapAsync(this)
        binding.pulsator.start()
        // The chooser opens only when both numbers are non-empty; with either one missing, the tap
        // does nothing.
        binding.ivCall.onClick {
            val phoneNumber1 = item.phoneNumber
            if (!phoneNumber1.isNullOrEmpty()) {
                val phoneNumber2 = item.tpphoneNumber
                if (!phoneNumber2.isNullOrEmpty())
                    showCallOption2(phoneNumber1, phoneNumber2)
            }
        }

        binding.rateBtn.setOnClickListener {
            showRateInspectorDialog()
        }
    }

    private fun showRateInspectorDialog() {
        val builder = AlertDialog.Builder(requireContext())
        // This local binding hides the fragment's binding, which is why the fragment's binding is
        // reached through this@InspectorListFragment inside the observer.
        val binding = DialogRateInspectorBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Each change is pushed to the view model at once; nothing is sent until the OK button
        // calls getInspectorRate.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.setRateInspector(rating)

        }

        binding.okBtn.setOnClickListener {
            // A rating of zero means no star was picked, so a toast is shown instead of sending a
            // request.
            if (binding.ratingBar.rating == 0.0f) {
                context?.makeToast("Baho qo‘yilmadi.")
            } else {
                viewModel.getInspectorRate()
                // Old observers are removed first so that repeated OK taps do not pile up
                // observers that would each react to the same result.
                viewModel.inspectorRateLiveData.removeObservers(viewLifecycleOwner)
                viewModel.inspectorRateLiveData.observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is InspectorsResource.Load -> loadingDialog.show()
                        is InspectorsResource.Success -> {
                            loadingDialog.hide()
                            // The fragment's own bar shows the rate returned by the server, or 0
                            // if that rate is null.
                            this@InspectorListFragment.binding.rateInspector.rating = it.item.rate?.toFloat() ?: 0f
                            alertDialog.dismiss()
                        }
                        is InspectorsResource.Failure -> loadingDialog.hide()
                        else -> {}
                    }
                })
            }
        }

        alertDialog.show()
    }

    private fun showCallOption(vararg args: String) {
        val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        val linearLayout = LinearLayout(requireContext())
        linearLayout.apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(Color.WHITE)
        }
        val tv1 = TextView(requireContext()).apply {
            text = args[0]
            setPadding(
                requireContext().dpToPx(30),
                requireContext().dpToPx(20),
                requireContext().dpToPx(70),
                requireContext().dpToPx(20)
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        tv1.onClick {
            requireContext().call(args[0])
        }
        linearLayout.addView(tv1)
        val tv2 = TextView(requireContext()).apply {
            text = args[1]
            setPadding(
                requireContext().dpToPx(30),
                requireContext().dpToPx(20),
                requireContext().dpToPx(70),
                requireContext().dpToPx(20)
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        tv2.onClick {
            requireContext().call(args[1])
        }
        linearLayout.addView(tv2)
        dialog.setContentView(linearLayout)
        dialog.show()
    }

    private fun showCallOption2(vararg args: String) {
        // A value of -1 means no item is checked. The click listener updates this captured
        // variable, so tapping the second number sets it to 1 and the positive button calls
        // args[1].
        var position = -1

        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(args, position, DialogInterface.OnClickListener { _, i ->
                position = i
            })
            .setPositiveButton("Qo‘ng‘iroq qilish", DialogInterface.OnClickListener { _, _ ->
                if (position == -1) {
                    requireContext().makeToast("Raqam tanlanmagan.")
                } else {
                    requireContext().call(args[position])
                }
            })
            .setNegativeButton("Yopish", DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface?.dismiss()
            })
            .show()
    }

    /**
     * A marker is added only when both coordinates are present. The camera still moves at zoom 10
     * in every case, falling back to 0.0 for any missing coordinate, so an item without a position
     * centres the map on 0,0.
     */
    override fun onMapReady(map: GoogleMap) {
        try {
            this.googleMap = map
            map.apply {
                if (myInspectorDetailResponse?.lat != null && myInspectorDetailResponse?.lon != null) {
                    addMarker(
                        MarkerOptions().position(
                            LatLng(
                                myInspectorDetailResponse?.lat ?: 0.0,
                                myInspectorDetailResponse?.lon ?: 0.0
                            )
                        ).title(myInspectorDetailResponse?.division?.name)
                    )
                }
                moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            myInspectorDetailResponse?.lat ?: 0.0,
                            myInspectorDetailResponse?.lon ?: 0.0
                        ), 10f
                    )
                )
            }
        } catch (e: Exception) {
            // Any failure while setting up the map is only printed and not rethrown, so the screen
            // stays open with an unconfigured map.
            e.printStackTrace()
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
        // The map is paused before the fragment itself, mirroring onResume, where the fragment
        // resumes first.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The map is destroyed and the dialog dismissed before super.onDestroyView, while the view
        // binding is still usable.
        binding.mapView.onDestroy()
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Passes the system's low-memory signal on to the MapView.
        binding.mapView.onLowMemory()
    }
}
