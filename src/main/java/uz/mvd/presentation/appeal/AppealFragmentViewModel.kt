/*
 * Backs the appeal screens: it builds two paged lists, FAQ items and the user's appeals, and
 * exposes streams for lookup lists, sending, rating, image upload and results. Each stream hangs
 * off a Unit-valued MutableLiveData trigger. Its get or action method sets the trigger, and a
 * lazily built switchMap or provider object then turns appealInteractor calls into LiveData
 * collected in viewModelScope's context. Form fields go to appealInteractor through the setters at
 * the bottom, and the argument-less send, rate and upload calls take their inputs from there.
 * Navigation goes through globalNavController.
 */
package uz.mvd.presentation.appeal

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody
import uz.mvd.R
import uz.mvd.data.datasource.network.okhttp.exception.UnauthorizedHttpException
import uz.mvd.domain.interactor.AppealInteractor
import uz.mvd.domain.model.AppealDTO
import uz.mvd.domain.model.FaqItem
import uz.mvd.presentation.appeal.adapter.AppealListDataSourceFactory
import uz.mvd.presentation.appeal.adapter.FAQDataSourceFactory
import uz.mvd.presentation.inspector.InspectorResource
import uz.mvd.presentation.navigation.GlobalNavController
import uz.mvd.support.extension.initializedPagedListBuilder

class AppealFragmentViewModel @Inject constructor(
    internal val globalNavController: GlobalNavController,
    internal val appealInteractor: AppealInteractor
) : ViewModel() {

    /**
     * The value carries no data; only null versus Unit matters, with null meaning no send is
     * pending.
     */
    internal val sendRequest = MutableLiveData<Unit>()

    val faqFactory: FAQDataSourceFactory
    val faqLiveData: LiveData<PagedList<FaqItem>>
    val appealListFactory: AppealListDataSourceFactory
    val appealListUserLiveData: LiveData<PagedList<AppealDTO>>

    /**
     * Both lists share one config, and both factories get viewModelScope, so any coroutine they
     * launch in it ends when this view model is cleared.
     */
    init {
        // With placeholders off, a list's size grows by up to 30 items per loaded page instead of
        // being preset to the full count.
        val config = PagedList.Config.Builder()
            .setPageSize(30)
            .setEnablePlaceholders(false)
            .build()

        faqFactory =
            FAQDataSourceFactory(viewModelScope, appealInteractor)

        faqLiveData = initializedPagedListBuilder(config, faqFactory).build()

        appealListFactory = AppealListDataSourceFactory(
            viewModelScope,
            appealInteractor
        )

        appealListUserLiveData = initializedPagedListBuilder(
            config,
            appealListFactory
        ).build()
    }

    ///////////// AppealTypeList

    internal val appealTypeRequest = MutableLiveData<Unit>()

    /**
     * The null check makes this fire once: the first call sets Unit, and later calls see a
     * non-null value and do nothing. Calling it twice therefore starts one request, and observers
     * keep the already loaded result.
     */
    fun getAppealType() {
        if (appealTypeRequest.value == null)
            appealTypeRequest.value = Unit
    }

    /**
     * The lazy block builds the switchMap on first access. The switchMap only calls getAppealType
     * once the trigger has a value and the LiveData is observed, and mapAppealType then turns each
     * emission into an InspectorResource.
     */
    val appealTypeLiveData: LiveData<InspectorResource> by lazy {
        appealTypeRequest.switchMap {
            appealInteractor.getAppealType().asLiveData(viewModelScope.coroutineContext).map {
                it.mapAppealType()
            }
        }
    }


    ///////////// AppealTransparencyList

    internal val appealTransparencyRequest = MutableLiveData<Unit>()

    fun getAppealTransparency() {
        if (appealTransparencyRequest.value == null)
            appealTransparencyRequest.value = Unit
    }

    /**
     * Unlike the other lookup lists, the Result is unwrapped here. A failed Result and an
     * exception thrown by the flow both end as InspectorResource.Failure, except an
     * UnauthorizedHttpException, which emits nothing.
     */
    val appealTransparencyLiveData: LiveData<InspectorResource> by lazy {
        appealTransparencyRequest.switchMap {
            appealInteractor.getAppealTransparency()
                .map {
                    // On success, getOrDefault only falls back to the empty list if no value is
                    // present. checkNotNull holds because a non-success Result always carries an
                    // exception.
                    if (it.isSuccess)
                        InspectorResource.Success(it.getOrDefault(emptyList()))
                    else
                        InspectorResource.Failure(checkNotNull(it.exceptionOrNull()))
                }
                .catch {
                    // An expired session sends the user back to the login screen
                    if (it is UnauthorizedHttpException)
                        // Nothing is emitted in this branch, so observers keep the last value they
                        // received while navigation moves away.
                        globalNavController.navigate(R.id.action_global_to_loginFragment)
                    else
                        emit(InspectorResource.Failure(it))
                }
                .asLiveData(viewModelScope.coroutineContext)
        }
    }


    ///////////// GenderList

    internal val genderRequest = MutableLiveData<Unit>()

    fun getGender() {
        if (genderRequest.value == null)
            genderRequest.value = Unit
    }

    /**
     * The gender list is built on first use and fetched once, following the same trigger pattern
     * as the appeal type list.
     */
    val genderLiveData: LiveData<InspectorResource> by lazy {
        genderRequest.switchMap {
            appealInteractor.getGender().asLiveData(viewModelScope.coroutineContext).map {
                it.mapGender()
            }
        }
    }


    ///////////// ApplicantStatusList

    internal val applicantStatusRequest = MutableLiveData<Unit>()

    fun getApplicantStatus() {
        if (applicantStatusRequest.value == null)
            applicantStatusRequest.value = Unit
    }

    /**
     * The applicant status list follows the same trigger pattern, with mapApplicantStatus turning
     * each emission into an InspectorResource.
     */
    val applicantStatusLiveData: LiveData<InspectorResource> by lazy {
        applicantStatusRequest.switchMap {
            appealInteractor.getApplicantStatus().asLiveData(viewModelScope.coroutineContext).map {
                it.mapApplicantStatus()
            }
        }
    }

    fun navigateAppeal() {
        globalNavController.navigate(R.id.action_sectorAppealsFragment_to_appealListFragment)
    }

    fun navigateAddAppeal() {
        globalNavController.navigate(R.id.action_appealListFragment_to_addAppealFragment)
    }

    fun navigateAbout() {
        globalNavController.navigate(R.id.action_sectorAppealsFragment_to_sectorPagerFragment)
    }

    /**
     * The bundle is handed to the destination as its arguments.
     */
    fun navigateResultAppeal(bundle: Bundle) {
        globalNavController.navigate(R.id.action_appealListFragment_to_resultAppealFragment, bundle)
    }

    /**
     * navigateUp pops the current destination rather than going to a fixed screen.
     */
    fun back() {
        globalNavController.navigateUp()
    }


    ///////////// AddAppeal

    fun sendAppeal() {
        // A send in progress keeps the trigger set, so taps during it are ignored; SendAppealLiveData
        // clears it when the send completes, so a later send (e.g. after a failure) runs again.
        if (sendRequest.value != null) return
        sendRequest.value = Unit
    }

    // sendAppeal() takes no arguments. The form values come from the setters below, which store
    // them on the same appealInteractor.
    val sendAppealLiveData: LiveData<AddAppealResource> by lazy(SendAppealLiveData(this))


    ///////////// RateAppeal

    internal val rateAppealRequest = MutableLiveData<Unit>()

    /**
     * Nothing in this class resets rateAppealRequest to null, so calls after the first are ignored
     * while it still holds Unit.
     */
    fun rateAppeal() {
        if (rateAppealRequest.value == null)
            rateAppealRequest.value = Unit
    }

    /**
     * lazy takes a () -> T initializer, so RateAppealLiveDataProvider(this) is invoked once on
     * first access and its result is cached.
     */
    val rateAppealLiveData: LiveData<RateResource> by lazy(RateAppealLiveDataProvider(this))

    ///////////// UploadImage

    internal val uploadImageRequest = MutableLiveData<Unit>()

    /**
     * This uses the same once-only guard as rateAppeal, so a second upload is ignored while
     * uploadImageRequest is non-null.
     */
    fun uploadImage() {
        if (uploadImageRequest.value == null)
            uploadImageRequest.value = Unit
    }

    /**
     * The provider is invoked on first read of uploadImageLiveData, not at construction.
     */
    val uploadImageLiveData: LiveData<ImageResource> by lazy(UploadImageLiveData(this))

    ///////////// ResultAppeal

    internal val resultAppealRequest = MutableLiveData<Unit>()

    fun resultAppeal() {
        if (resultAppealRequest.value == null)
            resultAppealRequest.value = Unit
    }

    /**
     * mapResultAppeal converts each emission into a ResultAppealResource; unlike the transparency
     * list, no catch is attached here.
     */
    val resultAppealLiveData: LiveData<ResultAppealResource> by lazy {
        resultAppealRequest.switchMap {
            appealInteractor.resultAppeal().asLiveData(viewModelScope.coroutineContext).map {
                it.mapResultAppeal()
            }
        }
    }

    ///////////// ResultImageAppeal

    internal val resultImageRequest = MutableLiveData<Unit>()

    fun resultImageAppeal() {
        if (resultImageRequest.value == null)
            resultImageRequest.value = Unit
    }

    /**
     * The provider object receives the whole view model, giving it access to resultImageRequest
     * and appealInteractor.
     */
    val resultImageLiveData: LiveData<ResultImageResource> by lazy(ResultImageLiveData(this))


    /** Appeal interactor methods */
    fun setFileId(fileId: String) {
        appealInteractor.setFileId(fileId)
    }

    /**
     * This takes a list position, not an id; the same holds for the transparency, gender and
     * status setters below.
     */
    fun setAppealType(position: Int) {
        appealInteractor.setAppealType(position)
    }

    fun setAppealTransparency(position: Int) {
        appealInteractor.setAppealTransparency(position)
    }

    fun setGender(position: Int) {
        appealInteractor.setGender(position)
    }

    fun setApplicantStatus(position: Int) {
        appealInteractor.setApplicantStatus(position)
    }

    fun setName(name: String) {
        appealInteractor.setName(name)
    }

    fun setBirthDate(birthDate: String) {
        appealInteractor.setBirthDate(birthDate)
    }

    fun setPhoneNumber(phoneNumber: String) {
        appealInteractor.setPhoneNumber(phoneNumber)
    }

    fun setEmail(email: String) {
        appealInteractor.setEmail(email)
    }

    fun setAddress(address: String) {
        appealInteractor.setAddress(address)
    }

    fun setContent(content: String) {
        appealInteractor.setContent(content)
    }

    fun setRate(rate: Int) {
        appealInteractor.setRate(rate)
    }

    /**
     * The multipart part is passed to the interactor as is; this class does not build it.
     */
    fun setFilePart(filePart: MultipartBody.Part) {
        appealInteractor.setFilePart(filePart)
    }

    fun setRateId(id: Int) {
        appealInteractor.setRateId(id)
    }

    fun setPhotoId(id: String) {
        appealInteractor.setPhotoId(id)
    }

    /**
     * Calls to this are forwarded to the interactor.
     */
    fun clearImages() {
        appealInteractor.clearImages()
    }

    fun setResultId(id: Int) {
        appealInteractor.setResultId(id)
    }

}
