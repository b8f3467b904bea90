/*
 * Pages through wanted persons from a caller-supplied URL.
 */
package uz.mvd.data.datasource.network.service

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

import uz.mvd.domain.model.WantedPersonResponse

interface WantedService {
    /**
     * Retrofit drops null query values, so a null fio or birthday leaves that filter out. The
     * defaults are type 1, page 1 and limit 10.
     */
    @GET
    fun getWantedPersons(
        @Url url: String,
        @Query("type") type: Int = 1,
        @Query("page") page: Int = 1,
        @Query("fio")fio: String?,
        @Query("bd")birthday: String?,
        @Query("limit") limit: Int = 10,
    ): Flow<WantedPersonResponse>
}
