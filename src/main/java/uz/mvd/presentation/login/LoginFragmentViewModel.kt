/*
 * Holds the state of the login screens and triggers their network work. Each operation pairs a
 * nullable Unit request MutableLiveData with a LiveData built lazily by a provider object that
 * receives this view model. Trigger methods set a request to Unit only while it is null, so a call
 * made while one is pending is ignored. The provider then clears the request when its work ends,
 * as the verification code check does. Plain setters pass user input to loginInteractor, and
 * navigation methods go through globalNavController.
 */
package uz.mvd.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.domain.interactor.LoginInteractor
import uz.mvd.presentation.inspector.InspectorResource
import uz.mvd.presentation.navigation.GlobalNavController
import uz.mvd.support.viewmodel.SingleLiveEvent

class LoginFragmentViewModel @Inject constructor(
   internal val globalNavController: GlobalNavController,
   internal val loginInteractor: LoginInteractor
) : ViewModel() {
   /**
    * Starts as false. postValue delivers the value on the main thread later, not at once.
    */
   val isSendAgainEnabled = SingleLiveEvent<Boolean>().apply {
      postValue(false)
   }

   val remoteSmsCode = MutableLiveData<String>()

   internal val loginRequest = MutableLiveData<Unit?>()

   /**
    * The LiveData is built on first read, not during construction.
    */
   val loginAuthentication: LiveData<LoginResource> by lazy(LoginAuthentication(this))

   /**
    * Nothing is stored here. Both reads and writes go through loginInteractor.
    */
   var phoneNumber: String?
      get() = loginInteractor.getPhoneNumber()
      set(value) {
         loginInteractor.setPhoneNumber(value)
      }

   fun login() {
      // Returns early while an earlier login is still pending, so repeated taps do not start a
      // second request.
      if (loginRequest.value != null) return
      loginRequest.value = Unit
   }

   internal val regionRequest = MutableLiveData<Unit?>()

   val regionLiveData: LiveData<InspectorResource> by lazy(RegionLiveDataProvider(this))

   fun getRegions() {
      // Uses the same pending guard as login, so only one region load runs at a time.
      if (regionRequest.value == null) regionRequest.value = Unit
   }

   internal val districtRequest = MutableLiveData<Unit?>()

   val districtLiveData: LiveData<InspectorResource> by lazy(DistrictLiveDataFunction(this))

   internal val quarterRequest = MutableLiveData<Unit?>()

   val quarterLiveData: LiveData<InspectorResource> by lazy(QuarterLiveDataProvider(this))

   internal val checkVerificationCodeRequest = MutableLiveData<Unit?>()

   val checkVerificationLiveData: LiveData<SmsResource>
         by lazy(CheckVerificationLiveDataFunction(this))

   /**
    * Starts a check only when none is pending. CheckVerificationSwitchMap resets this request to
    * null on completion, so the code can be checked again afterwards.
    */
   fun sendVerificationCode(){  if (checkVerificationCodeRequest.value == null){
      checkVerificationCodeRequest.value = Unit}
   }

   internal val simpleUserRequest = MutableLiveData<Unit?>()

   val simpleUserLiveData: LiveData<SimpleUserResource> by lazy(SimpleUserLiveDataProvider(this))

   fun getSimpleUser(){ if (simpleUserRequest.value == null) simpleUserRequest.value = Unit }

   fun navigateOTPConfirmation() {
      globalNavController.navigate(R.id.action_loginFragment_to_OTPFragment)
   }

   fun navigateMain() {
      globalNavController.navigate(R.id.action_global_to_mainFragment)
   }

   fun setRegion(position: Int) {
      loginInteractor.setRegion(position)
      // Position 0 is stored but never loads districts. For example, setRegion(0) makes no
      // request, while setRegion(3) requests districts unless a load is already pending.
      if (districtRequest.value == null && position != 0)
         districtRequest.value = Unit
   }

   fun setDistrict(position: Int) {
      loginInteractor.setDistrict(position)
      // Works like setRegion. A nonzero district position loads quarters only when no quarter
      // request is pending.
      if (quarterRequest.value == null && position != 0) quarterRequest.value = Unit
   }

   fun setQuarter(position: Int){
      loginInteractor.setQuarter(position)
   }

   fun setFirstName(firstName: String){
      loginInteractor.setFirstName(firstName)
   }

   fun setLastName(lastName: String){
      loginInteractor.setLastName(lastName)
   }

   fun back(){
      globalNavController.navigateUp()
   }

   fun setCode(code: String) {
      loginInteractor.setCode(code)
   }

   fun setDeviceId(androidId: String) {
      loginInteractor.setAndroidId(androidId)
   }

   fun  setObjectId(objectId: Long?){
      loginInteractor.setObjectId(objectId)
   }
}
