/*
 * Wraps DocumentRepository calls for documents, driver licences and bio data into flows of Result,
 * with the upstream work running on the IO context from CoroutineContextManager. Callers first
 * store request inputs through the setters (document details, file id, bio flag, request body).
 * The flow-returning methods then read those fields at the moment they are called. So each setter
 * must run before the method that uses its value.
 */
package uz.mvd.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.RequestBody
import okhttp3.ResponseBody
import uz.mvd.domain.manager.coroutines.CoroutineContextManager
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.BioData
import uz.mvd.domain.model.ReqBioInfo
import uz.mvd.domain.model.ReqCheckBio
import uz.mvd.domain.model.ResAvailableDocument
import uz.mvd.domain.model.ResCheckBio
import uz.mvd.domain.model.ResDriverLicense
import uz.mvd.domain.repository.DocumentRepository

class DocumentInteractor @Inject constructor(
    private val repository: DocumentRepository,
    private val authPreference: AccountAuthPreference,
    private val coroutineContextManager: CoroutineContextManager
) {

    /**
     * Once setBio sets this, nothing here clears it, so every later getBio call takes the
     * no-argument path.
     */
    private var bio = false
    private var requestBody: RequestBody? = null

    private var requestGuid = "test-1"

    /**
     * These stay empty strings until their setters run, and requests built from them send whatever
     * is stored.
     */
    private var serialNumber: String = ""
    private var birthDate: String = ""
    private var expireDate: String = ""
    private var fileId: String = ""

    /**
     * Successes are wrapped by map, and upstream errors become a single emitted failure via catch,
     * so collectors get a Result instead of an exception.
     */
    fun getAvailableDocument(): Flow<Result<ResAvailableDocument>> =
        repository.getAvailableDocument()
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    /**
     * fileId is read when this is called, so setFileId has to come first.
     */
    fun getFile(): Flow<Result<ResponseBody>> =
        repository.getDownloadFile(fileId)
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    fun getDriverLicense(): Flow<Result<ResDriverLicense>> =
        repository.getDriverLicense()
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    // Without the bio flag the data is requested by the entered document details.
    fun getBio(): Flow<Result<BioData>> =
        if (bio)
            repository.getBio()
                .map { Result.success(it) }
                .catch { emit(Result.failure(it)) }
                .flowOn(coroutineContextManager.ioContext)
        else
            repository.getBio(ReqBioInfo(birthDate, expireDate, serialNumber))
                .map { Result.success(it) }
                .catch { emit(Result.failure(it)) }
                .flowOn(coroutineContextManager.ioContext)

    fun setBirthDate(birthDate: String) {
        this.birthDate = birthDate
    }

    fun setSerialNumber(serialNumber: String) {
        this.serialNumber = serialNumber
    }

    fun setExpireDate(expireDate: String) {
        this.expireDate = expireDate
    }

    fun setFileId(fileId: String) {
        this.fileId = fileId
    }

    fun setBio() {
        bio = true
    }

    fun setDriverLicense(requestBody: RequestBody) {
        this.requestBody = requestBody
    }

    fun setDriverLicense(): Flow<Result<ResDriverLicense>> {
        // Calling this before setDriverLicense(RequestBody) throws here, while the flow is being
        // built, so the catch below never turns it into a failure.
        return repository.setDriverLicense(requestBody!!)
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)
    }

    /**
     * This request uses birthDate and serialNumber, but not expireDate.
     */
    fun checkBio(): Flow<Result<ResCheckBio>> =
        repository.checkBio(ReqCheckBio(birthDate, requestGuid, serialNumber))
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

}
