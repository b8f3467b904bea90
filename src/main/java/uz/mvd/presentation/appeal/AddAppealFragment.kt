/*
 * Collects a new appeal from the user and sends it through AppealFragmentViewModel. Spinners and
 * text fields push each change into the view model as it happens. observeData fetches the four
 * option lists and observes the send result. The file picker copies the chosen file into app
 * storage and hands it to uploadImages, which uploads it and collects the returned id. The send
 * button only calls sendAppeal after isValid passes. One loading dialog is shared by every
 * request, so whichever result arrives next decides whether it is shown.
 */
package uz.mvd.presentation.appeal

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.io.copyTo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import uz.mvd.R
import uz.mvd.databinding.FragmentAddAppealBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.SharedViewModel
import uz.mvd.presentation.appeal.adapter.AppealImageAdapter
import uz.mvd.presentation.inspector.InspectorResource
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick

/**
 * Owns no form data itself: apart from the id list that feeds the image adapter, every value goes
 * straight into the view model.
 */
class AddAppealFragment : Fragment(R.layout.fragment_add_appeal) {

    /**
     * Filled by Application.appComponent in onCreate and used as the factory for both view-model
     * delegates, so neither delegate may be read before that injection.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Fragment-scoped, so form values last only as long as this fragment, while sharedViewModel is
     * scoped to the activity and outlives it.
     */
    private val viewModel: AppealFragmentViewModel by viewModels { factory }
    private val sharedViewModel: SharedViewModel by activityViewModels { factory }
    private val binding: FragmentAddAppealBinding by viewBinding()
    /**
     * Lazy because it needs a Context, which exists only once the fragment is attached; all
     * requests below share this one instance.
     */
    private val loadingDialog: ProgressLoadingDialog by lazy {
        ProgressLoadingDialog(requireContext())
    }
    /**
     * Kept for the fragment's lifetime, so the date picker reopens on the last chosen date instead
     * of today.
     */
    val calendar = Calendar.getInstance()
    /**
     * The adapter is built on this same list object, so the uploadImages code below changes it in
     * place and then notifies the adapter rather than handing over a new list.
     */
    private val list = arrayListOf<String>()
    private val appealImageAdapter: AppealImageAdapter by lazy {
        AppealImageAdapter(list)
    }


    /**
     * If any requested permission comes back false, opens this app's system settings page; the
     * file picker opens only when every permission is granted.
     */
    private val requestMultiplePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { resultsMap ->
        var isDenied = false
        resultsMap.entries.forEach { (_, value) ->
            if (!value) isDenied = true
        }
        if (isDenied) {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                it.data = Uri.fromParts("package", requireActivity().packageName, null)
                startActivity(it)
            }
        } else {
            getContent.launch("*/*")
        }
    }

    /**
     * Copies the picked content into filesDir under a name made from the current millisecond time
     * and the extension mapped from the content's MIME type, then uploads it only if it is under
     * 10 MB.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val time = System.currentTimeMillis()
                val inputStream = requireActivity().contentResolver.openInputStream(uri)
                val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                    requireActivity().contentResolver.getType(uri)
                )
                val file = File(requireActivity().filesDir, "$time.$fileExtension")
                val output = FileOutputStream(file)
                // use closes the output stream even when openInputStream returned null, in which
                // case nothing is copied and the file stays empty.
                output.use { inputStream?.use { input -> input.copyTo(output) } }
                // Size is bytes / 1024 / 1024, so a 12,582,912-byte file gives 12.0 and shows the
                // toast, while 5,242,880 bytes gives 5.0 and is uploaded.
                if (file.getSizeInMb() < 10) {
                    uploadImages(file)
                } else {
                    requireContext().makeToast("Faylning hajmi 10 mb dan va jami fayllar soni 10 tadan oshmasligi lozim")
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so factory is set before anything can touch the
        // view-model delegates.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, before any listener is attached.
        viewModel.clearImages()
        with(binding) {
            llToolbar.toolbar.setNavigationOnClickListener {
                viewModel.back()
            }
            llToolbar.tvTitle.text = "Yangi murojaat"
            rvImage.adapter = appealImageAdapter
            // Each spinner starts with a one-item adapter holding only its placeholder;
            // observeData swaps in the fetched items later, keeping that placeholder at position
            // 0.
            val appealTypePlaceholder = arrayOf("Murojaat turi")
            spAppealType.adapter =
                ArrayAdapter(requireContext(), R.layout.item_spinner, appealTypePlaceholder)
            val appealTransparencyPlaceholder = arrayOf("Murojaat oshkoraligi")
            spAppealTransparency.adapter =
                ArrayAdapter(requireContext(), R.layout.item_spinner, appealTransparencyPlaceholder)
            val genderPlaceholder = arrayOf("Jinsi")
            spGender.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, genderPlaceholder)
            val statusPlaceholder = arrayOf("Holati")
            spApplicantStatus.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, statusPlaceholder)
            // The raw position is forwarded, including 0 for the placeholder, so the view model
            // gets indexes offset by one: position 2 means the second fetched item.
            spAppealType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.setAppealType(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}


            }
            spAppealTransparency.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.setAppealTransparency(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
            spGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.setGender(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }
            spApplicantStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.setApplicantStatus(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

            // Each text watcher sends the full current text after every edit, so the view model
            // always holds the latest value of each field.
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setName(s.toString())
                }

            })

            // Only digits, spaces and a plus sign can be typed, matching the characters the mask
            // below produces.
            etPhoneNumber.keyListener = DigitsKeyListener.getInstance("0123456789 +")
            etPhoneNumber.addTextChangedListener(
                MaskedTextChangedListener(
                    "+998 [00] [000] [00] [00]",
                    etPhoneNumber,
                    valueListener = object : MaskedTextChangedListener.ValueListener {
                        override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String,
                            formattedValue: String
                        ) {
                            // Only a filled mask is forwarded, so a partial number never reaches
                            // the view model and the last complete number stays set there.
                            if (maskFilled) {
                                viewModel.setPhoneNumber(extractedValue)
                            }
                        }

                    }
                )
            )

            etmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setEmail(s.toString())
                }

            })

            etAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setAddress(s.toString())
                }

            })

            etBody.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setContent(s.toString())
                }

            })

            // This watcher also fires when the date picker writes the formatted date, which is how
            // a picked date reaches the view model.
            etBirthDay.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setBirthDate(s.toString())
                }

            })

            // The picker and Calendar both count months from zero, so no adjustment is needed;
            // picking 5 March 2000 stores that date and shows "05.03.2000".
            etBirthDay.onClick {
                val sdf = SimpleDateFormat("dd.MM.yyyy")
                DatePickerDialog(
                    requireContext(),
                    { _, year, month, dayOfMonth ->
                        calendar[year, month] = dayOfMonth
                        etBirthDay.error = null
                        etBirthDay.setText(sdf.format(calendar.time))
                    },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                ).show()
            }


            // Nothing is sent unless isValid returns true; the outcome arrives through
            // sendAppealLiveData, observed in observeData.
            btnSend.onClick {
                if (isValid()) {
                    viewModel.sendAppeal()
                }
            }
            // The picker is not opened here; it is launched from the permission callback once both
            // permissions are granted.
            addPhoto.onClick {
                requestMultiplePermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                )
            }
        }
        observeData()
    }

    /**
     * Returns 0.0 for a file that does not exist, otherwise its length in bytes as a Double, so
     * the KB and MB helpers below divide without integer truncation.
     */
    fun File.getSize() = when {
        !exists() -> 0.0
        else -> length().toDouble()
    }


    private fun File.getSizeInKb() = this.getSize() / 1024

    private fun File.getSizeInMb() = this.getSizeInKb() / 1024

    /**
     * Wraps the file as a multipart part named "file", stores it in the view model, then starts
     * the upload, so setFilePart must come before uploadImage.
     */
    fun uploadImages(file: File) {
        val multipartBody = MultipartBody.Part.createFormData(
            "file",
            file.name,
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        Log.d("TAG", "uploadImages: ${file.absolutePath}")
        viewModel.setFilePart(multipartBody)
        viewModel.uploadImage()
        // Observers from earlier uploads are removed first, so each result is handled once instead
        // of once for every file uploaded so far.
        viewModel.uploadImageLiveData.removeObservers(viewLifecycleOwner)
        viewModel.uploadImageLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ImageResource.Load -> {
                    loadingDialog.show()
                }
                is ImageResource.Success -> {
                    // The raw id goes into the adapter list, while the view model gets the id with
                    // every double quote removed.
                    list.add(it.id)
                    Log.d("SSS", "uploadImages: ${it.id}")
                    viewModel.setPhotoId(it.id.replace("\"", ""))
                    // distinct keeps the first occurrence in order, so adding "a" to ["a","b"]
                    // briefly gives ["a","b","a"] and then ["a","b"] again.
                    val distinctIds: List<String> = list.distinct()
                    list.clear()
                    list.addAll(distinctIds)
                    // The adapter is told a row was inserted at the last index, even when
                    // deduplication left the list size unchanged.
                    appealImageAdapter.notifyItemInserted(list.size - 1)
                    // Every file directly inside filesDir is deleted after a successful upload,
                    // including the copy made by the picker callback.
                    clearFiles()
                    loadingDialog.hide()
                }
                is ImageResource.Failure -> {
                    Log.d("Tester", "uploadImages: ${it.throwable}")
                    requireContext().makeToast(it.throwable)
                    loadingDialog.hide()
                }
            }
        }
    }


    private fun clearFiles() {
        val dir = requireActivity().filesDir
        if (dir.isDirectory) {
            for (file in dir.listFiles()!!) file.delete()
        }
    }

    /**
     * Each list request starts before its observer is attached, and each Success rebuilds its
     * spinner's adapter with a placeholder put back at position 0.
     */
    private fun observeData() {
        viewModel.getAppealType()
        viewModel.appealTypeLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is InspectorResource.Load -> {
                    loadingDialog.show()
                }
                is InspectorResource.Empty -> {
                    loadingDialog.hide()
                }
                is InspectorResource.Success -> {
                    // Inserting the placeholder at index 0 shifts every fetched name down one
                    // place, which is why isValid treats a position below 1 as no choice.
                    binding.spAppealType.adapter =
                        ArrayAdapter(requireContext(), R.layout.item_spinner,
                            it.items.map { item -> item.name }.toMutableList()
                                .apply { add(0, "Мурожат тури") })
                    loadingDialog.hide()
                }
                is InspectorResource.Failure -> {
                    requireContext().makeToast(it.throwable)
                    loadingDialog.hide()
                }
            }
        }

        viewModel.getAppealTransparency()
        viewModel.appealTransparencyLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is InspectorResource.Load -> {
                    loadingDialog.show()
                }
                is InspectorResource.Empty -> {
                    loadingDialog.hide()
                }
                is InspectorResource.Success -> {
                    binding.spAppealTransparency.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner,
                        it.items.map { item -> item.name }.toMutableList()
                            .apply { add(0, "Murojaat oshkoraligi") })
                    loadingDialog.hide()
                }
                is InspectorResource.Failure -> {
                    requireContext().makeToast(it.throwable)
                    loadingDialog.hide()
                }
            }
        }

        viewModel.getGender()
        viewModel.genderLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is InspectorResource.Load -> {
                    loadingDialog.show()
                }
                is InspectorResource.Empty -> {
                    loadingDialog.hide()
                }
                is InspectorResource.Success -> {
                    binding.spGender.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner,
                        it.items.map { item -> item.name }.toMutableList().apply { add(0, "Jinsi") })
                    loadingDialog.hide()
                }
                is InspectorResource.Failure -> {
                    requireContext().makeToast(it.throwable)
                    loadingDialog.hide()
                }
            }
        }

        viewModel.getApplicantStatus()
        viewModel.applicantStatusLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is InspectorResource.Load -> {
                    loadingDialog.show()
                }
                is InspectorResource.Empty -> {
                    loadingDialog.hide()
                }
                is InspectorResource.Success -> {
                    binding.spApplicantStatus.adapter = ArrayAdapter(requireContext(), R.layout.item_spinner,
                        it.items.map { item -> item.name }.toMutableList().apply { add(0, "Holati") })
                    loadingDialog.hide()
                }
                is InspectorResource.Failure -> {
                    requireContext().makeToast(it.throwable)
                    loadingDialog.hide()
                }
            }
        }

        // On success, posts to the activity-scoped refreshAppeal so other screens can react, then
        // navigates back via the view model.
        viewModel.sendAppealLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is AddAppealResource.Load -> {
                    loadingDialog.show()
                }
                is AddAppealResource.Success -> {
                    loadingDialog.hide()
                    requireContext().makeToast("Murojaat yuborildi")
                    sharedViewModel.refreshAppeal.postValue(Unit)
                    viewModel.back()
                }
                is AddAppealResource.Failure -> {
                    requireContext().makeToast(it.throwable)
                    loadingDialog.hide()
                }
            }
        }

    }

    /**
     * Spinners are checked first and stop at the first empty one with a single toast. After that
     * the name, birth date, phone number and address are all checked so each can show its own
     * error. The body check returns false directly.
     */
    private fun isValid(): Boolean = with(binding) {
        if (spAppealType.selectedItemPosition < 1) {
            requireContext().makeToast("Murojaat turi tanlang")
            return@with false
        }
        if (spAppealTransparency.selectedItemPosition < 1) {
            requireContext().makeToast("Murojaat oshkoraligi tanlang")
            return@with false
        }
        if (spApplicantStatus.selectedItemPosition < 1) {
            requireContext().makeToast("Holatini tanlang")
            return@with false
        }
        if (spGender.selectedItemPosition < 1) {
            requireContext().makeToast("Jinsini tanlang")
            return@with false
        }
        var isValid = true
        if (etName.text.trim().isEmpty()) {
            etName.error = "FIO kiriting"
            isValid = false
        } else etName.error = null
        if (etBirthDay.text.trim().isEmpty()) {
            etBirthDay.error = "Tug‘ilgan sanani kiriting"
            isValid = false
        } else {
            val sdf = SimpleDateFormat("dd.MM.yyyy")
            val chosenDate = sdf.parse(etBirthDay.text.trim().toString())
            val now = Date()
            // Difference in milliseconds between now and midnight of the parsed date; one 365-day
            // year is 31,536,000,000 ms, so a gap of 5,840 days gives exactly 16.
            val diff: Long = now.time - chosenDate.time
            // Age in whole 365-day years
            if (diff / (365L * 24 * 60 * 60 * 1000) >= 16) {
                etBirthDay.error = null
            } else {
                requireContext().makeToast("16 yoshga to‘lmagan shaxslar murojaat yubora olmaydi")
                etBirthDay.error = "16 yoshga to‘lmagan shaxslar murojaat yubora olmaydi"
                isValid = false
            }
        }
        // A full number has 12 digits, "+998" and the 9 the mask asks for.
        if (etPhoneNumber.text.count { it.isDigit() } < 12) {
            // Fewer than 12 digits means the mask is not filled yet; text that is fully formatted
            // sets the error back to null.
            etPhoneNumber.error = "Telefon raqamni kiriting"
            isValid = false
        } else etPhoneNumber.error = null

        if (etAddress.text.trim().isEmpty()) {
            etAddress.error = "Yashash joyi manzilini kiriting"
            isValid = false
        } else etAddress.error = null

        // The body needs at least 5 characters after trimming; a shorter body returns false at
        // once, after the fields above have already set their errors.
        if (etBody.text.trim().length < 5) {
            etBody.error = "Murojaat matnini kiriting"
            return@with false
        } else etBody.error = null

        // Reached only when every spinner has a choice and the body is long enough, so the result
        // depends on the checks of the other text fields.
        return@with isValid
    }
}
