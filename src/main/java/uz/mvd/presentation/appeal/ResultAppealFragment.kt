/*
 * Shows one appeal with its response and lets the user save the response's attached files to the
 * public Downloads folder. When the view is created, the fragment passes the "id" argument to the
 * view model and requests the appeal. The observed result fills label/value rows in one list and
 * the response's files in a second list, and decides whether the rate button is visible. Clicking
 * a file row sets that file's id on the view model, requests its bytes and writes them to disk.
 * Both adapters are built lazily over the mutable lists, so the lists are refilled in place and
 * the adapters are then notified.
 */
package uz.mvd.presentation.appeal

import android.annotation.SuppressLint
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.FragmentResultAppealBinding
import uz.mvd.domain.model.AppealFilesDto
import uz.mvd.presentation.Application
import uz.mvd.presentation.appeal.adapter.ResultAdapter
import uz.mvd.presentation.appeal.adapter.ResultAppealImageAdapter
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.hide
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick
import uz.mvd.support.extension.show
import uz.mvd.support.viewmodel.ViewModelFactory

class ResultAppealFragment : Fragment(R.layout.fragment_result_appeal) {

    /**
     * Filled by Application.appComponent.inject in onCreate; the viewModels delegate reads it only
     * on first access to viewModel, which comes later.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel: AppealFragmentViewModel by viewModels { factory }

    /**
     * Lazy, so requireContext is first called once the fragment is attached and in use.
     */
    private val loadingDialog: ProgressLoadingDialog by lazy {
        ProgressLoadingDialog(requireContext())
    }

    private val binding: FragmentResultAppealBinding by viewBinding(FragmentResultAppealBinding::bind)
    /**
     * Backing rows for ResultAdapter as label/value pairs. The adapter was given this list object,
     * so assigning a new list to the field would not reach an adapter already created.
     */
    var list = arrayListOf<Pair<String, String>>()
    private val resultAppealAdapter: ResultAdapter by lazy {
        ResultAdapter(list)
    }

    var imgList = arrayListOf<AppealFilesDto>()
    private val resultAppealImageAdapter: ResultAppealImageAdapter by lazy {
        // Runs per clicked file row. The file id is set before resultImageAppeal is called, and
        // the loading dialog is shown at once rather than waiting for a Load state.
        ResultAppealImageAdapter(imgList) { appealFilesDto ->
            viewModel.setFileId(appealFilesDto.id)
            viewModel.resultImageAppeal()
            loadingDialog.show()
            // The observer is bound to the view lifecycle, so it stops receiving results once the
            // view is destroyed; the previous click's observer is removed, so only this file is
            // written.
            viewModel.resultImageLiveData.removeObservers(viewLifecycleOwner)
            viewModel.resultImageLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is ResultImageResource.Load -> loadingDialog.show()
                    is ResultImageResource.Success -> {
                        // Stays null when no stream is opened; then nothing is written.
                        val fos: OutputStream?
                        // Android 10+ writes into Downloads through MediaStore
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            binding.root.context.contentResolver.also { resolver ->
                                val contentValues = ContentValues().apply {
                                    put(MediaStore.MediaColumns.DISPLAY_NAME, appealFilesDto.fileName)
                                    put(MediaStore.MediaColumns.MIME_TYPE, appealFilesDto.contentType)
                                    put(
                                        MediaStore.MediaColumns.RELATIVE_PATH,
                                        Environment.DIRECTORY_DOWNLOADS
                                    )
                                }
                                val imageUri: Uri = resolver.insert(
                                    MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues
                                )!!
                                fos = resolver.openOutputStream(imageUri)
                            }
                        } else {
                            // Before Android 10 the file is written straight into the public
                            // Downloads directory.
                            val imagesDir =
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            // File(...).name keeps only the last path segment of the server-given
                            // name, so "a/b.pdf" becomes "b.pdf".
                            val image = File(imagesDir, File("${appealFilesDto.fileName}").name)
                            // Accepts the file only if its resolved path lies inside Downloads.
                            // For the name "..", the path resolves to the parent of Downloads, the
                            // prefix test fails, and fos is null.
                            fos = if (image.canonicalPath.startsWith(imagesDir.canonicalPath + File.separator)) {
                                FileOutputStream(image)
                            } else {
                                null
                            }
                        }
                        // use closes the stream after writing, including when write throws.
                        fos?.use { stream -> stream.write(it.bytes) }
                        requireContext().makeToast("Fayl yuklandi.")
                        loadingDialog.hide()
                    }
                    is ResultImageResource.Failure -> {
                        requireContext().makeToast(it.throwable)
                        loadingDialog.hide()
                    }
                }
            }
        }
    }

    /**
     * Injection happens before super.onCreate so factory is set before anything during creation
     * can reach viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown until the appeal observer receives Success or Failure.
        loadingDialog.show()
        binding.llToolbar.toolbar.setNavigationOnClickListener {
            viewModel.back()
        }
        binding.llToolbar.tvTitle.text = "Murojaat haqida"
        binding.rvFiles.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            )
        )
        // First access here creates the lazy image adapter over imgList.
        binding.rvFiles.adapter = resultAppealImageAdapter

        if (arguments != null) {
            // A missing "id" yields 0; the id has to be set before resultAppeal is called below.
            arguments?.getInt("id", 0)?.let { viewModel.setResultId(it) }
        }
        binding.rvResult.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            )
        )
        binding.rvResult.adapter = resultAppealAdapter

        viewModel.resultAppeal()
        // Tied to the view lifecycle, so a recreated view attaches a fresh observer and no results
        // reach a destroyed view.
        viewModel.resultAppealLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResultAppealResource.Load -> loadingDialog.show()

                is ResultAppealResource.Success -> {
                    loadingDialog.hide()
                    val dto = it.appealDTO
                    // Set again on every Success, replacing the earlier listener so the dialog
                    // gets the latest response id, or 0 when there is no response.
                    binding.btnRateAppeal.onClick {
                        val rateDialog = RateDialog()
                        rateDialog.setRateId(dto.appealResponseDto?.id ?: 0)
                        rateDialog.show(parentFragmentManager, "rate dialog")
                    }
                    // Rows are set in this display order, with missing applicant fields shown as
                    // empty strings; a recreated view gets the result again, so earlier rows go.
                    list.clear()
                    list.addAll(
                        listOf(
                            Pair(
                                "Murojaatchi:",
                                dto.applicantDto?.fullName ?: ""
                            ),
                            Pair(
                                "Tug‘ilgan sana:",
                                dto.applicantDto?.birthDate ?: ""
                            ),
                            Pair(
                                "Elektron pochta:",
                                dto.applicantDto?.email ?: ""
                            ),
                            Pair(
                                "Manzil:",
                                dto.applicantDto?.location ?: ""
                            ),
                            Pair("Shaffoflik:", dto.appealTransparencyName),
                            Pair("Murojaat turi:", dto.appealTypeName),
                            Pair(
                                "Kontent:",
                                dto.content
                            ),
                            Pair(
                                "Fayllar:", if (dto.appealResponseDto?.filesDto?.size ?: 0 > 0)
                                    "Mavjud"
                                else
                                    "Mavjud emas"
                            ),
                            Pair("Murojaat natijasi:", dto.appealResponseDto?.content ?: "")
                        )
                    )
                    // Same test as the "Fayllar:" row. A null response, null file list or empty
                    // list all give 0, so the file list is hidden.
                    if (dto.appealResponseDto?.filesDto?.size ?: 0 > 0) {
                        binding.rvFiles.show()
                        // imgList is cleared and refilled in place because the image adapter holds
                        // this same list object.
                        dto.appealResponseDto?.filesDto?.let { filesDto ->
                            imgList.clear()
                            imgList.addAll(
                                filesDto
                            )
                            resultAppealImageAdapter.notifyDataSetChanged()
                        }
                    } else {
                        binding.rvFiles.hide()
                    }
                    // Only "UNRATED" shows the rate button; every other status, including a null
                    // response, hides it.
                    when (dto.appealResponseDto?.status) {
                        "SENDED", "OPENED", "REJECTED" -> binding.btnRateAppeal.hide()
                        "UNRATED" -> binding.btnRateAppeal.show()
                        else -> binding.btnRateAppeal.hide()
                    }
                    // Called after the rows are refilled so the result list redraws with the new
                    // pairs.
                    resultAppealAdapter.notifyDataSetChanged()
                }
                is ResultAppealResource.Failure -> {
                    // On failure the rows and files from any earlier success stay on screen; only
                    // the toast is shown and the dialog is hidden.
                    requireContext().makeToast(it.throwable)
                    loadingDialog.hide()
                }
            }
        }

    }


}
