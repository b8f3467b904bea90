/*
 * Backs a map screen that loads car accident, crime and tribunal data for a chosen offense type,
 * region and date range, and exposes each load as a LiveData of Load, Success, Empty or Failure
 * states. Each data set has a nullable Unit trigger that is switch-mapped onto a flow from the
 * interactor. Setting the trigger to Unit starts a fetch, and the flow sets it back to null when
 * it completes. The region, fromDate and toDate setters first push the filter into the interactor,
 * then fire only the triggers that match the current type and are idle. getChartData summarises
 * the last accident result for a pie chart.
 */
package uz.mvd.presentation.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.PieEntry
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.domain.interactor.MapIntractor
import uz.mvd.domain.model.OffenseType
import uz.mvd.presentation.navigation.GlobalNavController

/**
 * Navigation and all filter state live in the injected collaborators, so this class holds only the
 * triggers, spinner tables and the last selected values.
 */
class MapFragmentViewModel @Inject constructor(
    private val globalNavController: GlobalNavController,
    private val mapInteractor: MapIntractor,

    ) : ViewModel() {

    /**
     * Null means idle and Unit means a fetch is running. The setters test for null so that a new
     * filter change does not restart a fetch that is already in flight.
     */
    val carAccidentsRequest = MutableLiveData<Unit?>()
    /**
     * Built lazily on first access. When the trigger goes back to null, switchMap swaps in an
     * empty flow that emits nothing, so the last resource stays visible to observers.
     */
    val carAccidentsLiveData: LiveData<MapResource> by lazy {
        carAccidentsRequest.switchMap { request ->
            (request?.let {
                mapInteractor.getCarAccidents()
                    .map {
                        if (it.isSuccess) {
                            val result = it.getOrNull()?.results
                            // A successful response with null or empty results becomes Empty
                            // rather than a Success with no items.
                            if (result.isNullOrEmpty()) {
                                MapResource.Empty
                            } else {
                                MapResource.Success(result)
                            }
                        } else {
                            // A failed Result always carries an exception, so checkNotNull cannot
                            // throw here.
                            MapResource.Failure(checkNotNull(it.exceptionOrNull()))
                        }
                    }
                    .catch {
                        when (it) {
                            is UnauthorizedHttpException -> {
                                // An unauthorized error sends the user to login and emits nothing,
                                // so the last emitted value stays Load.
                                globalNavController.navigate(R.id.action_global_to_loginFragment)
                            }
                            else -> {
                                emit(MapResource.Failure(it))
                            }
                        }
                    }
                    .onStart { emit(MapResource.Load) }
                    .onCompletion { carAccidentsRequest.value = null }

            } ?: emptyFlow()).asLiveData(viewModelScope.coroutineContext)
        }
    }

    /**
     * Spinner labels for the YTH type. The region setter sends position + 1, so index 0 here
     * becomes region 1.
     */
    val ythItems = arrayOf(
        "Toshkent shahri",
        "Toshkent viloyati",
        "Sirdaryo viloyati",
        "Jizzax viloyati",
        "Samarqand viloyati",
        "Farg‘ona viloyati",
        "Namangan viloyati",
        "Andijon viloyati",
        "Qashqadaryo viloyati",
        "Surxondaryo viloyati",
        "Buxoro viloyati",
        "Navoiy viloyati",
        "Xorazm viloyati",
        "Qoraqalpog‘iston Respublikasi",
    )


    /**
     * Shares the null-or-Unit trigger rules of carAccidentsRequest and is fired for both MAMURIY
     * and JINOIY.
     */
    val mamuriyRequest = MutableLiveData<Unit?>()
    val mamuriyLiveData: LiveData<MamuriyResource> by lazy {
        mamuriyRequest.switchMap { request ->
            (request?.let {
                mapInteractor.getCrime()
                    .map {
                        if (it.isSuccess) {
                            // Unlike the accident flow, an empty result is still wrapped as
                            // Success.
                            MamuriyResource.Success(it.getOrThrow())
                        } else {
                            MamuriyResource.Failure(checkNotNull(it.exceptionOrNull()))
                        }
                    }
                    .catch {
                        when (it) {
                            is UnauthorizedHttpException -> {
                                globalNavController.navigate(R.id.action_global_to_loginFragment)
                            }
                            else -> {
                                emit(MamuriyResource.Failure(it))
                            }
                        }

                    }
                    .onStart { emit(MamuriyResource.Load) }
                    .onCompletion { mamuriyRequest.value = null }

            } ?: emptyFlow()).asLiveData(viewModelScope.coroutineContext)
        }
    }

    /**
     * Each entry holds a spinner label, the code given to setRegion, and a coordinate pair that
     * this class never reads. For example, position 14 sends code 1, while position 0 sends 10.
     */
    val mamuriySpItems = arrayOf(
        Triple("Toshkent shahri", 10, Pair(41.3039896, 69.2609319)),
        Triple("Toshkent viloyati", 11, Pair(41.065858, 69.340048)),
        Triple("Sirdaryo viloyati", 12, Pair(40.499809, 68.776616)),
        Triple("Jizzax viloyati", 13, Pair(40.132446, 67.820202)),
        Triple("Samarqand viloyati", 14, Pair(39.653336, 66.962523)),
        Triple("Farg‘ona viloyati", 15, Pair(40.379684, 71.791923)),
        Triple("Namangan viloyati", 16, Pair(41.000443, 71.663022)),
        Triple("Andijon viloyati", 17, Pair(40.768333, 72.360939)),
        Triple("Qashqadaryo viloyati", 18, Pair(38.836921, 65.807236)),
        Triple("Surxondaryo viloyati", 19, Pair(37.225970, 67.278515)),
        Triple("Buxoro viloyati", 20, Pair(39.767966, 64.421728)),
        Triple("Navoiy viloyati", 21, Pair(40.094926, 65.367994)),
        Triple("Xorazm viloyati", 22, Pair(41.550053, 60.631486)),
        Triple("Qoraqalpog‘iston Respublikasi", 23, Pair(42.457126, 59.612917)),
        Triple("O‘zbekiston Respublikasi", 1, Pair(41.3039896, 69.2609319)),
    )

    /**
     * Always fired together with mamuriyRequest, so the crime and tribunal loads run side by side
     * for the same filters.
     */
    val tribunalRequest = MutableLiveData<Unit?>()
    val tribunalLiveData: LiveData<TribunalResource> by lazy {
        tribunalRequest.switchMap { request ->
            (request?.let {
                mapInteractor.getTribunal()
                    .map {
                        if (it.isSuccess) {
                            TribunalResource.Success(it.getOrThrow())
                        } else {
                            TribunalResource.Failure(checkNotNull(it.exceptionOrNull()))
                        }
                    }
                    .catch {
                        when (it) {
                            is UnauthorizedHttpException -> {
                                globalNavController.navigate(R.id.action_global_to_loginFragment)
                            }
                            else -> {
                                emit(TribunalResource.Failure(it))
                            }
                        }

                    }
                    .onStart { emit(TribunalResource.Load) }
                    .onCompletion { tribunalRequest.value = null }

            } ?: emptyFlow()).asLiveData(viewModelScope.coroutineContext)
        }
    }


    /**
     * Reads and writes go straight to the interactor. Changing the type here fires no request by
     * itself.
     */
    var type: OffenseType
        get() = mapInteractor.type
        set(type) {
        mapInteractor.type = type
    }


    /**
     * Holds the raw spinner position. How it is turned into a region code depends on the type that
     * is current when the setter runs.
     */
    var region: Int = 0
        set(position) {
        field = position
        if (mapInteractor.type == OffenseType.YTH) {
            mapInteractor.setRegion(position + 1)
            // If a fetch is already running, nothing new starts, and that fetch's completion
            // resets the trigger.
            if (carAccidentsRequest.value == null)
                carAccidentsRequest.value = Unit
        } else if (mapInteractor.type == OffenseType.MAMURIY || mapInteractor.type == OffenseType.JINOIY) {
            // Uses the table's code, not the position. A position past the last index of
            // mamuriySpItems would throw here.
            mapInteractor.setRegion(mamuriySpItems[position].second)
            if (mamuriyRequest.value == null)
                mamuriyRequest.value = Unit
            // Any type other than YTH, MAMURIY or JINOIY only stores the position and fires no
            // request.
            if (tribunalRequest.value == null)
                tribunalRequest.value = Unit
        }
    }

    var fromDate: Calendar = Calendar.getInstance()
        set(calendar) {
        field = calendar
        // The date reaches the interactor before any trigger fires, and it is stored even when no
        // request starts.
        mapInteractor.setFromDate(calendar)
        if (mapInteractor.type == OffenseType.YTH) {
            if (carAccidentsRequest.value == null)
                carAccidentsRequest.value = Unit
        } else if (mapInteractor.type == OffenseType.MAMURIY || mapInteractor.type == OffenseType.JINOIY) {
            if (mamuriyRequest.value == null)
                mamuriyRequest.value = Unit
            if (tribunalRequest.value == null)
                tribunalRequest.value = Unit
        }

    }

    var toDate: Calendar = Calendar.getInstance()
        set(calendar) {
        field = calendar
        // Mirrors fromDate: the interactor is updated first, then the triggers for the current
        // type fire if they are idle.
        mapInteractor.setToDate(calendar)
        if (mapInteractor.type == OffenseType.YTH) {
            if (carAccidentsRequest.value == null)
                carAccidentsRequest.value = Unit
        } else if (mapInteractor.type == OffenseType.MAMURIY || mapInteractor.type == OffenseType.JINOIY) {
            if (mamuriyRequest.value == null)
                mamuriyRequest.value = Unit
            if (tribunalRequest.value == null)
                tribunalRequest.value = Unit
        }
    }
    
    /**
     * Works only on the accident LiveData's current value. A Load, Empty, Failure or null value
     * gives an empty list. Items with a null or empty location are dropped, and the rest are
     * grouped by accident type id, with a null type counted as -1. The groups are ordered by
     * ascending id. Each group gives one slice: its item count, labelled with the first item's
     * nameUz. For example, three items of type 2 and one untyped item give slices of 1 and then 3.
     */
    fun getChartData(): List<PieEntry> {
        return when (val it = carAccidentsLiveData.value) {
            is MapResource.Success -> {
                it.items
                    .filter { item -> !item.location.isNullOrEmpty() }
                    .sortedByDescending { item -> item.accidentType?.id }
                    .groupBy { item -> item.accidentType?.id ?: -1L }
                    .toSortedMap { left, right -> if (left < right) -1 else 1 }
                    .map { (_, item) -> PieEntry(item.size.toFloat(), item[0].accidentType?.nameUz) }
            }
            else -> emptyList()
        }
    }

    /**
     * Hands back-navigation to the shared controller instead of this screen's own navigation.
     */
    fun back() {
        globalNavController.navigateUp()
    }
}
