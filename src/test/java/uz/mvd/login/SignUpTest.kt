/*
 * Exercises first start and sign-up through the real login and code-entry screens against the
 * server at server.url(). fillAndSend chooses entry 1 of the region, district and quarter spinners
 * in that order, each time waiting for the next spinner to fill, then types names and phone and
 * taps login. Successful paths read the issued code with server.lastCode and type it on the code
 * screen. Refusal tests expect a field error or a toast, the destination still on login, and often
 * an unchanged server.outbox() size.
 */
package uz.mvd.login

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import android.widget.Spinner
import android.widget.TextView
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uz.mvd.AppTestBase
import uz.mvd.R

/** Start, sign-up (place, names, phone, SMS code) and its refusals, through the real screens. */
class SignUpTest : AppTestBase() {

    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("preference_account_auth", 0)

    /**
     * After selecting, waits until the dependent spinner holds more than one entry; next is null
     * for the quarter spinner, which has no spinner after it.
     */
    private fun pick(spinner: Int, position: Int, next: Int?) {
        view<Spinner>(spinner).setSelection(position)
        idle(Duration.ofMillis(100))
        if (next != null) waitUntil("list after ${position}") { view<Spinner>(next).count > 1 }
    }

    /** Fills the first screen (Toshkent shahri / Chilonzor tumani / first mahalla) and taps Login. */
    private fun fillAndSend(phone: String? = "901112233", first: String = "Ali", last: String = "Valiyev", typedBefore: String? = null, start: Boolean = true) {
        if (start) launch()
        screen(R.id.loginFragment)
        waitUntil("regions") { view<Spinner>(R.id.spRegion).count > 1 }
        pick(R.id.spRegion, 1, R.id.spDistrict)
        pick(R.id.spDistrict, 1, R.id.spQuarter)
        pick(R.id.spQuarter, 1, null)
        view<EditText>(R.id.etFirstName).setText(first)
        view<EditText>(R.id.etLastName).setText(last)
        // typedBefore is set first and then overwritten by phone, so a full number can be replaced
        // by a shorter one in the same field.
        typedBefore?.let { view<EditText>(R.id.etPhoneNumber).setText(it) }
        // A null phone leaves whatever the field already holds.
        phone?.let { view<EditText>(R.id.etPhoneNumber).setText(it) }
        click(R.id.tvLogin)
    }

    /** Signs up through the screens, SMS code and all, to home. */
    private fun signUpToHome() {
        fillAndSend()
        screen(R.id.OTPFragment)
        // lastCode is given the full number: the typed 901112233 with 998 in front.
        view<EditText>(R.id.etOTP).setText(server.lastCode("998901112233"))
        click(R.id.tvLogin)
        screen(R.id.homeFragment)
    }

    private fun toast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun firstStartShowsLogin() {
        launch()
        screen(R.id.loginFragment)
    }

    @Test
    fun storedSessionShowsHome() {
        signIn()
        launch()
        screen(R.id.homeFragment)
    }

    @Test
    fun signUpWithCodeOpensHome() {
        signUpToHome()
        assertEquals("Ali", prefs.getString("preference_account_auth_first_name", null))
        assertEquals("Valiyev", prefs.getString("preference_account_auth_last_name", null))
        // 1011 is the quarter id expected from choosing entry 1 in each spinner; the limit test
        // registers with the same mahallaId.
        assertEquals(1011, prefs.getInt("preference_account_quarter_id", 0))
        // the server got the names under their own keys (S1)
        val token = prefs.getString("preference_account_auth_access", null)!!
        // Posts an empty JSON body with the stored token as a bearer header, so the names can be
        // compared with what the server stored.
        val user = OkHttpClient().newCall(Request.Builder().url(server.url() + "api/v1/simple-user")
            .header("Authorization", "Bearer $token").post("".toRequestBody("application/json".toMediaType())).build())
            .execute().use { JSONObject(it.body!!.string()) }
        assertEquals("Ali", user.getString("firstName"))
        assertEquals("Valiyev", user.getString("lastName"))
    }

    @Test
    fun wrongCodeIsRefusedThenTheRightOneSignsIn() {
        fillAndSend()
        screen(R.id.OTPFragment)
        val code = server.lastCode("998901112233")
        // Chooses a code that cannot equal the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        view<EditText>(R.id.etOTP).setText(if (code == "000000") "111111" else "000000")
        click(R.id.tvLogin)
        toast("Kod mos kelmadi")
        assertEquals(R.id.OTPFragment, destination())
        view<EditText>(R.id.etOTP).setText(code)
        click(R.id.tvLogin)
        screen(R.id.homeFragment)
    }

    @Test
    fun sendAgainAsksForANewCode() {
        fillAndSend()
        screen(R.id.OTPFragment)
        // Advances 122 seconds so the countdown can reach 00:00 before send again is tapped.
        idle(Duration.ofSeconds(122))
        click(R.id.btnSendAgain)
        // the new code's answer restarts the countdown
        waitUntil("countdown again") { view<TextView>(R.id.tvTimer).text != "00:00" }
        // Two code requests: one from fillAndSend and one from send again.
        assertEquals(2, server.outbox().size)
        val second = server.lastCode("998901112233")
        view<EditText>(R.id.etOTP).setText(second)
        click(R.id.tvLogin)
        screen(R.id.homeFragment)
    }

    @Test
    fun emptyNameIsRefused() {
        fillAndSend(first = "")
        assertEquals("Ismni kiriting", view<EditText>(R.id.etFirstName).error)
        assertEquals(R.id.loginFragment, destination())
        assertEquals(0, server.outbox().size)
    }

    @Test
    fun phoneCutShortAfterAFullOneIsRefused() {
        // The field first gets 901112233, then 9011122, two digits short.
        fillAndSend(phone = "9011122", typedBefore = "901112233")
        assertEquals("Telefon raqamini kiriting", view<EditText>(R.id.etPhoneNumber).error)
        assertEquals(R.id.loginFragment, destination())
        assertEquals(0, server.outbox().size)
    }

    @Test
    fun afterLogoutTheEarlierPhoneIsNotUsed() {
        signUpToHome()
        click(R.id.ivLogout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // start = false keeps the running activity, which is back on login after logout; phone =
        // null leaves the phone field as the logout left it.
        fillAndSend(phone = null, start = false)
        assertEquals("Telefon raqamini kiriting", view<EditText>(R.id.etPhoneNumber).error)
        // One code request, from signUpToHome; the refused attempt adds none.
        assertEquals(1, server.outbox().size)
    }

    @Test
    fun phoneOfAnotherUserIsRefused() {
        fillAndSend(phone = "901234567")
        toast("Ushbu raqam oldin boshqa foydalanuvchi tomonidan ro\u2018yxatdan o'tgan")
        assertEquals(R.id.loginFragment, destination())
    }

    @Test
    fun dailyLimitIsRefused() {
        val http = OkHttpClient()
        // Five register calls for the same phone and device precede the UI attempt, which is then
        // expected to meet the daily limit; each response is closed at once since only the calls
        // count.
        repeat(5) {
            http.newCall(Request.Builder().url(server.url() + "auth/register").post(
                """{"mahallaId":1011,"lastName":"Valiyev","firstName":"Ali","phoneNumber":"998901112233","deviceId":"phone-1"}"""
                    .toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        fillAndSend()
        toast("Kunlik limit tugadi, 24 soatdan so\u2018ng urinib ko\u2018ring")
        assertEquals(R.id.loginFragment, destination())
    }
}
