/*
 * Exposes district detail and sector rate requests to a screen as LiveData streams. Each stream
 * has its own request trigger. Setting the trigger to Unit starts an interactor flow, which emits
 * Load, then Success or Failure. When the flow completes it clears the trigger, so the next call
 * can start a fresh request. Name getters, the rate and sector id setters, and back navigation
 * pass straight to the interactor or navigator.
 */
package uz.mvd.presentation.mydistrict

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject
import uz.mvd.domain.interactor.MyDistrictInteractor
import uz.mvd.presentation.navigation.GlobalNavController

class MyDistrictViewModel @Inject constructor(
    private val globalNavController: GlobalNavController,
    private val myDistrictInteractor: MyDistrictInteractor
) : ViewModel() {

    /**
     * Trigger for the detail stream: Unit while a request is running, null when idle; switchMap
     * turns null into an empty flow.
     */
    private val myDistrictRequest = MutableLiveData<Unit>()
    /**
     * Built lazily on first access; asLiveData runs the flow in viewModelScope's context, so
     * collection stops when the ViewModel is cleared.
     */
    val detailLiveData: LiveData<MyDistrictResource> by lazy {
        myDistrictRequest.switchMap {
            (it?.let {
                myDistrictInteractor.getDistrictDetail().map { result ->
                    result.fold(onSuccess = { MyDistrictResource.Success(it) },
                        onFailure = { MyDistrictResource.Failure(it) })
                }.catch { emit(MyDistrictResource.Failure(it)) }.onStart {
                    emit(MyDistrictResource.Load)
                }.onCompletion {
                    // Resetting to null re-enters switchMap, which swaps the finished source for
                    // an empty flow and lets loadDetail trigger again.
                    myDistrictRequest.value = null
                }
            } ?: emptyFlow<MyDistrictResource>()).asLiveData(viewModelScope.coroutineContext)
        }
    }

    private val sectorRateRequest = MutableLiveData<Unit>()
    val sectorRateLiveData: LiveData<SectorRateResource> by lazy {
        sectorRateRequest.switchMap {
            (it?.let {
                myDistrictInteractor.setSectorRate().map { result ->
                    result.fold(onSuccess = { SectorRateResource.Success(it) },
                        onFailure = { SectorRateResource.Failure(it) })
                }.catch { emit(SectorRateResource.Failure(it)) }.onStart {
                    emit(SectorRateResource.Load)
                }.onCompletion {
                    sectorRateRequest.value = null
                }
            } ?: emptyFlow<SectorRateResource>()).asLiveData(viewModelScope.coroutineContext)
        }
    }

    fun loadDetail() {
        // Ignores calls while a request is still running, so repeated calls don't start duplicate
        // loads.
        if (myDistrictRequest.value != null) return
        myDistrictRequest.value = Unit
    }

    fun getRegionName(): String? = myDistrictInteractor.getRegion()?.name
    fun getDistrictName(): String? = myDistrictInteractor.getDistrict()?.name
    fun getQuarterName(): String? = myDistrictInteractor.getQuarter()?.name
    fun back() {
        globalNavController.navigateUp()
    }


    fun setSectorRate(rate: Int) {
        myDistrictInteractor.setRate(rate)
    }

    fun getSectorRate() {
        // Same guard as loadDetail, applied to the sector rate request.
        if (sectorRateRequest.value != null) return
        sectorRateRequest.value = Unit
    }

    fun setSectorId(sectorId: Int) {
        myDistrictInteractor.setSectorId(sectorId)
    }
}
