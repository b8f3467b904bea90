package uz.mvd

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer
import uz.mvd.presentation.MainActivity

/**
 * Runs the app as a user would: the backend stand-in on a free port of 127.0.0.1, the settings
 * pointing the app at it, MainActivity started and the main looper run while the app works.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    companion object {
        const val DEVICE = "phone-1"
    }

    lateinit var server: StubServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startServer() {
        // The device: its id, and one selection event per spinner choice as on a real one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        server = StubServer.start(0)
        System.setProperty("mvd.api.url", server.url())
        for (host in listOf("api.service.example", "api.roadsafety.example", "wanted.example")) {
            System.setProperty("mvd.host.$host", server.url())
        }
    }

    @After
    fun stopServer() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }

    /** Starts the app and lets the splash screen lead on. */
    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(Duration.ofSeconds(4))
        return activity
    }

    /** Runs the main looper for the given time (timers such as the splash's). */
    fun idle(time: Duration = Duration.ZERO) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
    }

    /** The toolbar's up button of the screen shown. */
    fun up() {
        val found = ArrayList<View>()
        view<View>(R.id.toolbar).findViewsWithText(found, "Orqaga", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        idle()
    }

    /** Runs the main looper until the condition holds, while network calls finish on their threads. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (runCatching(condition).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun navHost(): NavHostFragment {
        val flow = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        return flow.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    fun destination(): Int? = navHost().navController.currentDestination?.id

    /** Waits for the screen with this destination id and returns its fragment. */
    fun screen(id: Int): Fragment {
        waitUntil("destination ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}") { destination() == id }
        idle()
        return navHost().childFragmentManager.primaryNavigationFragment!!
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Signs a user up against the server, as the sign-up screens would, and stores the session. */
    fun signIn(phone: String = "998901112233", mahallaId: Int = 1011, first: String = "Ali", last: String = "Valiyev"): String {
        val http = OkHttpClient()
        fun post(path: String, json: String) = http.newCall(
            Request.Builder().url(server.url() + path).post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JSONObject(it.body!!.string()) }
        val device = DEVICE
        val objectId = post("auth/register", """{"mahallaId":$mahallaId,"lastName":"$last","firstName":"$first","phoneNumber":"$phone","deviceId":"$device"}""")
            .optLong("objectId")
        val token = post("api/v1/sms/check", """{"code":"${server.lastCode(phone)}","deviceId":"$device","phoneNumber":"$phone","objectId":$objectId}""")
            .getString("access_token")
        RuntimeEnvironment.getApplication().getSharedPreferences("preference_account_auth", 0).edit()
            .putString("preference_account_auth_access", token)
            .putString("preference_account_auth_first_name", first)
            .putString("preference_account_auth_last_name", last)
            .putString("preference_account_region_name", "region")
            .putInt("preference_account_region_id", mahallaId / 1000)
            .putString("preference_account_district_name", "district")
            .putInt("preference_account_district_id", mahallaId / 10)
            .putString("preference_account_quarter_name", "mahalla")
            .putInt("preference_account_quarter_id", mahallaId)
            .commit()
        return token
    }
}
