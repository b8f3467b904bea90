/*
 * Checks the inspector screen for a signed-in user's mahalla: the inspector's details and map
 * marker, the call chooser and the rating dialog. Expected values come from api/v1/inspector,
 * called with the same bearer token the test signed in with. signIn stores that token in a
 * property which inspectors() reads, so a test must sign in before either helper. openInspector
 * reads the expected data only after the screen shows a name, and rating tests read it again to
 * see the server's new rate.
 */
package uz.mvd.map

import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uz.mvd.AppTestBase
import uz.mvd.R
import uz.mvd.support.customview.ProgressLoadingDialog

/** Issue 8: the inspector of the user's mahalla, calling him and rating him. */
class InspectorTest : AppTestBase() {

    /**
     * Assigned from signIn in each test and sent by inspectors() in the Authorization header.
     */
    private lateinit var token: String

    @Test
    fun showsTheInspectorOfTheUsersMahallaWithAMarkerAtHisPlace() {
        val inspector = openInspector(1011)
        // Expected as last, first and middle name joined by single spaces.
        assertEquals("${inspector.getString("lastname")} ${inspector.getString("firstname")} ${inspector.getString("middlename")}", text(R.id.etLastName))
        assertEquals(inspector.getString("phoneNumber"), text(R.id.etPhoneNumber))
        assertEquals(inspector.getString("tpphoneNumber"), text(R.id.etOrganizationPhoneNumber))
        assertEquals(inspector.getJSONObject("division").getString("name"), text(R.id.etAddress))
        // getMapAsync hands the map to the callback; the idle() after it is what lets map be
        // non-null before the !!.
        var map: GoogleMap? = null
        view<MapView>(R.id.map_view).getMapAsync { map = it }
        idle()
        val marker = map!!.markers.single()
        // Coordinates are doubles, compared with a 1e-9 tolerance.
        assertEquals(inspector.getDouble("lat"), marker.position.latitude, 1e-9)
        assertEquals(inspector.getDouble("lon"), marker.position.longitude, 1e-9)
    }

    @Test
    fun theCallButtonDialsTheChosenNumber() {
        val inspector = openInspector(1011)
        click(R.id.ivCall)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Chooses the second entry of the chooser list; the intent check expects it to dial
        // tpphoneNumber.
        dialog.listView.performItemClick(null, 1, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:" + inspector.getString("tpphoneNumber"), intent.data.toString())
    }

    @Test
    fun aRatingIsSentAndTheAnswerShown() {
        openInspector(1011)
        click(R.id.rate_btn)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 4f
        dialog.findViewById<Button>(R.id.ok_btn)!!.performClick()
        // The dialog closing marks the rating as done; the server is then read back for a rate of
        // 4 and the screen's bar for 4 stars.
        waitUntil("rating") { !dialog.isShowing }
        assertEquals(4, inspector(1011).getInt("rate"))
        assertEquals(4f, view<RatingBar>(R.id.rate_inspector).rating)
    }

    @Test
    fun okWithNoStarsSendsNothing() {
        openInspector(1011)
        click(R.id.rate_btn)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // No stars were set, so the dialog must stay open, show the toast and leave the server's
        // rate at 0.
        dialog.findViewById<Button>(R.id.ok_btn)!!.performClick()
        idle()
        assertEquals("Baho qo‘yilmadi.", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(0, inspector(1011).getInt("rate"))
    }

    @Test
    fun aMahallaWithNoInspectorShowsNoneAndClearsTheLoadingState() {
        // The server is checked to have no inspector for mahalla 1013 before the screen opens.
        token = signIn(mahallaId = 1013)
        assertEquals(0, inspectors(1013).length())
        launch()
        screen(R.id.homeFragment)
        click(R.id.llInspectors)
        screen(R.id.inspectorListFragment)
        // Waits until no shown ProgressLoadingDialog is still showing; then both fields must be
        // empty.
        waitUntil("loading ends") { ShadowDialog.getShownDialogs().none { it is ProgressLoadingDialog && it.isShowing } }
        assertEquals("", text(R.id.etLastName))
        assertFalse(view<TextView>(R.id.etPhoneNumber).text.isNotEmpty())
    }

    /**
     * run returns its last expression, so the caller gets the server's first inspector for the
     * mahalla.
     */
    private fun openInspector(mahallaId: Int) = run {
        token = signIn(mahallaId = mahallaId)
        launch()
        screen(R.id.homeFragment)
        click(R.id.llInspectors)
        screen(R.id.inspectorListFragment)
        waitUntil("inspector shown") { text(R.id.etLastName).isNotEmpty() }
        inspector(mahallaId)
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * getJSONObject(0) throws on an empty list, so callers need a mahalla with at least one
     * inspector.
     */
    private fun inspector(mahallaId: Int) = inspectors(mahallaId).getJSONObject(0)

    private fun inspectors(mahallaId: Int) = OkHttpClient().newCall(
        Request.Builder().url(server.url() + "api/v1/inspector?id=$mahallaId").header("Authorization", "Bearer $token").build()
    ).execute().use { JSONArray(it.body!!.string()) }
}
