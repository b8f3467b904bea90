package uz.mvd.uzid

import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uz.mvd.AppTestBase
import uz.mvd.R

/** Reaching the documents screens as a signed-in user, and what their tests read. */
abstract class UzIdTestBase : AppTestBase() {

    lateinit var token: String

    /** Signed in, from home's documents tile to the document check. */
    fun openDocumentCheck() {
        token = signIn()
        launch()
        screen(R.id.homeFragment)
        click(R.id.file)
        screen(R.id.documentFragment)
    }

    /** The check of the seeded passport AA 1234567 (15.03.1990), then the documents hub with its cards. */
    fun openHub() {
        openDocumentCheck()
        checkPassport()
    }

    fun checkPassport(number: String = "AA1234567", birthDate: String = "15031990") {
        type(R.id.etNumberDocument, number)
        type(R.id.etDateOfBirth, birthDate)
        click(R.id.btnNext)
        screen(R.id.uzIdHomeFragment)
        waitUntil("cards") { view<View>(R.id.cvPassport).visibility == View.VISIBLE && ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    fun text(id: Int): String = view<android.widget.TextView>(id).text.toString()

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    fun <T : View> dialogView(id: Int): T = (ShadowDialog.getLatestDialog() as Dialog).findViewById<T>(id)!!

    fun image(color: Int): ByteArray {
        val bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /** Stores a driving licence for the signed-in user on the server, as the upload would. */
    fun storeLicence(fields: Map<String, String>) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            fields.forEach { (name, value) -> addFormDataPart(name, value) }
            addFormDataPart("photo", "photo.png", image(0xFF3366AA.toInt()).toRequestBody("image/png".toMediaType()))
            addFormDataPart("sign", "sign.png", image(0xFF000000.toInt()).toRequestBody("image/png".toMediaType()))
        }.build()
        OkHttpClient().newCall(
            Request.Builder().url(server.url() + "api/v1/document/dl").header("Authorization", token).post(body).build()
        ).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }
}
