/*
 * Drives the wanted and missing persons screen from the home tile and checks it against records
 * fetched straight from the server over HTTP. openWanted must run before search, since search
 * fills the radio buttons, name and birth date fields of the list screen that openWanted reaches.
 * firstPage reads the server's first page of a type, so a test searches for a record the server
 * actually holds.
 */
package uz.mvd.appeal

import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import uz.mvd.AppTestBase
import uz.mvd.R

/** Issue 6: the wanted and missing persons search. */
class WantedTest : AppTestBase() {

    /**
     * Looked up again on each access, so it returns the list view of whatever screen is showing at
     * that moment.
     */
    private val rows get() = view<RecyclerView>(R.id.rvList)

    private fun openWanted() {
        signIn()
        launch()
        screen(R.id.homeFragment)
        click(R.id.llWanted)
        screen(R.id.wantedListFragment)
    }

    /**
     * Empty defaults overwrite both fields, so a call with only a name also blanks any birth date
     * typed earlier; missing = true checks rbMissedPersons, otherwise rbWantedPersons.
     */
    private fun search(name: String = "", birthDay: String = "", missing: Boolean = false) {
        view<RadioButton>(if (missing) R.id.rbMissedPersons else R.id.rbWantedPersons).isChecked = true
        view<EditText>(R.id.etName).setText(name)
        view<EditText>(R.id.etBirthDay).setText(birthDay)
        click(R.id.btnSearch)
    }

    /** The server's first page for a type, to know whom to look for. */
    private fun firstPage(type: Int) = OkHttpClient().newCall(
        Request.Builder().url(server.url() + "api/v1/wanted/list?type=$type&page=1&limit=10").build()
    ).execute().use { JSONObject(it.body!!.string()).getJSONArray("results") }

    @Test
    fun missingPersonsAreFoundByNameAndBirthDateWithTheirPhotos() {
        // Takes the second record of type 2; getJSONObject(1) throws if that page has fewer than
        // two results.
        val person = firstPage(2).getJSONObject(1)
        openWanted()
        search(name = person.getString("FirstName"), birthDay = person.getString("TBBirth"), missing = true)
        // Both the adapter count and the laid-out child count must be one, so the row is bound
        // before its views are read.
        waitUntil("the match") { rows.adapter!!.itemCount == 1 && rows.childCount == 1 }
        val row = rows.getChildAt(0)
        assertEquals(person.getString("SecondName"), row.findViewById<TextView>(R.id.tvLastName).text.toString())
        assertEquals(person.getString("TBBirth"), row.findViewById<TextView>(R.id.tvBirthDay).text.toString())
        waitUntil("the photo") { row.findViewById<ImageView>(R.id.ivWanted).drawable is BitmapDrawable }
    }

    @Test
    fun theListLoadsPastTheFirstPageAsItScrolls() {
        openWanted()
        waitUntil("the first page") { rows.adapter!!.itemCount >= 10 }
        // Each check scrolls to the last item so the next page is requested; the wait ends at 30
        // items, three pages of 10.
        waitUntil("the third page") {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            rows.adapter!!.itemCount == 30
        }
    }

    @Test
    fun aSearchThatMatchesNobodyShowsTheEmptyState() {
        openWanted()
        waitUntil("the first page") { rows.adapter!!.itemCount >= 10 }
        search(name = "Hechkimov")
        waitUntil("the empty state") { ShadowToast.getTextOfLatestToast() == "Ma'lumot topilmadi" }
        assertEquals(0, rows.adapter!!.itemCount)
        assertTrue(rows.childCount == 0)
    }
}
