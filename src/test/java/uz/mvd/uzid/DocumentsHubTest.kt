/*
 * Tests the documents hub after the seeded passport check. Each card opens its own screen, and the
 * linked passport's data and photo load. A driving licence stored on the server first, through
 * storeLicence, is shown with its photo and signature once its card is chosen.
 */
package uz.mvd.uzid

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import uz.mvd.R
import uz.mvd.presentation.uzid.mrz.MrzScanInfoDialog

class DocumentsHubTest : UzIdTestBase() {

    @Test
    fun eachCardOpensWhatTheServersListAllows() {
        openHub()
        click(R.id.cvDriverLicence)
        screen(R.id.manualEnterInfoFragment)
        up()
        screen(R.id.uzIdHomeFragment)
        click(R.id.cvTexPassport)
        screen(R.id.manualEnterTechPassportFragment)
        up()
        screen(R.id.uzIdHomeFragment)
        waitUntil("cards") { ShadowDialog.getLatestDialog()?.isShowing != true }
        click(R.id.cvIdCard)
        waitUntil("scan info") { navHost().childFragmentManager.findFragmentByTag("info") is MrzScanInfoDialog }
        (navHost().childFragmentManager.findFragmentByTag("info") as MrzScanInfoDialog).dismiss()
        idle()
        click(R.id.cvPassport)
        screen(R.id.dataFragment)
    }

    @Test
    fun theLinkedPassportsDataAndPhotoAreShown() {
        openHub()
        click(R.id.cvPassport)
        screen(R.id.dataFragment)
        // The texts load after the screen opens, so the first name is waited for and the other
        // fields are then read straight away.
        waitUntil("data") { text(R.id.tvFirstName) == "AZIZ" }
        assertEquals("KARIMOV", text(R.id.tvLastName))
        assertEquals("AA1234567", text(R.id.tvDocumentNumber))
        assertEquals("15.03.1990", text(R.id.tvDateOfBirth))
        waitUntil("photo") { view<ImageView>(R.id.ivAvatar).drawable is BitmapDrawable }
        assertNotNull((view<ImageView>(R.id.ivAvatar).drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun theStoredDrivingLicenceIsShownWithPhotoAndSignature() {
        openDocumentCheck()
        storeLicence(mapOf("documentNumber" to "AF1234567", "firstName" to "Aziz", "lastName" to "Karimov",
            "birthDate" to "15.03.1990", "birthPlace" to "Toshkent", "dateOfIssue" to "15.03.2020",
            "dateOfExpiration" to "14.03.2030", "documentType" to "DRIVING_LICENCE"))
        // The licence is stored while still on the document check, before the hub loads its cards.
        checkPassport()
        click(R.id.cvDriverLicence)
        screen(R.id.driverInfoFragment)
        waitUntil("licence") { text(R.id.tvDocumentNumber) == "AF1234567" }
        assertEquals("Toshkent", text(R.id.tvBirthPlace))
        assertEquals("14.03.2030", text(R.id.tvDateOfExpiry))
        waitUntil("photo and signature") {
            view<ImageView>(R.id.ivAvatar).drawable is BitmapDrawable && view<ImageView>(R.id.ivSign).drawable is BitmapDrawable
        }
    }
}
