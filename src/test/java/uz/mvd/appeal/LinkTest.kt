/*
 * Opens the list of links from home, follows one to its in-app page, then reads the list through
 * the server's API with the user's token to check that the tap was counted.
 */
package uz.mvd.appeal

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uz.mvd.AppTestBase
import uz.mvd.R

/** Issue 6: links to state bodies. */
class LinkTest : AppTestBase() {

    @Test
    fun aLinkOpensItsPageAndTheTapIsCounted() {
        val token = signIn()
        launch()
        screen(R.id.homeFragment)
        click(R.id.llLink)
        screen(R.id.linkFragment)
        val rows = view<RecyclerView>(R.id.rvList)
        // The wait is for exactly five rows, so the whole list has loaded before row 1 is checked.
        waitUntil("link rows") { rows.childCount == 5 }
        assertEquals("Qonunchilik ma’lumotlari milliy bazasi", rows.getChildAt(1).findViewById<TextView>(R.id.tv1).text.toString())
        // Row 1's tap counter reads 0 before the click, so the later count of 1 comes from this
        // tap alone.
        assertEquals("0", rows.getChildAt(1).findViewById<TextView>(R.id.tvTap).text.toString())

        rows.getChildAt(1).performClick()
        screen(R.id.insideLinkFragment)
        assertEquals("Qonunchilik ma’lumotlari milliy bazasi", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val web = view<WebView>(R.id.webview)
        // Robolectric's WebView shadow records the last URL asked for, which shows which page was
        // requested for the tapped link.
        waitUntil("the page") { shadowOf(web).lastLoadedUrl == "https://lex.example/" }

        // This reads the list straight from the server with the same bearer token, so the count is
        // the stored one and not what the app shows.
        val links = OkHttpClient().newCall(
            Request.Builder().url(server.url() + "api/v1/link").header("Authorization", "Bearer $token").build()
        ).execute().use { JSONArray(it.body!!.string()) }
        assertEquals(1, links.getJSONObject(1).getInt("taps"))
    }
}
