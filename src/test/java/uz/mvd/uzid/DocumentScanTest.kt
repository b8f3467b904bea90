/*
 * Tests the scan routes from the documents hub. For the passport card, next() presses the Next
 * button of the scan-info dialog. The first pass asks for the camera permission, and only after
 * the permission is granted and reported back does a second pass start the MRZ capture activity,
 * whose faked result fills the info screen before the NFC read opens. A denied camera ends with no
 * info dialog left. The tech passport is instead typed in by hand and shown on the same info
 * screen.
 */
package uz.mvd.uzid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import com.mercuriete.mrz.reader.CaptureActivity
import com.mercuriete.mrz.reader.MrzData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uz.mvd.R
import uz.mvd.presentation.uzid.mrz.MrzScanInfoDialog

class DocumentScanTest : UzIdTestBase() {

    private fun next() {
        waitUntil("scan info") { navHost().childFragmentManager.findFragmentByTag("info") is MrzScanInfoDialog }
        val info = navHost().childFragmentManager.findFragmentByTag("info") as MrzScanInfoDialog
        info.requireView().findViewById<TextView>(R.id.btnNext).performClick()
        // A short idle lets whatever the button starts run before the caller inspects the
        // activity.
        idle(Duration.ofMillis(200))
    }

    @Test
    fun thePassportScanGoesOnOnceTheCameraIsAllowedThenToItsInfoAndTheNfcRead() {
        openDocumentCheck()
        checkPassport("AD7654321", "02111985") // the seeded ID card: no passport is stored yet
        click(R.id.cvPassport)
        next()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // The permission is granted in the shadow application before the callback, so any later
        // permission check by the app sees the camera as allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        next()
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
        assertEquals(MrzData.PASSPORT, scan.requestCode)
        // MRZ dates are YYMMDD: 851102 becomes 02.11.1985 and 311101 becomes 01.11.2031 on the
        // info screen.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra(CaptureActivity.MRZ_RESULT, MrzData(MrzData.PASSPORT, "AD7654321", "851102", "311101")))
        screen(R.id.mrzInfoFragment)
        assertEquals("AD7654321", text(R.id.tvDocumentNumber))
        assertEquals("02.11.1985", text(R.id.tvBirthDate))
        assertEquals("01.11.2031", text(R.id.tvExpiryDate))
        click(R.id.cvNext)
        waitUntil("NFC read") { destination() == R.id.nfcReadDialog }
    }

    @Test
    fun aDeniedCameraIsNotAskedForAgain() {
        openDocumentCheck()
        checkPassport("AD7654321", "02111985")
        click(R.id.cvPassport)
        next()
        val asked = shadowOf(activity).lastRequestedPermission
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle(Duration.ofMillis(200))
        assertNull(navHost().childFragmentManager.findFragmentByTag("info"))
    }

    @Test
    fun theTypedTechPassportGoesToItsInfo() {
        openHub()
        click(R.id.cvTexPassport)
        screen(R.id.manualEnterTechPassportFragment)
        type(R.id.etCarNumber, "01A123BC")
        type(R.id.etLicenseNumber, "AAF1234567")
        type(R.id.etDateOfGiven, "01022021")
        click(R.id.btnNext)
        screen(R.id.mrzInfoFragment)
        assertEquals("01A123BC", text(R.id.tvDocumentNumber))
        // The info screen reuses its passport fields for the tech passport: the licence number
        // sits in the birth date view and the issue date in the expiry view.
        assertEquals("AAF1234567", text(R.id.tvBirthDate))
        assertEquals("01.02.2021", text(R.id.tvExpiryDate))
    }
}
