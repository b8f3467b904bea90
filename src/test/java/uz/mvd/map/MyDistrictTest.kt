/*
 * Tests the screen reached from home's district tile for a user signed in with mahalla 1011. One
 * test compares each figure, leader field and sector field shown against the same mahalla fetched
 * straight from the test server. The other test rates the sector through the dialog, then checks
 * that the server holds the rating and that the screen shows it. openMyDistrict signs in and sets
 * the shared token, so it must run before mahalla(), which sends that token as a bearer header.
 */
package uz.mvd.map

import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import uz.mvd.AppTestBase
import uz.mvd.R

/** Issue 8: the user's mahalla with its sector, and a rating of the sector. */
class MyDistrictTest : AppTestBase() {

    private lateinit var token: String

    @Test
    fun showsTheFiguresLeadersAndSectorOfTheUsersMahalla() {
        val mahalla = openMyDistrict()
        assertEquals("${mahalla.getInt("population")}", text(R.id.tvPopulation))
        assertEquals("${mahalla.getInt("familyCount")}", text(R.id.tvFamilyCount))
        assertEquals("${mahalla.getInt("apartmentCount")}", text(R.id.tvHomeCount))
        assertEquals("${mahalla.getInt("maleCount")}", text(R.id.tvMaleCount))
        assertEquals("${mahalla.getInt("femaleCount")}", text(R.id.tvFemaleCount))
        // The leader's name is shown as last, first and middle name joined by single spaces, all
        // in one view.
        assertEquals("${mahalla.getString("mayorLastName")} ${mahalla.getString("mayorFirstName")} ${mahalla.getString("mayorMiddleName")}", text(R.id.tvMayorFirstName))
        assertEquals(mahalla.getString("mahallaMayorPhoneNumber"), text(R.id.etLeaderPhoneNumber))
        assertEquals(mahalla.getString("mahallaLocation"), text(R.id.etLeaderAddress))
        assertEquals(mahalla.getString("sektorName"), text(R.id.tvSectorFirstName))
        assertEquals(mahalla.getString("sektorPhoneNumber"), text(R.id.etPhoneNumber))
        assertEquals(mahalla.getString("sektorLocation"), text(R.id.etAddress))
    }

    @Test
    fun aSectorRatingIsSentAndTheAnswerShown() {
        openMyDistrict()
        click(R.id.rate_btn)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        dialog.findViewById<Button>(R.id.ok_btn)!!.performClick()
        // The server is read only after the dialog has closed, so the check below does not run
        // before the rating is sent.
        waitUntil("rating") { !dialog.isShowing }
        assertEquals(5, mahalla().getInt("sektorRate"))
        assertEquals(5f, view<RatingBar>(R.id.rate_inspector).rating)
    }

    private fun openMyDistrict(): JSONObject {
        token = signIn(mahallaId = 1011)
        launch()
        screen(R.id.homeFragment)
        click(R.id.llMyDistrict)
        screen(R.id.myDistrictFragment)
        // The figures arrive after the screen opens, so only population is waited on; the other
        // fields are expected to be filled by then.
        waitUntil("mahalla shown") { text(R.id.tvPopulation).isNotEmpty() }
        return mahalla()
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun mahalla() = OkHttpClient().newCall(
        Request.Builder().url(server.url() + "api/v1/mahalla/with-sektor/1011").header("Authorization", "Bearer $token").build()
    ).execute().use { JSONObject(it.body!!.string()) }
}
