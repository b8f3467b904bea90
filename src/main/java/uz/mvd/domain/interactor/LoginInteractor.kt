/*
 * Keeps the state of a login or registration form in one shared instance and turns repository
 * flows into flows of Result that run on the IO context. The region, district and quarter lists
 * fetched here are cached so that the position-based setters can pick an item from them. Districts
 * need a chosen region, and quarters need a chosen district. login and checkVerificationCode send
 * the stored fields. Unauthorized errors pass through to the collector, except in login, where
 * they become AccountNotFoundException failures.
 */
package uz.mvd.domain.interactor

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.domain.exception.AccountNotFoundException
import uz.mvd.domain.manager.coroutines.CoroutineContextManager
import uz.mvd.domain.model.LoginResponse
import uz.mvd.domain.model.Region
import uz.mvd.domain.model.ReqSmsChecker
import uz.mvd.domain.model.ResSimpleUser
import uz.mvd.domain.model.ResSmsCode
import uz.mvd.domain.repository.AuthRepository
import uz.mvd.domain.repository.InspectorRepository

@Singleton
class LoginInteractor @Inject constructor(
    private val authRepository: AuthRepository,
    private val repository: InspectorRepository,
    private val coroutineContextManager: CoroutineContextManager,
) {

    /**
     * Reading any of these before its setter has stored a value throws IllegalStateException, so a
     * region, district and quarter must be chosen with a nonzero position first.
     */
    private var region by Delegates.notNull<Region>()
    private var district by Delegates.notNull<Region>()
    private var quarter by Delegates.notNull<Region>()

    /**
     * Replaced on each successful emission of the matching fetch; the setters index into these
     * lists.
     */
    private var regions: List<Region> = listOf()
    private var districts: List<Region> = listOf()
    private var quarters: List<Region> = listOf()

    private var firstName: String? = null
    private var lastName: String? = null
    private var phoneNumber: String? = null
    private var androidId: String? = null
    private var code: String? = null
    private var objectId: Long? = null

    fun checkVerificationCode(): Flow<Result<LoginResponse>> = with(coroutineContextManager) {
        // Unset text fields are sent as empty strings, while objectId is passed as it is and may
        // be null.
        val params = ReqSmsChecker(code.orEmpty(), androidId.orEmpty(), phoneNumber.orEmpty(), objectId)
        // The catch only sees upstream errors: UnauthorizedHttpException is rethrown to the
        // collector, and any other error is emitted as Result.failure.
        authRepository.checkVerificationCode(params, region,
            district,
            quarter,
            firstName.orEmpty(),
            lastName.orEmpty(),)
            .map { Result.success(it) }
            .catch { if (it is UnauthorizedHttpException) throw it else emit(Result.failure(it)) }
            .flowOn(ioContext)
    }

    fun login(): Flow<Result<ResSmsCode>> = with(coroutineContextManager) {
        authRepository.login(
            region = region,
            district = district,
            quarter = quarter,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            phoneNumber = phoneNumber.orEmpty(),
            deviceId = androidId.orEmpty()
        )
            .catch {
               // This first catch maps UnauthorizedHttpException to AccountNotFoundException and
               // rethrows it. The catch after map then wraps every upstream error as
               // Result.failure, so this flow never throws an unauthorized error to its collector.
               var exception:Throwable = it
               Log.wtf("CATCH EXCEPTION: ", it.message)
               if (it is UnauthorizedHttpException) {
                   Log.wtf("INSIDE INSIDE ACCOUNT NOT FOUND: ", it.toString())
                   exception = AccountNotFoundException()
               }
                throw exception
            }
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(ioContext)
    }

    fun getRegions(): Flow<Result<List<Region>>> = with(coroutineContextManager) {
        // onEach runs before map and only on emitted values, so a failed fetch leaves the previous
        // cache untouched.
        repository.getRegions()
            .onEach { this@LoginInteractor.regions = it }
            .map { Result.success(it) }
            .catch { if (it is UnauthorizedHttpException) throw it else emit(Result.failure(it)) }
            .flowOn(ioContext)
    }


    fun getDistricts(): Flow<Result<List<Region>>> = with(coroutineContextManager) {
        // region.id is evaluated when getDistricts is called, not when the flow is collected, so a
        // missing region throws here, outside the catch.
        repository.getDistricts(region.id)
            .onEach { this@LoginInteractor.districts = it }
            .map { Result.success(it) }
            .catch { if (it is UnauthorizedHttpException) throw it else emit(Result.failure(it)) }
            .flowOn(ioContext)
    }

    fun getQuarters(): Flow<Result<List<Region>>> = with(coroutineContextManager) {
        repository.getQuarters(district.id)
            .onEach { this@LoginInteractor.quarters = it }
            .map { Result.success(it) }
            .catch { if (it is UnauthorizedHttpException) throw it else emit(Result.failure(it)) }
            .flowOn(ioContext)
    }

    fun getSimpleUser(): Flow<Result<ResSimpleUser>> = with(coroutineContextManager) {
        authRepository.simpleUser()
            .map { Result.success(it) }
            .catch { if (it is UnauthorizedHttpException) throw it else emit(Result.failure(it)) }
            .flowOn(ioContext)
    }

    // Position 0 leaves the selection unchanged; list items start at position 1.
    fun setRegion(position: Int) {
        if (position != 0) {
            // Position 3 selects regions[2]; a position greater than the list size throws
            // IndexOutOfBoundsException.
            region = regions[position - 1]
        }
    }

    fun setDistrict(position: Int) {
        // Uses the same one-based offset, so getDistricts must have emitted before this is called.
        if (position != 0) {
            district = districts[position - 1]
        }
    }

    fun setQuarter(position: Int) {
        // Uses the same offset against the quarters cached by getQuarters.
        if (position != 0) {
            quarter = quarters[position - 1]
        }
    }

    fun setFirstName(firstName: String) {
        this.firstName = firstName
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    /**
     * Returns whatever was last set, which may be null.
     */
    fun getPhoneNumber() = phoneNumber

    fun setCode(code: String) {
        this.code = code
    }

    fun setAndroidId(androidId: String) {
        this.androidId = androidId
    }

    fun setObjectId(objectId: Long?) {
        this.objectId = objectId
    }
}
