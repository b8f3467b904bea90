package uz.mvd.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Held by the activity, so screens can tell each other that the appeal list must be loaded again.
 */
class SharedViewModel @Inject constructor() : ViewModel() {

    val refreshAppeal = MutableLiveData<Unit>()
}
