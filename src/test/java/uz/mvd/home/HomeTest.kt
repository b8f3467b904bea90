/*
 * Checks the signed-in home screen: the identity line, that each tile opens its section and
 * returns, logout clearing stored credentials, the SOS rows starting dial intents, the child
 * control info dialogs, and that a stored but unknown token ends on login. Most tests start
 * through home(), which signs in, launches, waits for home and dismisses the latest dialog if
 * there is one.
 */
package uz.mvd.home

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uz.mvd.AppTestBase
import uz.mvd.R

/** Home of a signed-in user: identity line, the ten sections, logout, SOS, child control, expired session. */
class HomeTest : AppTestBase() {

    /**
     * Mode 0 is Context.MODE_PRIVATE; the keys read below are checked for removal after logout or
     * a refused token.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("preference_account_auth", 0)

    private fun home() {
        signIn()
        launch()
        screen(R.id.homeFragment)
        // The ?. skips the dismissal when no dialog has been shown.
        ShadowDialog.getLatestDialog()?.dismiss() // the beta notice
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun showsSectorAndName() {
        home()
        waitUntil("identity line") { view<TextView>(R.id.tvDistrict).text == "Chilonzor tumani 1-sektor/Ali Valiyev" }
    }

    @Test
    fun eachTileOpensItsSection() {
        home()
        val tiles = mapOf(
            R.id.llMyDistrict to R.id.myDistrictFragment, R.id.ivSos to R.id.sosFragment, R.id.llLink to R.id.linkFragment,
            R.id.llMap to R.id.mapFragment, R.id.llInspectors to R.id.inspectorListFragment, R.id.llIIV to R.id.sectorAppealsFragment,
            R.id.control_child to R.id.controlChildFragment, R.id.file to R.id.documentFragment, R.id.help to R.id.helpFragment,
            R.id.llWanted to R.id.wantedListFragment,
        )
        // mapOf keeps insertion order, so tiles are visited in the order listed, and each pass
        // navigates back up so every click starts from home.
        for ((tile, section) in tiles) {
            click(tile)
            screen(section)
            navHost().navController.navigateUp()
            screen(R.id.homeFragment)
        }
    }

    @Test
    fun logoutAsksThenShowsLogin() {
        home()
        click(R.id.ivLogout)
        val ask = latestDialog() as AlertDialog
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        screen(R.id.loginFragment)
        assertNull(prefs.getString("preference_account_auth_access", null))
        assertNull(prefs.getString("preference_account_auth_first_name", null))
    }

    @Test
    fun sosRowsDialTheirNumbers() {
        home()
        click(R.id.ivSos)
        screen(R.id.sosFragment)
        val rows = mapOf(R.id.ll101 to "101", R.id.ll102 to "102", R.id.ll103 to "103", R.id.ll104 to "104", R.id.ll1050 to "1050", R.id.ll1173 to "1173")
        for ((row, number) in rows) {
            click(row)
            // nextStartedActivity removes the intent it returns, so each row is checked against
            // the intent its own click started.
            val dial = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:$number", dial.dataString)
        }
    }

    @Test
    fun childControlCardsOpenTheInformation() {
        home()
        click(R.id.control_child)
        screen(R.id.controlChildFragment)
        for (card in listOf(R.id.card1, R.id.card2, R.id.card3)) {
            click(card)
            val info = latestDialog()
            assertTrue(info.isShowing)
            info.findViewById<android.view.View>(R.id.ok_btn).performClick()
            // The click's effects are allowed to settle before isShowing is read.
            idle()
            assertTrue(!info.isShowing)
        }
    }

    @Test
    fun unknownTokenLeadsToLogin() {
        // commit() writes synchronously, so the token is in place before launch(); no signIn runs
        // in this test.
        prefs.edit().putString("preference_account_auth_access", "expired-token").commit()
        launch()
        screen(R.id.loginFragment)
        // The key must be removed, not just ignored, once the token is refused.
        assertNull(prefs.getString("preference_account_auth_access", null))
    }
}
