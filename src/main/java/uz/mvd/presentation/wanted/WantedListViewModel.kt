package uz.mvd.presentation.wanted

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import uz.mvd.domain.interactor.WantedInteractor
import uz.mvd.domain.manager.coroutines.CoroutineContextManager
import uz.mvd.domain.model.WantedPerson
import uz.mvd.presentation.wanted.adapter.WantedListDataSourceFactory
import uz.mvd.support.extension.initializedPagedListBuilder

/**
 * Holds the paged wanted/missing persons list. The search filters are kept on wantedInteractor,
 * which every page request reads; search() starts the list again from page 1 with them.
 */
class WantedListViewModel @Inject constructor(
    private val wantedInteractor: WantedInteractor,
    private val coroutineContextManager: CoroutineContextManager
) : ViewModel() {

    val wantedListFactory: WantedListDataSourceFactory =
        WantedListDataSourceFactory(viewModelScope, wantedInteractor)

    val wantedListLiveData: LiveData<PagedList<WantedPerson>>

    init {
        // The server pages by 10 (its limit), so each page the list asks for is one request.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()
        wantedListLiveData = initializedPagedListBuilder(config, wantedListFactory).build()
    }

    /** 1 = wanted persons, 2 = missing persons. */
    fun setType(type: Int) {
        wantedInteractor.setType(type)
    }

    fun setName(name: String) {
        wantedInteractor.name = name
    }

    fun setBirthday(birthday: String) {
        wantedInteractor.birthday = birthday
    }

    fun search() {
        // Invalidating the current source makes Paging build a new one that loads page 1.
        wantedListFactory.sourceLiveData.value?.invalidate()
    }
}
