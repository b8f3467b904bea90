/*
 * Tests the document check screen against the test server. A full number and a date picked in the
 * dialog link the passport and lead to the documents hub. An unknown document is refused with the
 * server's message and stays on the screen, and a short number is refused without linking
 * anything. linkedPassport asks the server's availability endpoint, with the token from sign-in,
 * whether the passport is linked by reading its bio flag.
 */
package uz.mvd.uzid

import android.app.DatePickerDialog
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uz.mvd.R

class DocumentCheckTest : UzIdTestBase() {

    @Test
    fun numberAndPickedBirthDateLinkTheDocumentAndOpenTheHub() {
        openDocumentCheck()
        type(R.id.etNumberDocument, "AA1234567")
        // The field formats the number as it is typed: two letters, a space, then the seven
        // digits.
        assertEquals("AA 1234567", text(R.id.etNumberDocument))
        click(R.id.ivPickerBirthDay)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so 2 is March and the field shows 15.03.1990.
        picker.updateDate(1990, 2, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("15.03.1990", text(R.id.etDateOfBirth))
        click(R.id.btnNext)
        screen(R.id.uzIdHomeFragment)
        assertTrue(linkedPassport())
    }

    @Test
    fun aDocumentTheServerDoesNotKnowShowsItsMessage() {
        openDocumentCheck()
        type(R.id.etNumberDocument, "AA7654321")
        type(R.id.etDateOfBirth, "15031990")
        click(R.id.btnNext)
        waitUntil("refusal") { latestToast() != null }
        assertEquals("Hujjat ma’lumotlari topilmadi", latestToast())
        assertEquals(R.id.documentFragment, destination())
        // a second try is answered once
        val toasts = ShadowToast.shownToastCount()
        click(R.id.btnNext)
        waitUntil("second refusal") { ShadowToast.shownToastCount() > toasts }
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun anIncompleteFieldKeepsNextFromGoingOn() {
        openDocumentCheck()
        type(R.id.etNumberDocument, "AA12345")
        type(R.id.etDateOfBirth, "15031990")
        click(R.id.btnNext)
        waitUntil("refusal") { latestToast() != null }
        assertEquals(R.id.documentFragment, destination())
        assertFalse(linkedPassport())
    }

    private fun linkedPassport(): Boolean = okhttp3.OkHttpClient().newCall(
        okhttp3.Request.Builder().url(server.url() + "api/v1/document/available").header("Authorization", token).build()
    ).execute().use { org.json.JSONObject(it.body!!.string()).getBoolean("bio") }
}
