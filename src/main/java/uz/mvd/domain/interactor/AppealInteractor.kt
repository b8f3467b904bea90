/*
 * Holds the inputs of a single appeal form and passes repository calls through as flows of Result.
 * Setters store choices and texts in private fields. The catalogue loaders cache their lists so
 * that setters taking a position can turn a dropdown index into an id. sendAppeal, rateAppeal,
 * resultAppeal and resultImageAppeal then read that stored state. The catalogues must be loaded
 * before their setters are called, and setters must run before the matching request method.
 */
package uz.mvd.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import uz.mvd.domain.manager.coroutines.CoroutineContextManager
import uz.mvd.domain.model.AppealDTO
import uz.mvd.domain.model.ApplicantDto
import uz.mvd.domain.model.FaqItem
import uz.mvd.domain.model.Region
import uz.mvd.domain.repository.SectorRepository

/**
 * As a singleton, one set of form state is shared by every class that injects it, and it stays
 * there until it is overwritten or cleared.
 */
@Singleton
class AppealInteractor @Inject constructor(
    private val sectorRepository: SectorRepository,
    private val coroutineContextManager: CoroutineContextManager
) {

    /**
     * These ids stay null until their setters receive a nonzero position; sendAppeal sends a null
     * transparency id as 0L.
     */
    private var appealTypeId: Long? = null
    private var applicantId: Long? = null
    private var appealTransparencyId: Long? = null
    private var mahallaId: Long? = null
    private var filePart: MultipartBody.Part? = null
    private var responseBody: ResponseBody? = null
    private var fileId: String = ""
    private var rateId: Int = 0
    private var rate: Int = 0
    private var resultAppealId: Int = 0

    private var content: String = ""
    private val photosId = mutableListOf<String>()
    /**
     * The setters change this one instance in place, and sendAppeal passes that same instance
     * along.
     */
    private val applicantDto = ApplicantDto()

    /**
     * Each list is wrapped in Result.success. An upstream exception becomes a single
     * Result.failure emission instead of being rethrown, and the upstream work runs on ioContext.
     */
    fun getFAQs(): Flow<Result<List<FaqItem>>> =
        sectorRepository.getFAQs()
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    // Emits an increasing counter every two seconds, starting after the first delay
    val counterFlow: Flow<String> = flow {
        delay(2000)
        var counter = 1

        // The loop never exits by itself, so the flow ends only when its collector is cancelled.
        while (true) {

            emit("counter ${counter++}")

            delay(2000)
        }
    }


    /**
     * The lambda parameter shadows the page argument; only the content of each page is emitted.
     */
    fun getAppealList(page: Int): Flow<Result<List<AppealDTO>>> =
        sectorRepository.getAppealList(page)
            .map { page -> Result.success(page.content) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)


    /**
     * onEach caches the list before mapping, which is what lets setAppealType later resolve
     * positions.
     */
    fun getAppealType(): Flow<Result<List<Region>>> =
        sectorRepository.getAppealType().onEach {
            appealTypes = it
        }.map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    /**
     * setFilePart must be called first. Otherwise the !! throws while this method builds the flow,
     * outside the catch, so no failure Result is emitted.
     */
    fun getUploadImage(): Flow<Result<ResponseBody>> =
        sectorRepository.uploadImage(filePart = filePart!!).onEach {
            responseBody = it
        }
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    fun getAppealTransparency(): Flow<Result<List<Region>>> =
        sectorRepository.getAppealTransparency().onEach {
            appealTransparencies = it
        }.map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    fun getGender(): Flow<Result<List<Region>>> =
        sectorRepository.getGender().onEach { genders = it }
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    fun getApplicantStatus(): Flow<Result<List<Region>>> =
        sectorRepository.getApplicantStatus().onEach { applicantStatuses = it }
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    /**
     * The request is built from the fields as they are when this is called. Duplicate photo ids
     * are dropped, so ids [a, b, a] are sent as [a, b].
     */
    fun sendAppeal(): Flow<Result<Any>> =
        sectorRepository.sendAppeal(
            AppealDTO(
                content = content,
                filesId = photosId.distinct(),
                appealTransparencyId = appealTransparencyId ?: 0L,
                mahallaId = mahallaId,
                appealTypeId = appealTypeId,
                applicantId = applicantId,
                applicantDto = applicantDto
            )
        )
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    fun rateAppeal(): Flow<Result<Any>> =
        sectorRepository.rateAppeal(rateId, rate)
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    fun resultAppeal(): Flow<Result<AppealDTO>> =
        sectorRepository.resultAppeal(resultAppealId)
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    fun resultImageAppeal(): Flow<Result<ResponseBody>> =
        sectorRepository.getDownloadFile(fileId)
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }
            .flowOn(coroutineContextManager.ioContext)

    /**
     * These lists stay empty until the matching getter's flow emits.
     */
    private var appealTypes = listOf<Region>()
    private var appealTransparencies = listOf<Region>()
    private var genders = listOf<Region>()
    private var applicantStatuses = listOf<Region>()

    /**
     * Position 0 is skipped and keeps the previous id, and position n reads index n-1. For
     * example, position 2 takes appealTypes[1]. A position beyond the cached list throws
     * IndexOutOfBoundsException.
     */
    fun setAppealType(position: Int) {
        if (position != 0)
            appealTypeId = appealTypes[position - 1].id.toLong()
    }

    fun setAppealTransparency(position: Int) {
        if (position != 0)
            appealTransparencyId = appealTransparencies[position - 1].id.toLong()
    }


    /**
     * Writes into applicantDto rather than into a field of this class, using the same
     * position-minus-one mapping.
     */
    fun setGender(position: Int) {
        if (position != 0)
            applicantDto.genderId = genders[position - 1].id.toLong()
    }

    fun setApplicantStatus(position: Int) {
        if (position != 0)
            applicantDto.applicantStatusId = applicantStatuses[position - 1].id.toLong()
    }

    fun setName(name: String) {
        applicantDto.fullName = name
    }

    fun setBirthDate(birthDate: String) {
        applicantDto.birthDate = birthDate
    }

    fun setPhoneNumber(phoneNumber: String) {
        applicantDto.phoneNumber = phoneNumber
    }

    fun setEmail(email: String) {
        applicantDto.email = email
    }

    fun setAddress(address: String) {
        applicantDto.location = address
    }

    fun setFilePart(filePart: MultipartBody.Part) {
        this.filePart = filePart
    }

    fun setFileId(fileId: String) {
        this.fileId = fileId
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setRateId(id: Int) {
        rateId = id
    }

    fun setRate(rate: Int) {
        this.rate = rate
    }

    /**
     * Repeated ids are kept here and are removed only when sendAppeal builds its request.
     */
    fun setPhotoId(id: String) {
        photosId.add(id)
    }

    /**
     * Only the collected photo ids are reset; every other field keeps its value.
     */
    fun clearImages() {
        photosId.clear()
    }

    fun setResultId(id: Int) {
        resultAppealId = id
    }


}
