/*
 * Document operations pass straight through to DocumentService: bio checks, available documents,
 * driver license upload and fetch, and file download. Every call except the download carries the
 * stored access token. The repository adds no logic beyond supplying that token, so results and
 * errors come directly from the service's flows.
 */
package uz.mvd.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import okhttp3.ResponseBody
import uz.mvd.data.datasource.network.service.DocumentService
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.model.BioData
import uz.mvd.domain.model.ReqBioInfo
import uz.mvd.domain.model.ReqCheckBio
import uz.mvd.domain.model.ResAvailableDocument
import uz.mvd.domain.model.ResCheckBio
import uz.mvd.domain.model.ResDriverLicense
import uz.mvd.domain.repository.DocumentRepository

class DocumentRepositoryImpl @Inject constructor(
    private val documentService: DocumentService,
    private val accountAuthPreference: AccountAuthPreference
) : DocumentRepository {
    override fun checkBio(reqCheckBio: ReqCheckBio): Flow<ResCheckBio> {
        // The token is read once, when this method is called. A flow built before sign-in keeps
        // the empty-string fallback even if it is collected after sign-in.
        return documentService.checkBio(accountAuthPreference.accessToken ?: "", reqCheckBio)
    }

    override fun getAvailableDocument(): Flow<ResAvailableDocument> {
        return documentService.avialableDocument(accountAuthPreference.accessToken ?: "")
    }

    /**
     * This overload sends a request body; the overload without one calls the service's matching
     * single-argument getBio.
     */
    override fun getBio(reqBioInfo: ReqBioInfo): Flow<BioData> {
        return documentService.getBio(accountAuthPreference.accessToken ?: "", reqBioInfo)
    }

    override fun getBio(): Flow<BioData> {
        return documentService.getBio(accountAuthPreference.accessToken ?: "")
    }

    override fun checkId(reqCheckBio: ReqCheckBio): Flow<ResCheckBio> {
        return documentService.checkId(accountAuthPreference.accessToken ?: "", reqCheckBio)
    }

    /**
     * Only the file id is passed, and no token is attached to this download.
     */
    override fun getDownloadFile(fileId: String): Flow<ResponseBody> {
        return documentService.getDownloadFile(fileId)
    }

    /**
     * The request body is forwarded unchanged, so the caller builds its content and type.
     */
    override fun setDriverLicense(requestBody: RequestBody): Flow<ResDriverLicense> {
        return documentService.setDriverLicense(
            accountAuthPreference.accessToken ?: "",
            requestBody
        )
    }

    override fun getDriverLicense(): Flow<ResDriverLicense> {
        return documentService.getDriverLicense(
            accountAuthPreference.accessToken ?: ""
        )
    }
}
