/*
 * Keeps the chosen region and date range for the map and turns them into repository requests, each
 * returned as a flow of Result that runs on the IO context. Callers set the region and dates
 * through the setters before requesting data. Car accident loading needs a stored token and
 * fetches and saves one first when none is stored. Crime and tribunal requests send only the date
 * part of the stored timestamps.
 */
package uz.mvd.domain.interactor

import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import uz.mvd.domain.manager.coroutines.CoroutineContextManager
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.MamuriyReq
import uz.mvd.domain.model.MamuriyResponse
import uz.mvd.domain.model.MapResponse
import uz.mvd.domain.model.OffenseType
import uz.mvd.domain.model.TribunalResponce
import uz.mvd.domain.repository.MapRepository

class MapIntractor @Inject constructor(
    private val mapRepository: MapRepository,
    private val coroutineContextManager: CoroutineContextManager,
    private val accountAuthPreference: AccountAuthPreference
) {
    /**
     * Formats with the default locale and time zone; the first ten characters of its output are
     * the yyyy-MM-dd part that getCrime and getTribunal cut out.
     */
    private val sdf by lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") }

    private var regionId = 1
    /**
     * Both strings start empty, so substring(0, 10) in getCrime and getTribunal throws at call
     * time, outside the flow's catch, until both date setters have run.
     */
    private var fromDate = ""
    private var toDate = ""

    private var fromDateCalendar: Calendar =
        Calendar.getInstance().apply { set(Calendar.MONTH, Calendar.FEBRUARY) }
    private var toDateCalendar: Calendar = Calendar.getInstance()
    var type = OffenseType.YTH


    fun getCarAccidents(): Flow<Result<MapResponse>> {
        // In the else branch, return leaves the whole function with a flow built from the stored
        // token; the elvis fallback only matters if the token turns null between the check and the
        // read.
        return accountAuthPreference.accidentToken.let { token ->
            // No stored token yet: fetch one, remember it, then load the accidents with it
            if (token.isNullOrEmpty())
                // An error from the token request, like one from the accident request, is emitted
                // as Result.failure.
                mapRepository.getToken().flatMapConcat { tokens ->
                    accountAuthPreference.accidentToken = tokens.token
                    return@flatMapConcat mapRepository.getCarAccidents(
                        regionId, fromDate, toDate, tokens.token
                    )
                        .map { return@map Result.success(it) }
                        .catch { emit(Result.failure(it)) }
                        .flowOn(coroutineContextManager.ioContext)
                }.catch { emit(Result.failure(it)) }.flowOn(coroutineContextManager.ioContext) else
                return mapRepository.getCarAccidents(
                    regionId, fromDate, toDate, accountAuthPreference.accidentToken ?: ""
                )
                    .map { return@map Result.success(it) }
                    .catch { emit(Result.failure(it)) }
                    .flowOn(coroutineContextManager.ioContext)
        }
    }

    /**
     * Sends only the date part of the range and turns any repository error into Result.failure.
     */
    fun getCrime(): Flow<Result<MamuriyResponse>> {
        return mapRepository.getCrime(
            MamuriyReq(
                regionId, fromDate.substring(0, 10), toDate.substring(
                    0, 10
                )
            )
        )
            .map { return@map Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)
    }

    fun getTribunal(): Flow<Result<TribunalResponce>> {
        return mapRepository.getTribual(
            MamuriyReq(
                regionId, fromDate.substring(0, 10), toDate.substring(
                    0, 10
                )
            )
        )
            .map { return@map Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)
    }




    fun setRegion(regionId: Int) {
        this.regionId = regionId
    }

    /**
     * Keeps the caller's Calendar object itself, so later changes to it affect fromDateCalendar
     * but not the already formatted fromDate.
     */
    fun setFromDate(calendar: Calendar) {
        fromDate = sdf.format(calendar.time)
        fromDateCalendar = calendar
    }

    /**
     * Stores the end of the range the same way setFromDate stores the start.
     */
    fun setToDate(calendar: Calendar) {
        toDate = sdf.format(calendar.time)
        toDateCalendar = calendar
    }
}
