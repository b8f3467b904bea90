/*
 * Drives the region map screen in its three modes, the default one and those chosen by rbMamuriy
 * and rbCrime, picking dates and regions through the same widgets a user touches. Markers, counts,
 * info dialogs, charts and the list screens are compared with data the test fetches from the
 * server itself through accidents, report and post. After each UI step waitSettled polls the map's
 * view model until carAccidentsRequest, mamuriyRequest and tribunalRequest are all null. openMap
 * must run first, since it sets the map field that waitSettled, selectRegion and dialog read.
 */
package uz.mvd.map

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uz.mvd.AppTestBase
import uz.mvd.R
import uz.mvd.presentation.map.AccidentInfoDialog
import uz.mvd.presentation.map.MamuriyInfoDialog
import uz.mvd.presentation.map.MapFragment
import uz.mvd.presentation.map.Statistic2Dialog
import uz.mvd.presentation.map.Statistic3Dialog
import uz.mvd.presentation.map.StatisticDialog
import uz.mvd.presentation.map.TribunalInfoDialog
import uz.mvd.support.customview.ProgressLoadingDialog

/** Issue 7: the region map (accidents, offences, court cases) against the server stand-in. */
class MapTest : AppTestBase() {

    /**
     * Set by openMap and reassigned after a return visit; helpers read its view model, calendars
     * and parent fragment manager.
     */
    private lateinit var map: MapFragment
    /**
     * One client shared by every server query of a test.
     */
    private val http = OkHttpClient()

    @Test
    fun accidentsOfTheRegionAndRangeShowAsMarkersWithTheirCount() {
        openMap()
        pickDates(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 6, 30))
        selectRegion(1) // Toshkent viloyati, region 2
        // The expected query uses the fragment's own calendars, so the time of day in the range
        // matches what the screen asked for.
        val expected = accidents(2, format(map.fromCalendar), format(map.toCalendar)).length()
        assertTrue(expected > 0)
        assertEquals("Umumiy soni: $expected", text(R.id.tvCount))
        assertEquals(expected, markers().size)
    }

    @Test
    fun tappingAnAccidentMarkerShowsItsDetails() {
        openMap()
        // An accident with no other one within a day lets a three-day range around it hold exactly
        // one marker.
        val accident = loneAccident(1)
        // The first ten characters of date_accident are taken as its yyyy-MM-dd day.
        val day = LocalDate.parse(accident.getString("date_accident").substring(0, 10))
        pickDates(day.minusDays(1), day.plusDays(1))
        assertEquals(1, markers().size)
        tapMapCentre()
        val dialog = dialog<AccidentInfoDialog>()
        assertEquals("Hodisa raqami: ${accident.getString("accident_number")}", text(dialog, R.id.tvAccidentNumber))
        assertEquals(accident.getJSONObject("accident_type").getString("name_uz"), text(dialog, R.id.tvAccidentType))
        assertTrue(text(dialog, R.id.tvAccidentLocation).contains(accident.getString("street_name")))
        val participant = accident.getJSONArray("participants").getJSONObject(0)
        assertTrue(text(dialog, R.id.tvParticipants).contains("${participant.getInt("age")} yosh"))
        assertEquals("Sababi: " + participant.getJSONArray("violation").getJSONObject(0).getString("name_uz"), text(dialog, R.id.tvViolation))
    }

    @Test
    fun statisticsButtonShowsTheAccidentsByTypeAsAPie() {
        openMap()
        pickDates(LocalDate.of(2023, 1, 1), LocalDate.of(2024, 12, 31))
        val found = accidents(1, format(map.fromCalendar), format(map.toCalendar))
        click(R.id.fabStatistic)
        // Slices are compared as a set of labels plus the total of their values, so slice order
        // does not matter.
        val slices = dialog<StatisticDialog>().requireView().findViewById<PieChart>(R.id.chart).data.dataSet.values
        val types = (0 until found.length()).map { found.getJSONObject(it).getJSONObject("accident_type").getString("name_uz") }
        assertEquals(types.toSet(), slices.map { it.label }.toSet())
        // Each slice's y is a count; for example 3 and 2 must sum to 5 accidents found.
        assertEquals(found.length(), slices.sumOf { it.y.toInt() })
    }

    @Test
    fun administrativeOffencesShowTheTotalAndTheArticles() {
        openMap()
        click(R.id.rbMamuriy)
        // Lets the mode switch's requests finish before the date pickers are touched.
        waitSettled()
        pickDates(LocalDate.of(2023, 3, 1), LocalDate.of(2023, 8, 31))
        selectRegion(4) // Samarqand viloyati, code 14
        // Region 14 must match the region chosen at spinner position 4.
        val report = report("crime", 14, "2023-03-01", "2023-08-31")
        tapMapCentre()
        assertEquals("Huquqbuzarliklar soni: ${report.getInt("totalCrime")}", text(dialog<MamuriyInfoDialog>(), R.id.tvMamuriyCount))
        dialog<MamuriyInfoDialog>().requireView().findViewById<View>(R.id.see_btn).performClick()
        screen(R.id.administrativeFragment)
        val first = report.getJSONArray("reports").getJSONObject(0)
        assertList(report.getJSONArray("reports").length(), "Modda: ${first.getString("name")}", "Soni: ${first.getInt("number")}")
    }

    @Test
    fun offenceStatisticsShowABarPerArticle() {
        openMap()
        click(R.id.rbMamuriy)
        waitSettled()
        pickDates(LocalDate.of(2023, 3, 1), LocalDate.of(2023, 8, 31))
        // No region is chosen in this test, so region 10 is the one the chart is expected to
        // reflect.
        val reports = report("crime", 10, "2023-03-01", "2023-08-31").getJSONArray("reports")
        click(R.id.fabStatistic)
        val chart = dialog<Statistic2Dialog>().requireView().findViewById<BarChart>(R.id.chart1)
        assertEquals(reports.length(), chart.data.getDataSetByIndex(0).entryCount)
        assertEquals(reports.getJSONObject(0).getInt("number").toFloat(), chart.data.getDataSetByIndex(0).getEntryForIndex(0).y)
        // The x-axis formatter at 0 must give the first article's name, tying bar 0 to report
        // entry 0.
        assertEquals(reports.getJSONObject(0).getString("name"), chart.xAxis.valueFormatter.getFormattedValue(0f, chart.xAxis))
    }

    @Test
    fun courtCasesShowTheTotalTheArticlesAndTheirBars() {
        openMap()
        click(R.id.rbCrime)
        waitSettled()
        pickDates(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 12, 31))
        val report = report("tribunal", 10, "2024-01-01", "2024-12-31")
        val first = report.getJSONArray("reports").getJSONObject(0)
        click(R.id.fabStatistic)
        val chart = dialog<Statistic3Dialog>().requireView().findViewById<BarChart>(R.id.chart1)
        assertEquals(first.getString("modda"), chart.xAxis.valueFormatter.getFormattedValue(0f, chart.xAxis))
        // The chart dialog is closed and the screen idled before the map is tapped.
        dialog<Statistic3Dialog>().dismiss()
        idle()
        tapMapCentre()
        assertEquals("Jinoyatlar soni: ${report.getInt("totalCrime")}", text(dialog<TribunalInfoDialog>(), R.id.tvMamuriyCount))
        dialog<TribunalInfoDialog>().requireView().findViewById<View>(R.id.see_btn).performClick()
        screen(R.id.administrativeFragment2)
        // Court case rows use the modda and soni keys rather than name and number.
        assertList(report.getJSONArray("reports").length(), "Modda: ${first.getString("modda")}", "Soni: ${first.getInt("soni")}")
    }

    @Test
    fun aRangeWithNoAccidentsSaysSo() {
        openMap()
        // A 2020 range, expected to hold no accidents for the default region.
        pickDates(LocalDate.of(2020, 1, 1), LocalDate.of(2020, 12, 31))
        assertEquals("YTH topilmadi", ShadowToast.getTextOfLatestToast())
        assertEquals("Umumiy soni: 0", text(R.id.tvCount))
        assertEquals(0, markers().size)
    }

    @Test
    fun aFailedTokenRequestClearsTheLoadingState() {
        // Nothing answers at the accident host, so the token request fails.
        System.setProperty("mvd.host.api.roadsafety.example", "http://127.0.0.1:9/")
        // Even with the token request failing, the not-found toast must appear and no loading
        // dialog may stay showing.
        openMap()
        assertEquals("YTH topilmadi", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getShownDialogs().any { it is ProgressLoadingDialog && it.isShowing })
    }

    @Test
    fun theRangeStaysWhenComingBackFromTheOffenceList() {
        openMap()
        click(R.id.rbMamuriy)
        waitSettled()
        pickDates(LocalDate.of(2023, 3, 1), LocalDate.of(2023, 8, 31))
        tapMapCentre()
        dialog<MamuriyInfoDialog>().requireView().findViewById<View>(R.id.see_btn).performClick()
        screen(R.id.administrativeFragment)
        // Returns from the list to the map; the "to" picker must then reopen on the date chosen
        // before leaving.
        navHost().navController.navigateUp()
        screen(R.id.mapFragment)
        waitSettled()
        click(R.id.etTo)
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // DatePicker months are 0-based, hence the + 1.
        assertEquals(LocalDate.of(2023, 8, 31), LocalDate.of(picker.year, picker.month + 1, picker.dayOfMonth))
    }

    @Test
    fun aNewVisitAfterTheOffencesShowsAccidentsAgain() {
        openMap()
        // Leaves the map in the rbMamuriy mode after an empty accident range; the new visit's
        // count must match the accidents query again.
        pickDates(LocalDate.of(2020, 1, 1), LocalDate.of(2020, 12, 31))
        click(R.id.rbMamuriy)
        waitSettled()
        navHost().navController.navigateUp()
        screen(R.id.homeFragment)
        click(R.id.llMap)
        // map is reassigned from screen() so waitSettled and the calendars read the fragment now
        // showing.
        map = screen(R.id.mapFragment) as MapFragment
        waitSettled()
        pickDates(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 6, 30))
        assertEquals("Umumiy soni: ${accidents(1, format(map.fromCalendar), format(map.toCalendar)).length()}", text(R.id.tvCount))
    }

    private fun openMap() {
        signIn()
        launch()
        screen(R.id.homeFragment)
        click(R.id.llMap)
        map = screen(R.id.mapFragment) as MapFragment
        waitSettled()
    }

    /** Waits until no request of the map's view model is running. */
    private fun waitSettled() {
        // The short idle first keeps a request that is about to start from being missed by the
        // null check.
        idle(java.time.Duration.ofMillis(100))
        waitUntil("map requests") {
            // All three must be null at once; any non-null value counts as a running request.
            map.viewModel.run { carAccidentsRequest.value == null && mamuriyRequest.value == null && tribunalRequest.value == null }
        }
    }

    /** Picks the dates in the "from" and "to" pickers, as a user would. */
    private fun pickDates(from: LocalDate, to: LocalDate) {
        // "From" is set before "to", settling after each so one date change's request finishes
        // before the next starts.
        for ((field, date) in listOf(R.id.etFrom to from, R.id.etTo to to)) {
            click(field)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // updateDate takes a 0-based month, so 30 June 2024 is passed as (2024, 5, 30).
            picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitSettled()
        }
    }

    private fun selectRegion(position: Int) {
        view<Spinner>(R.id.spRegions).setSelection(position)
        // The view model's region is compared with the spinner position itself, so the selection
        // has reached it before settling.
        waitUntil("region") { map.viewModel.region == position }
        waitSettled()
    }

    private fun markers(): List<Marker> {
        var googleMap: GoogleMap? = null
        // The idle() after it lets the callback set googleMap before the !! below.
        view<MapView>(R.id.mapView).getMapAsync { googleMap = it }
        idle()
        return googleMap!!.markers
    }

    /** A tap in the middle of the map, where a lone marker lies. */
    private fun tapMapCentre() {
        val mapView = view<MapView>(R.id.mapView)
        // Down and up share one timestamp and the view's centre point, width / 2 by height / 2,
        // which makes a single tap.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, mapView.width / 2f, mapView.height / 2f, 0))
        }
        idle()
    }

    private inline fun <reified T : DialogFragment> dialog(): T {
        // Waits for a fragment of type T with a created view in the map's parent fragment manager;
        // reified T makes the is-check possible at runtime.
        waitUntil("dialog ${T::class.simpleName}") { map.parentFragmentManager.fragments.any { it is T && it.view != null } }
        // first, not single: with several fragments of type T, the first in the manager's list is
        // returned.
        return map.parentFragmentManager.fragments.first { it is T } as T
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun text(dialog: DialogFragment, id: Int) = dialog.requireView().findViewById<TextView>(id).text.toString()

    /** The list screen shows a row per article, the first with these texts. */
    private fun assertList(rows: Int, name: String, count: String) {
        // The short idle lets the list screen fill its adapter before counting.
        idle(java.time.Duration.ofMillis(100))
        val list = view<RecyclerView>(R.id.rvAdministrative)
        assertEquals(rows, list.adapter!!.itemCount)
        // Only row 0 is checked; findViewHolderForAdapterPosition returns null if that row is not
        // laid out, and the !! then throws.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(name, first.findViewById<TextView>(R.id.name_tv).text.toString())
        assertEquals(count, first.findViewById<TextView>(R.id.count_tv).text.toString())
    }

    /**
     * No zone in the pattern; a calendar at midnight on 1 January 2024 gives 2024-01-01T00:00:00.
     */
    private fun format(calendar: Calendar) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(calendar.time)

    /** The server's accidents of a region between two times, asked for as the app does. */
    private fun accidents(region: Int, from: String? = null, to: String? = null): JSONArray {
        // Each call first obtains a token from the token endpoint and sends it in the
        // Authorization header with the Token scheme.
        val token = post("api/digital_tashkent/api-token-auth/", """{"username":"iiv_transport","password":"YOUR_PASSWORD_HERE"}""").getString("token")
        // With no "from" the query has no range and returns the region's accidents up to page_size
        // 300.
        val range = if (from == null) "" else "&date_accident__gte=$from&date_accident__lte=$to"
        val request = Request.Builder().url(server.url() + "api/digital_tashkent/v1/cards?page_size=300&region=$region$range")
            .header("Authorization", "Token $token").build()
        return http.newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONArray("results") }
    }

    /** An accident of the region with no other accident on the day before or after it. */
    private fun loneAccident(region: Int): JSONObject {
        val all = accidents(region)
        val days = (0 until all.length()).map { LocalDate.parse(all.getJSONObject(it).getString("date_accident").substring(0, 10)) }
        // First index whose day is more than one day from every other accident's day; days 5, 6
        // and 10 yield the 10. first throws if no day qualifies.
        val i = days.indices.first { i -> days.indices.none { it != i && Math.abs(days[it].toEpochDay() - days[i].toEpochDay()) <= 1 } }
        return all.getJSONObject(i)
    }

    /**
     * kind chooses the endpoint path, crime or tribunal in these tests.
     */
    private fun report(kind: String, region: Int, from: String, to: String) =
        post("api/v1/click/$kind/reports", """{"regionId":$region,"startDate":"$from","endDate":"$to"}""")

    /**
     * Returns the parsed JSON body; body!! throws if the response carries no body.
     */
    private fun post(path: String, json: String) = http.newCall(
        Request.Builder().url(server.url() + path).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()) }
}
