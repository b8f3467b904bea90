/*
 * Shows a splash screen with a pulsing animation, then hands routing to SplashFragmentViewModel
 * after a delay, but only while the fragment stays resumed. Dagger fills factory in onCreate. The
 * lazy viewModels delegate builds the view model from that factory on the first navigate call,
 * which the main-thread handler runs.
 */
package uz.mvd.presentation.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.FragmentSplashBinding
import uz.mvd.presentation.Application

class SplashFragment : Fragment(R.layout.fragment_splash) {

    private val binding: FragmentSplashBinding by viewBinding()

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: SplashFragmentViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must set factory before viewModel is first read, because the viewModels
        // delegate calls the factory lambda lazily.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * The Runnable is kept in a field so removeCallbacks in onPause matches the exact instance
     * that postDelayed queued.
     */
    private val navigate = Runnable { viewModel.navigate() }

    override fun onResume() {
        super.onResume()
        binding.pulsator.start()
        // Every onResume schedules one navigate call, 3000 ms later, on the main thread; onPause
        // cancels it, so a splash resumed again navigates once.
        handler.postDelayed(navigate, 3000)
    }

    override fun onPause() {
        handler.removeCallbacks(navigate)
        super.onPause()
    }
}
