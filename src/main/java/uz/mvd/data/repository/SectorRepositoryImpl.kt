/*
 * Backs the appeal features: FAQs and the paged appeal list for the stored quarter, the lookup
 * lists that fill the appeal form, sending and rating appeals, image upload and file download.
 * Most calls attach the stored access token, read when the method is called; uploadImage and
 * getDownloadFile send none. The lookup lists all return Region items.
 */
package uz.mvd.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import uz.mvd.data.datasource.network.service.SectorService
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.AppealDTO
import uz.mvd.domain.model.AppealListResponse
import uz.mvd.domain.model.FaqItem
import uz.mvd.domain.model.Region
import uz.mvd.domain.repository.SectorRepository

class SectorRepositoryImpl @Inject constructor(
    private val sectorService: SectorService,
    private val authPreference: AccountAuthPreference
) : SectorRepository {
    override fun getFAQs(): Flow<List<FaqItem>> {
        // The quarter id falls back to 0 when no quarter is stored.
        return sectorService.getFAQs(
            token = authPreference.accessToken ?: "",
            authPreference.quarter?.id ?: 0
        )
    }

    /**
     * page is forwarded unchanged, and no bounds are checked here.
     */
    override fun getAppealList(page: Int): Flow<AppealListResponse> {
        return sectorService.getAppealList(
            token = authPreference.accessToken ?: "",
            id = authPreference.quarter?.id ?: 0,
            page = page,
        )
    }

    /**
     * The four lookup methods differ only in which service call they make, and each returns a list
     * of Region items.
     */
    override fun getApplicantStatus(): Flow<List<Region>> {
        return sectorService.getApplicantStatus(
            authPreference.accessToken ?: ""
        )
    }

    override fun getAppealType(): Flow<List<Region>> {
        return sectorService.getAppealType(
            authPreference.accessToken ?: ""
        )
    }

    override fun getGender(): Flow<List<Region>> {
        return sectorService.getGender(
            authPreference.accessToken ?: ""
        )
    }

    override fun getAppealTransparency(): Flow<List<Region>> {
        return sectorService.getAppealTransparency(
            authPreference.accessToken ?: ""
        )
    }

    /**
     * The response type is Flow<Any>, so callers receive an untyped result.
     */
    override fun sendAppeal(appealDTO: AppealDTO): Flow<Any> {
        return sectorService.sendAppeal(
            authPreference.accessToken ?: "",
            appealDTO
        )
    }

    /**
     * The appeal id and count are forwarded unchanged.
     */
    override fun rateAppeal(id: Int, count: Int): Flow<Any> {
        return sectorService.rateAppeal(
            authPreference.accessToken ?: "",
            id, count
        )
    }

    /**
     * The file part is sent without a token, and the raw response body is returned for the caller
     * to read.
     */
    override fun uploadImage(filePart: MultipartBody.Part): Flow<ResponseBody> {
        return sectorService.uploadImage(
            filePart
        )
    }

    /**
     * Fetches one appeal's result by id as an AppealDTO, the same type used to send an appeal.
     */
    override fun resultAppeal(id: Int): Flow<AppealDTO> {
        return sectorService.getResult(
            authPreference.accessToken ?: "",
            id
        )
    }

    /**
     * Like the document download, this request carries only the file id and no token.
     */
    override fun getDownloadFile(fileId: String): Flow<ResponseBody> {
        return sectorService.getDownloadFile(fileId)
    }
}
