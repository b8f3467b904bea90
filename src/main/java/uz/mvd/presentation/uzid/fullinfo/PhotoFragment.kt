/*
 * Shows the licence holder's photo, which NfcReadDialog stored in the activity-scoped
 * MainActivityViewModel. Sharing writes the bitmap into the shared image store through MediaStore,
 * then passes the returned URI to whatever app the user picks in a chooser.
 */
package uz.mvd.presentation.uzid.fullinfo

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.mvd.R
import uz.mvd.databinding.DialogPhotoBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.uzid.manualinfo.MainActivityViewModel
import uz.mvd.support.extension.onClick

/**
 * The licence holder's photo read from the chip, full screen; share hands it to another app.
 */
class PhotoFragment : Fragment(R.layout.dialog_photo) {

    private val binding: DialogPhotoBinding by viewBinding(CreateMethod.BIND)

    private val mainViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view. If it is null, the image stays empty and the share button does
        // nothing.
        val photo = mainViewModel.userImage
        binding.ivAvatar.setImageBitmap(photo)
        binding.ivShare.onClick { photo?.let { share(it) } }
    }

    private fun share(photo: Bitmap) {
        // insertImage adds a new image row on every call and returns its content URI as a string.
        // When it returns null, the share stops silently.
        val url = MediaStore.Images.Media.insertImage(requireContext().contentResolver, photo, "photo", null) ?: return
        // A null title gives the chooser its default heading; the stream extra carries the URI
        // parsed from insertImage's result.
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.parse(url)),
                null
            )
        )
    }
}
