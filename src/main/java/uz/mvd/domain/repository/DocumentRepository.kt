/*
 * DocumentRepository declares the document calls, each returning a Flow. checkBio and checkId take
 * the same ReqCheckBio and both yield a ResCheckBio.
 */
package uz.mvd.domain.repository

import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import okhttp3.ResponseBody
import uz.mvd.domain.model.BioData
import uz.mvd.domain.model.ReqBioInfo
import uz.mvd.domain.model.ReqCheckBio
import uz.mvd.domain.model.ResAvailableDocument
import uz.mvd.domain.model.ResCheckBio
import uz.mvd.domain.model.ResDriverLicense

interface DocumentRepository {

    fun getBio(): Flow<BioData>

    /**
     * This overload of getBio takes a ReqBioInfo, while the one above takes no arguments.
     */
    fun getBio(reqBioInfo: ReqBioInfo): Flow<BioData>

    fun checkBio(reqCheckBio: ReqCheckBio): Flow<ResCheckBio>

    fun checkId(reqCheckBio: ReqCheckBio): Flow<ResCheckBio>

    /**
     * The emitted OkHttp ResponseBody holds an open stream, so the collector must read it and then
     * close it.
     */
    fun getDownloadFile(fileId: String): Flow<ResponseBody>

    fun getAvailableDocument(): Flow<ResAvailableDocument>

    fun getDriverLicense(): Flow<ResDriverLicense>

    /**
     * The caller builds the RequestBody itself, and the call returns a ResDriverLicense.
     */
    fun setDriverLicense(requestBody: RequestBody): Flow<ResDriverLicense>
}
