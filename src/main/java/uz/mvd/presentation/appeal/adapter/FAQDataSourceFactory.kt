/*
 * Builds a fresh FAQDataSource whenever paging asks for one and republishes that source's state.
 * state is replaced on each create, and because it is lateinit, reading it before the first create
 * throws. created is posted afterward, telling observers to read the new state.
 */
package uz.mvd.presentation.appeal.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import uz.mvd.domain.interactor.AppealInteractor
import uz.mvd.domain.model.FaqItem
import uz.mvd.presentation.appeal.FaqResource

class FAQDataSourceFactory(
    private val scope: CoroutineScope,
    private val appealInteractor: AppealInteractor
) : DataSource.Factory<Int, FaqItem>() {

    lateinit var state: LiveData<FaqResource>
    var created = MutableLiveData<Unit>()

    override fun create(): DataSource<Int, FaqItem> {
        val source = FAQDataSource(scope, appealInteractor)
        state = source.state
        return source.also { created.postValue(Unit) }
    }
}
