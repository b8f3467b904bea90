/*
 * SectorRepository declares the appeal calls: sending, fetching a result by id, paging the list
 * and rating, plus file download and image upload. sendAppeal and rateAppeal emit Any, so their
 * results are not type-checked. Four lookup calls reuse Region for their option lists.
 */
package uz.mvd.domain.repository

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import uz.mvd.domain.model.AppealDTO
import uz.mvd.domain.model.AppealListResponse
import uz.mvd.domain.model.FaqItem
import uz.mvd.domain.model.Region

interface SectorRepository {

    fun sendAppeal(appealDTO: AppealDTO): Flow<Any>

    fun resultAppeal(id: Int): Flow<AppealDTO>

    /**
     * page picks which page of appeals to fetch.
     */
    fun getAppealList(page: Int): Flow<AppealListResponse>

    fun rateAppeal(id: Int, count:Int): Flow<Any>

    fun getDownloadFile(fileId: String): Flow<ResponseBody>

    /**
     * The caller builds the multipart part itself, and the call yields the raw response body.
     */
    fun uploadImage(filePart: MultipartBody.Part): Flow<ResponseBody>

    fun getAppealTransparency(): Flow<List<Region>>

    fun getGender(): Flow<List<Region>>

    fun getApplicantStatus(): Flow<List<Region>>

    fun getAppealType(): Flow<List<Region>>

    fun getFAQs(): Flow<List<FaqItem>>
}
