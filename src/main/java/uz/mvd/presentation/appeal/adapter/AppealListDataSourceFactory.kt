/*
 * Creates AppealDataSource instances for the paging library, all sharing one scope and interactor.
 * Each create call points state at the new source's state and posts both the source and a Unit
 * signal, so observers can follow the switch to a new source. state is lateinit, so reading it
 * before the first create throws.
 */
package uz.mvd.presentation.appeal.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import uz.mvd.domain.interactor.AppealInteractor
import uz.mvd.domain.model.AppealDTO
import uz.mvd.presentation.wanted.WantedListResource

class AppealListDataSourceFactory(
    private val scope: CoroutineScope,
    private val appealInteractor: AppealInteractor
) : DataSource.Factory<Int, AppealDTO>() {
    var sourceLiveData: MutableLiveData<AppealDataSource> = MutableLiveData()
    var created: MutableLiveData<Unit> = MutableLiveData()

    lateinit var state: LiveData<WantedListResource>

    override fun create(): DataSource<Int, AppealDTO> {
        val source = AppealDataSource(scope, appealInteractor)
        state = source.state
        created.postValue(Unit)
        sourceLiveData.postValue(source)
        return source
    }
}
