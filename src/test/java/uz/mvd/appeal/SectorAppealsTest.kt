/*
 * Drives the sector appeals section end to end. The tests cover the FAQ and about screens, the
 * user's appeal list, the new-appeal form with its checks and attachments, and viewing and rating
 * an answer. Some tests first send appeals, answers and ratings to the server over HTTP and only
 * then launch the app. Each test then compares what the screens show with what the server stored.
 * The token from signIn sits in a field because the direct HTTP helpers send it, so those helpers
 * only work after a sign-in.
 */
package uz.mvd.appeal

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Calendar
import net.cachapa.expandablelayout.ExpandableLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import uz.mvd.AppTestBase
import uz.mvd.R
import uz.mvd.presentation.appeal.AboutSector2Fragment
import uz.mvd.presentation.appeal.SectorPagerFragment

/** Issue 5: appeals to the sector, from home's appeals tile. */
class SectorAppealsTest : AppTestBase() {

    /**
     * Reading this before any sign-in in the test throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    private fun openSector() {
        token = signIn()
        launch()
        screen(R.id.homeFragment)
        click(R.id.llIIV)
        screen(R.id.sectorAppealsFragment)
    }

    /**
     * Goes one screen past openSector, to the user's appeal list.
     */
    private fun openList() {
        openSector()
        click(R.id.btnAppeal)
        screen(R.id.appealListFragment)
    }

    /**
     * The appeal and FAQ lists use rvList; other lists pass their own id.
     */
    private fun rows(id: Int = R.id.rvList) = view<RecyclerView>(id)

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** The server's copy of the user's appeals, newest first. */
    private fun serverAppeals(): JSONArray = OkHttpClient().newCall(
        Request.Builder().url(server.url() + "api/v1/appeal/with-response?mahallaId=1011").header("Authorization", "Bearer $token").build()
    ).execute().use { JSONObject(it.body!!.string()).getJSONArray("content") }

    /** An appeal sent as the app sends it, for the jobs that start from an existing one. */
    private fun postAppeal(content: String): Int = OkHttpClient().newCall(
        Request.Builder().url(server.url() + "api/v1/appeal").header("Authorization", "Bearer $token").post(
            """{"content":"$content","filesId":[],"appealTransparencyId":1,"appealTypeId":2,"status":"SENDED","id":0,
               "applicantDto":{"fullName":"Ali Valiyev","birthDate":"15.03.1990","phoneNumber":"901234567","genderId":1,
               "applicantStatusId":1,"email":"ali@example.uz","location":"Chilonzor 12-uy"}}""".toRequestBody("application/json".toMediaType())
        ).build()
    ).execute().use { JSONObject(it.body!!.string()).getInt("id") }

    @Test
    fun faqShowsTheMahallasQuestionsAndARowOpensItsAnswer() {
        openSector()
        // The wait is for all three rows, so row 1 is bound before its texts are read.
        waitUntil("FAQ rows") { rows().childCount == 3 }
        val row = rows().getChildAt(1)
        assertEquals("Sektor rahbariga qanday murojaat qilaman?", text(row, R.id.tvTitle))
        assertTrue(text(row, R.id.tvContent).contains("rahbari"))
        row.performClick()
        // Idling lets the click's expand run before isExpanded is checked.
        idle()
        assertTrue(row.findViewById<ExpandableLayout>(R.id.expandable_layout).isExpanded)
    }

    @Test
    fun aboutTheSectorHasTwoTabs() {
        openSector()
        click(R.id.btnAbout)
        // The cast gives access to the pager's child fragment manager, which holds the tab pages.
        val pager = screen(R.id.sectorPagerFragment) as SectorPagerFragment
        val tabs = view<TabLayout>(R.id.tabLayout)
        assertEquals(2, tabs.tabCount)
        // The first page's text arrives after the screen opens, so the test waits for it.
        waitUntil("first page") { view<TextView>(R.id.tvContent).text.contains("sektor xodimlariga") }
        tabs.getTabAt(1)!!.select()
        // The wait is for the second page to be resumed, not just present among the pager's
        // fragments.
        waitUntil("second page") {
            pager.childFragmentManager.fragments.any { it is AboutSector2Fragment && it.isResumed }
        }
        val second = pager.childFragmentManager.fragments.first { it is AboutSector2Fragment }
        assertTrue(second.requireView().findViewById<TextView>(R.id.tvContent).text.contains("Yangi murojaat"))
    }

    @Test
    fun myAppealsListsStatusAndRating() {
        token = signIn()
        // Both appeals are sent before launch, so the list finds them when it first loads.
        val sent = postAppeal("Ko‘chadagi chiroq yonmayapti")
        val answered = postAppeal("Hovli yo‘lagi ta’mirlansin")
        // answerAppeal returns the answer's id, which the rating call below needs.
        val responseId = server.answerAppeal(answered, "Ta’mirlandi")
        // The rating of 5 goes in the query, and the PUT carries an empty body. The response is
        // closed unread.
        OkHttpClient().newCall(
            Request.Builder().url(server.url() + "api/v1/appeal-response/rate/$responseId?count=5").header("Authorization", "Bearer $token")
                .put(ByteArray(0).toRequestBody()).build()
        ).execute().close()
        launch()
        screen(R.id.homeFragment)
        click(R.id.llIIV)
        screen(R.id.sectorAppealsFragment)
        click(R.id.btnAppeal)
        screen(R.id.appealListFragment)
        waitUntil("two appeals") { rows().childCount == 2 }
        // The answered appeal was sent second and sits at row 0, so the list shows the newest
        // appeal first.
        val closed = rows().getChildAt(0)
        assertEquals("Id $answered", text(closed, R.id.tvId))
        assertEquals("Yopilgan", text(closed, R.id.tvStatus))
        // The rating of 5 set over HTTP shows on the closed appeal's row.
        assertEquals(5f, closed.findViewById<RatingBar>(R.id.ratingBar).rating)
        assertEquals("Id $sent", text(rows().getChildAt(1), R.id.tvId))
        assertEquals("Yuborildi", text(rows().getChildAt(1), R.id.tvStatus))
        assertEquals("Ali Valiyev", text(rows().getChildAt(1), R.id.tvName))
    }

    // ---------------------------------------------------------------- new appeal

    private fun openNewAppeal() {
        // openNewAppeal returns only once all four spinners hold their lookups, so fillForm can
        // select entries.
        openList()
        click(R.id.btnAddAppeal)
        screen(R.id.addAppealFragment)
        waitUntil("lookups from the server") {
            // The counts are 4, 3, 3 and 5 entries. Waiting on all four keeps a slow lookup from
            // being missed.
            view<Spinner>(R.id.spAppealType).adapter.count == 4 && view<Spinner>(R.id.spAppealTransparency).adapter.count == 3 &&
                view<Spinner>(R.id.spGender).adapter.count == 3 && view<Spinner>(R.id.spApplicantStatus).adapter.count == 5
        }
    }

    private fun fillForm(birthDate: String = "15.03.1990", body: String = "Ko‘chamizdagi chiroqlar yonmayapti") {
        for (id in listOf(R.id.spAppealType, R.id.spAppealTransparency, R.id.spGender, R.id.spApplicantStatus)) {
            // Each spinner is set to its second entry. The base class turns on real spinner
            // selection, so each call fires a selection event, and idling handles it before the
            // next spinner.
            view<Spinner>(id).setSelection(1)
            idle()
        }
        view<EditText>(R.id.etName).setText("Ali Valiyev")
        view<EditText>(R.id.etBirthDay).setText(birthDate)
        view<EditText>(R.id.etPhoneNumber).setText("901234567")
        view<EditText>(R.id.etmail).setText("ali@example.uz")
        view<EditText>(R.id.etAddress).setText("Chilonzor 12-uy")
        view<EditText>(R.id.etBody).setText(body)
        idle()
    }

    /** Picks a file as the system picker would hand it over, and waits for its upload. */
    private fun attach(name: String, bytes: ByteArray, attached: Int) {
        // The shadow content resolver serves these bytes for this URI, as a picker's content URI
        // would be read.
        val uri = Uri.parse("content://picker.example/$name")
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        click(R.id.addPhoto)
        // The click must have started the file picker for a result. The test takes that request
        // and checks it asks for ACTION_GET_CONTENT.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picked URI goes back through the result path, as the system would return it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // attached is the count expected after this file, so the first call waits for 1 row and
        // the second for 2.
        waitUntil("attachment $attached") { rows(R.id.rvImage).childCount == attached }
    }

    @Test
    fun newAppealWithTwoAttachmentsIsStoredAndListed() {
        // Storage and camera permissions are granted up front, so the app finds them held when a
        // file is attached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        openNewAppeal()
        fillForm()
        attach("photo1", "first file".toByteArray(), 1)
        attach("photo2", "second file".toByteArray(), 2)
        click(R.id.btnSend)
        // A successful send returns to the list.
        screen(R.id.appealListFragment)
        assertEquals("Murojaat yuborildi", ShadowToast.getTextOfLatestToast())
        waitUntil("the new appeal in the list") { rows().childCount == 1 }
        assertEquals("Yuborildi", text(rows().getChildAt(0), R.id.tvStatus))

        val stored = serverAppeals().getJSONObject(0)
        assertEquals("Ko‘chamizdagi chiroqlar yonmayapti", stored.getString("content"))
        // Two file ids, one for each uploaded attachment.
        assertEquals(2, stored.getJSONArray("filesId").length())
        val applicant = stored.getJSONObject("applicantDto")
        assertEquals("901234567", applicant.getString("phoneNumber"))
        assertEquals("15.03.1990", applicant.getString("birthDate"))
        // The server stores the name of the appeal type picked in the form.
        assertEquals("Ariza", stored.getString("appealTypeName"))
    }

    @Test
    fun aShortTextIsRefused() {
        openNewAppeal()
        // The body "abc" is too short and gets an error on the field itself.
        fillForm(body = "abc")
        click(R.id.btnSend)
        assertEquals("Murojaat matnini kiriting", view<EditText>(R.id.etBody).error)
        assertEquals(R.id.addAppealFragment, destination())
        // Nothing reached the server, so the refusal happened in the app.
        assertEquals(0, serverAppeals().length())
    }

    @Test
    fun anApplicantUnder16IsRefused() {
        openNewAppeal()
        // The current year minus 10 makes the applicant ten years old in whatever year the test
        // runs.
        fillForm(birthDate = "01.01.${Calendar.getInstance().get(Calendar.YEAR) - 10}")
        click(R.id.btnSend)
        assertEquals("16 yoshga to‘lmagan shaxslar murojaat yubora olmaydi", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.addAppealFragment, destination())
        assertEquals(0, serverAppeals().length())
    }

    @Test
    fun anIncompletePhoneNumberIsRefused() {
        openNewAppeal()
        fillForm()
        // Five digits, against the nine that fillForm enters.
        view<EditText>(R.id.etPhoneNumber).setText("90123")
        click(R.id.btnSend)
        assertEquals("Telefon raqamni kiriting", view<EditText>(R.id.etPhoneNumber).error)
        assertEquals(0, serverAppeals().length())
    }

    @Test
    fun aFailedSendCanBeSentAgain() {
        openNewAppeal()
        fillForm()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preference_account_auth", 0)
        // The stored access token is swapped for one the server does not know, so the first send
        // fails while the form stays filled.
        prefs.edit().putString("preference_account_auth_access", "expired").commit()
        click(R.id.btnSend)
        waitUntil("the failure") { ShadowToast.shownToastCount() > 0 }
        assertEquals(R.id.addAppealFragment, destination())
        assertEquals(0, serverAppeals().length())

        // With the real token back, the same form is sent again without refilling. This shows the
        // form and the send button are usable after a failure.
        prefs.edit().putString("preference_account_auth_access", token).commit()
        click(R.id.btnSend)
        screen(R.id.appealListFragment)
        assertEquals("Murojaat yuborildi", ShadowToast.getTextOfLatestToast())
        assertEquals(1, serverAppeals().length())
    }

    // ---------------------------------------------------------------- answer and rating

    private fun openAppeal() {
        // openAppeal expects exactly one appeal, which the test sends before calling it.
        openList()
        waitUntil("the appeal row") { rows().childCount == 1 }
        rows().getChildAt(0).performClick()
        screen(R.id.resultAppealFragment)
        // The answered appeal shows nine field rows; row 0 is the applicant and row 8 is the
        // answer text.
        waitUntil("the appeal's fields") { rows(R.id.rvResult).childCount == 9 }
        assertEquals("Murojaatchi:", text(rows(R.id.rvResult).getChildAt(0), R.id.tv1))
    }

    @Test
    fun anAnsweredAppealShowsItsAnswerAndItsFilesDownload() {
        token = signIn()
        val id = postAppeal("Ko‘chadagi chiroq yonmayapti")
        val answerFiles = listOf(
            StubServer.AnswerFile("dalolatnoma.pdf", "Dalolatnoma matni".toByteArray()),
            StubServer.AnswerFile("surat.jpg", "Surat baytlari".toByteArray()))
        // The spread operator passes the list's files to the vararg parameter.
        server.answerAppeal(id, "Chiroqlar almashtirildi", *answerFiles.toTypedArray())
        openAppeal()
        val fields = rows(R.id.rvResult)
        assertEquals("Ali Valiyev", text(fields.getChildAt(0), R.id.tv2))
        assertEquals("Chiroqlar almashtirildi", text(fields.getChildAt(8), R.id.tv2))
        val files = rows(R.id.rvFiles)
        waitUntil("the answer's files") { files.childCount == 2 }

        val resolver = shadowOf(activity.contentResolver)
        answerFiles.forEachIndexed { i, file ->
            assertEquals(file.name, text(files.getChildAt(i), R.id.name))
            val written = ByteArrayOutputStream() // the system's Downloads: the n-th row inserted gets id n
            // Each file gets its own output stream at id i + 1, matching the row the download
            // inserts, so the bytes written can be compared afterwards.
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, i + 1L), written)
            val toasts = ShadowToast.shownToastCount()
            files.getChildAt(i).findViewById<View>(R.id.download_btn).performClick()
            // The toast count is read for each file, so each wait notices only that file's
            // download.
            waitUntil("the download of ${file.name}") { ShadowToast.shownToastCount() > toasts }
            assertEquals("Fayl yuklandi.", ShadowToast.getTextOfLatestToast())
            // The last insert's display name shows the file was saved under its own name.
            assertEquals(file.name, resolver.insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            assertEquals(String(file.data), String(written.toByteArray()))
        }
    }

    @Test
    fun anAnswerIsRatedOnceAndTheRatingIsShown() {
        token = signIn()
        val id = postAppeal("Hovli yo‘lagi ta’mirlansin")
        server.answerAppeal(id, "Ta’mirlandi")
        openAppeal()
        // Before rating, the rate button shows.
        assertEquals(View.VISIBLE, view<View>(R.id.btnRateAppeal).visibility)
        click(R.id.btnRateAppeal)
        // The dialog is found by its tag in the nav host's child fragment manager.
        val dialog = navHost().childFragmentManager.findFragmentByTag("rate dialog") as DialogFragment
        idle()
        // The rating is set directly on the bar before the confirm view is clicked.
        dialog.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        dialog.requireView().findViewById<View>(R.id.tvRate).performClick()
        screen(R.id.appealListFragment)
        assertEquals(4, serverAppeals().getJSONObject(0).getJSONObject("appealResponseDto").getInt("rate"))
        // The wait is for the list to show the appeal as closed after the rating.
        waitUntil("the rated row") { rows().childCount == 1 && text(rows().getChildAt(0), R.id.tvStatus) == "Yopilgan" }
        assertEquals(4f, rows().getChildAt(0).findViewById<RatingBar>(R.id.ratingBar).rating)

        rows().getChildAt(0).performClick()
        screen(R.id.resultAppealFragment)
        waitUntil("the appeal's fields") { rows(R.id.rvResult).childCount == 9 }
        // Once rated, the appeal hides the rate button.
        assertEquals(View.GONE, view<View>(R.id.btnRateAppeal).visibility)
    }

    @Test
    fun theRateDialogRatesItsAppealAfterTheScreenTurns() {
        token = signIn()
        server.answerAppeal(postAppeal("Hovli yo‘lagi ta’mirlansin"), "Ta’mirlandi")
        openAppeal()
        click(R.id.btnRateAppeal)
        // Recreating the activity tears down and restores the fragments. The dialog found
        // afterwards is the restored one, and the rating of 3 on the server shows it still knew
        // its appeal.
        controller.recreate()
        idle()
        val dialog = navHost().childFragmentManager.findFragmentByTag("rate dialog") as DialogFragment
        dialog.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = 3f
        dialog.requireView().findViewById<View>(R.id.tvRate).performClick()
        screen(R.id.appealListFragment)
        assertEquals(3, serverAppeals().getJSONObject(0).getJSONObject("appealResponseDto").getInt("rate"))
    }
}
