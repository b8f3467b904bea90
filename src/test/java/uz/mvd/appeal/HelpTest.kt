/*
 * Drives the help section end to end. Each test signs in against the server, launches the app and
 * goes from home to the help screen. It then uses the suggestion form or the instructions list.
 * Each navigation step is confirmed by waiting for the destination id. Server answers are
 * confirmed by waiting for a new toast or for rows to appear.
 */
package uz.mvd.appeal

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import uz.mvd.AppTestBase
import uz.mvd.R

/** Issue 6: help, suggestions and instructions, from home's help tile. */
class HelpTest : AppTestBase() {

    private fun openHelp() {
        // The session is stored before launch, so the app starts with a signed-in user and reaches
        // home.
        signIn()
        launch()
        screen(R.id.homeFragment)
        click(R.id.help)
        screen(R.id.helpFragment)
    }

    @Test
    fun helpOpensTheSuggestionScreenAndTheInstructions() {
        openHelp()
        click(R.id.card1)
        screen(R.id.helpInviteFragment)
        // Going up must land back on the help screen, which shows that the suggestion screen was
        // pushed on top of it.
        up()
        screen(R.id.helpFragment)
        click(R.id.card2)
        screen(R.id.instructionsFragment)
    }

    @Test
    fun aSuggestionIsSentAndAnotherCanFollow() {
        openHelp()
        click(R.id.card1)
        screen(R.id.helpInviteFragment)
        for (text in listOf("Mahallada sport maydonchasi qurilsa", "Ko‘cha chiroqlarini tuzatish kerak")) {
            // The count is read before each send, so the wait below notices this round's toast and
            // not the one from the previous text.
            val toasts = ShadowToast.shownToastCount()
            view<EditText>(R.id.invite_et).setText(text)
            click(R.id.send_invite)
            waitUntil("the answer to \"$text\"") { ShadowToast.shownToastCount() > toasts }
            assertEquals("Taklif yoki murojaatingiz yuborildi.", ShadowToast.getTextOfLatestToast())
            // The field is empty after a successful send, which lets the second text be typed into
            // a fresh form.
            assertEquals("", view<EditText>(R.id.invite_et).text.toString())
        }
    }

    @Test
    fun aShortSuggestionIsRefused() {
        openHelp()
        click(R.id.card1)
        screen(R.id.helpInviteFragment)
        view<EditText>(R.id.invite_et).setText("Yo‘q")
        // The refusal comes without waiting, so the length check runs in the app before any
        // request is made.
        click(R.id.send_invite)
        assertEquals("Taklif yoki murojaat kiritilgan matn hajmi kam.", ShadowToast.getTextOfLatestToast())
        // A refused text stays in the field for the user to extend.
        assertEquals("Yo‘q", view<EditText>(R.id.invite_et).text.toString())
    }

    @Test
    fun instructionsListQuestionAndDescription() {
        openHelp()
        click(R.id.card2)
        screen(R.id.instructionsFragment)
        val rows = view<RecyclerView>(R.id.rv)
        // Rows come from the server on another thread, so the test waits until at least one is
        // bound.
        waitUntil("instruction rows") { rows.childCount > 0 }
        val row = rows.getChildAt(0)
        assertEquals("Ro‘yxatdan qanday o‘tiladi?", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(
            "Hudud, tuman va mahallangizni tanlang, ism-familiya va telefon raqamini kiriting. SMS orqali kelgan kodni kiriting.",
            row.findViewById<TextView>(R.id.tvContent).text.toString()
        )
    }
}
