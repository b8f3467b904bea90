/*
 * Creates a new WantedListDataSource each time paging asks for one, sharing the same scope and
 * interactor, and publishes the newest source and its state for observers.
 */
package uz.mvd.presentation.wanted.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import uz.mvd.domain.interactor.WantedInteractor
import uz.mvd.domain.model.WantedPerson
import uz.mvd.presentation.wanted.WantedListResource

class WantedListDataSourceFactory(
    private val scope: CoroutineScope,
    private val wantedInteractor: WantedInteractor
) : DataSource.Factory<Int, WantedPerson>() {

    /**
     * Replaced on every create(), so reading it before the first create() throws, and observers
     * holding an older value miss later sources.
     */
    lateinit var state: LiveData<WantedListResource>

    var created: MutableLiveData<Unit> = MutableLiveData()

    var sourceLiveData: MutableLiveData<WantedListDataSource> = MutableLiveData()

    override fun create(): DataSource<Int, WantedPerson> {
        val source = WantedListDataSource(scope, wantedInteractor)
        state = source.state
        created.postValue(Unit)
        sourceLiveData.postValue(source)
        return source
    }
}
