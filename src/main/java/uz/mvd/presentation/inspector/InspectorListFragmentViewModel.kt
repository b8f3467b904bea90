/*
 * Holds the state of a screen that picks a region, then a district, then a quarter, then
 * inspectors and their rating. Each step stores the chosen position or id in InspectorInteractor,
 * whose getters also back the three name properties. Each step then sets a request LiveData, which
 * a lazily built result LiveData turns into resources. Only the district chain is built here: it
 * emits Load first, then Success or Failure. Most request setters act only while the request is
 * null, so repeated calls before it is cleared add nothing.
 */
package uz.mvd.presentation.inspector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.domain.interactor.InspectorInteractor
import uz.mvd.presentation.navigation.GlobalNavController

class InspectorListFragmentViewModel @Inject constructor(
    internal val globalNavController: GlobalNavController,
    internal val inspectorInteractor: InspectorInteractor,
) : ViewModel() {

    /**
     * getRegions sets this to Unit only while it is null, so calls made while it holds Unit change
     * nothing.
     */
    internal val regionRequest: MutableLiveData<Unit> = MutableLiveData()
    val regionLiveData: LiveData<InspectorResource> by lazy { RegionLiveDataLambda(this)() }

    fun getRegions() {
        if (regionRequest.value == null) {
            regionRequest.value = Unit
        }
    }

    val regionName: String?
        get() = inspectorInteractor.getRegion()?.name

    val districtName: String?
        get() = inspectorInteractor.getDistrict()?.name

    val quarterName: String?
        get() = inspectorInteractor.getQuarter()?.name

    /**
     * Each call sets a fresh Any(), which differs by identity from the last value, so switchMap
     * restarts even when the same position is chosen again.
     */
    fun setRegion(position: Int) {
        inspectorInteractor.setRegionId(position)
        // A new value replaces a load still running for the previous region.
        districtRequest.value = Any()
    }

    private val districtRequest: MutableLiveData<Any?> = MutableLiveData()
    val districtLiveData: LiveData<InspectorResource> by lazy {
        // A null request, as set on completion, maps to emptyFlow, so observers keep the last
        // resource they received.
        districtRequest.switchMap { requested ->
            (requested?.let {
                inspectorInteractor.getDistricts().map { result ->
                    if (result.isSuccess) {
                        InspectorResource.Success(result.getOrDefault(emptyList()))
                    } else {
                        // A failed Result always holds an exception, so checkNotNull passes here.
                        InspectorResource.Failure(checkNotNull(result.exceptionOrNull()))
                    }
                }.catch {
                    // An unauthorized error opens the login screen and emits nothing, so the last
                    // value seen stays Load.
                    if (it is UnauthorizedHttpException) {
                        globalNavController.navigate(R.id.action_global_to_loginFragment)
                    } else {
                        emit(InspectorResource.Failure(it))
                    }
                }.onStart {
                    // A good load yields Load then Success(list), and a failed result yields Load
                    // then Failure(exception).
                    emit(InspectorResource.Load)
                }.onCompletion {
                    // Allow a new district request once this one has finished, unless a newer
                    // one has replaced it
                    if (districtRequest.value === requested) districtRequest.value = null
                }
            } ?: emptyFlow()).asLiveData(viewModelScope.coroutineContext)
        }
    }

    fun setDistrict(position: Int) {
        inspectorInteractor.setDistrictId(position)
        // As with getRegions, a second district pick while quarterRequest is non-null stores the
        // id but sends no new request.
        if (quarterRequest.value == null) {
            quarterRequest.value = Unit
        }
    }

    internal val quarterRequest: MutableLiveData<Unit> = MutableLiveData()
    val quarterLiveData: LiveData<InspectorResource> by lazy { QuarterLiveDataLambda(this)() }

    fun setQuarter(position: Int) {
        inspectorInteractor.setQuarter(position)
        // setQuarter and getInspectorDetail both set inspectorsRequest, so either one starts the
        // same inspectors load.
        if (inspectorsRequest.value == null) {
            inspectorsRequest.value = Unit
        }
    }

    internal val inspectorsRequest: MutableLiveData<Unit> = MutableLiveData()
    val inspectorsLiveData: LiveData<InspectorsResource> by lazy {
        InspectorsLiveDataProvider(this)()
    }

    internal val inspectorRateRequest: MutableLiveData<Unit> = MutableLiveData()
    val inspectorRateLiveData: LiveData<InspectorsResource> by lazy {
        InspectorRateLiveDataLambda(this)()
    }


    /**
     * Stores the rate without touching inspectorRateRequest, and getInspectorRate is what sets
     * that request.
     */
    fun setRateInspector(rate: Float) {
        inspectorInteractor.setRateInspector(rate)
    }

    fun getInspectorDetail() {
        if (inspectorsRequest.value == null) {
            inspectorsRequest.value = Unit
        }
    }

    fun getInspectorRate() {
        if (inspectorRateRequest.value == null) {
            inspectorRateRequest.value = Unit
        }
    }

    fun setInspectorId(id: Int) {
        inspectorInteractor.setInspectorId(id)
    }

    fun back() {
        globalNavController.navigateUp()
    }
}
