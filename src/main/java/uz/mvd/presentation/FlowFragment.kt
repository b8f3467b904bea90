/*
 * Holds the app's navigation host and ties its controller's lifetime to this fragment's view.
 * onViewCreated reuses a NavHostFragment already in nav_host_fragment, or creates one from
 * nav_main and commits it immediately, then attaches it to the injected holder. onDestroyView
 * detaches it, so the holder has a controller only while this view exists.
 */
package uz.mvd.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.presentation.navigation.GlobalNavController
import uz.mvd.support.delegate.NavControllerHolder

/**
 * Hosts the app's navigation graph and hands its NavController to the view models' navigator.
 */
class FlowFragment : Fragment() {

    @Inject
    lateinit var navControllerHolder: NavControllerHolder<GlobalNavController>

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_flow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager has restored the host, so it is reused
        // instead of a second one being added.
        val navHost = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            ?: NavHostFragment.create(R.xml.nav_main).also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.nav_host_fragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navControllerHolder.attachNavFragment(navHost)
    }

    override fun onDestroyView() {
        // Detached before the view goes, so the holder holds no controller while there is no view.
        navControllerHolder.detachNavController()
        super.onDestroyView()
    }
}
