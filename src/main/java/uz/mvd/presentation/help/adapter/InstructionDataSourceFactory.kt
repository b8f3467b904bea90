/*
 * A paging factory that builds a new InstructionDataSource on each create call, exposes that
 * source's state, and signals through created that the state has been set.
 */
package uz.mvd.presentation.help.adapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import uz.mvd.domain.interactor.HelpInteractor
import uz.mvd.domain.model.Content
import uz.mvd.presentation.help.InstructionResource

class InstructionDataSourceFactory(
    private val scope: CoroutineScope,
    private val helpInteractor: HelpInteractor
) : DataSource.Factory<Int, Content>() {

    /**
     * Unset until the first create call, and reading it before then throws, so observers wait for
     * created before reading it.
     */
    lateinit var state: LiveData<InstructionResource>
    var created = MutableLiveData<Unit>()

    override fun create(): DataSource<Int, Content> {
        val source = InstructionDataSource(scope, helpInteractor)
        state = source.state
        // The state is assigned before postValue, so an observer woken by created always reads the
        // new source's state.
        return source.also { created.postValue(Unit) }
    }
}
