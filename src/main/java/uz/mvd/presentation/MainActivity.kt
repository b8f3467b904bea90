package uz.mvd.presentation

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.mercuriete.mrz.reader.CaptureActivity
import com.mercuriete.mrz.reader.MrzData
import uz.mvd.R
import uz.mvd.databinding.ActivityMainBinding
import uz.mvd.presentation.uzid.manualinfo.MainActivityViewModel

class MainActivity : AppCompatActivity() {

    private val mainActivityViewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            val flowFragment = FlowFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, flowFragment)
                .setPrimaryNavigationFragment(flowFragment)
                .commitNow()
        }
    }

    /**
     * The MRZ scanner (started by UzIdHomeFragment with the document type as request code) hands
     * its reading to the document screens.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val mrzData = data?.getSerializableExtra(CaptureActivity.MRZ_RESULT) as? MrzData
        if (resultCode == RESULT_OK && mrzData != null) {
            mainActivityViewModel.onMrzResult(mrzData)
        }
    }

    /** The camera is asked for through the activity (hasCameraPermission): the screen shown gets the answer. */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment
            ?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** A chip found while the licence reading screen holds the NFC dispatch. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra(NfcAdapter.EXTRA_TAG)) {
            mainActivityViewModel.onTagDiscovered(intent)
        }
    }
}
