/*
 * Tests reading a driving licence chip over NFC. The licence number and dates typed on the manual
 * screen carry through the info screen to the NFC read dialog, and then a tag-discovered intent
 * from a DrivingLicenceChip is handed to the activity. With ShadowTagIsoDep as the IsoDep shadow,
 * the app's commands reach that chip object, so a chip holding a different number from the one
 * typed fails access control. A good read is shown, uploaded and stored on the server; a refused
 * read leaves the dialog in place.
 */
package uz.mvd.uzid

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.nfc.DrivingLicenceChip
import uz.mvd.R

@Config(shadows = [ShadowTagIsoDep::class])
class LicenceChipTest : UzIdTestBase() {

    /**
     * Each chip is built from the same fields, with two single-colour PNGs from image() as photo
     * and signature; only the number changes between tests.
     */
    private fun chip(number: String = "AF1234567") = DrivingLicenceChip(
        mapOf("documentNumber" to number, "birthDate" to "15.03.1990", "dateOfExpiration" to "14.03.2030",
            "firstName" to "Aziz", "lastName" to "Karimov", "birthPlace" to "Toshkent", "dateOfIssue" to "15.03.2020",
            "issuingState" to "UZB", "nationality" to "UZB", "gender" to "M", "documentType" to "DL",
            "residenceAddress" to "Toshkent, 12-uy"),
        image(0xFF3366AA.toInt()), image(0xFF000000.toInt())
    )

    /** From the driving licence card, the licence's number and dates typed in, to the NFC read. */
    private fun openNfcRead() {
        openHub()
        click(R.id.cvDriverLicence)
        screen(R.id.manualEnterInfoFragment)
        type(R.id.etNumberDocument, "AF1234567")
        type(R.id.etDateOfBirth, "15031990")
        type(R.id.etDateOfExpiry, "14032030")
        click(R.id.btnNext)
        screen(R.id.mrzInfoFragment)
        assertEquals("AF1234567", text(R.id.tvDocumentNumber))
        assertEquals("15.03.1990", text(R.id.tvBirthDate))
        assertEquals("14.03.2030", text(R.id.tvExpiryDate))
        click(R.id.cvNext)
        waitUntil("NFC read") { destination() == R.id.nfcReadDialog }
        idle()
    }

    @Test
    fun theChipIsReadShownAndSentToTheServer() {
        openNfcRead()
        // newIntent delivers the intent as if the tag had just been tapped while the activity is
        // in front.
        controller.newIntent(chip().tagDiscoveredIntent())
        screen(R.id.fullInfoFragment)
        assertEquals("Aziz", text(R.id.tvFirstName))
        assertEquals("AF1234567", text(R.id.tvDocumentNumber))
        assertEquals("Toshkent", text(R.id.tvBirthPlace))
        assertTrue(view<ImageView>(R.id.ivAvatar).drawable is BitmapDrawable)
        assertTrue(view<ImageView>(R.id.ivSign).drawable is BitmapDrawable)
        waitUntil("upload") { latestToast() == "Haydovchilik guvohnomasi saqlandi" }
        val stored = okhttp3.OkHttpClient().newCall(
            okhttp3.Request.Builder().url(server.url() + "api/v1/document/dl").header("Authorization", token).build()
        ).execute().use { org.json.JSONObject(it.body!!.string()) }
        assertEquals("AF1234567", stored.getString("documentNumber"))
        assertEquals("14.03.2030", stored.getString("dateOfExpiration"))
        click(R.id.ivAvatar)
        screen(R.id.photoFragment)
        assertTrue(view<ImageView>(R.id.ivAvatar).drawable is BitmapDrawable)
        val toasts = ShadowToast.shownToastCount()
        // Going back from the photo must not upload or toast again, so the toast count taken
        // before must be unchanged once the info screen returns.
        activity.onBackPressedDispatcher.onBackPressed()
        screen(R.id.fullInfoFragment)
        idle()
        assertEquals("nothing sent, nothing said", toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun aWrongNumberFailsAccessControlAndSaysSo() {
        openNfcRead()
        controller.newIntent(chip(number = "AF7654321").tagDiscoveredIntent())
        waitUntil("refusal") { latestToast() != null }
        assertEquals("Chipga kirish rad etildi: hujjat raqami va sanalarni tekshiring", latestToast())
        assertEquals(R.id.nfcReadDialog, destination())
    }
}
