package uz.mvd.data.manager.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import uz.mvd.domain.manager.coroutines.CoroutineContextManager

class CoroutineContextManagerImpl : CoroutineContextManager {

    override fun getDefaultContext(): CoroutineContext {
        return Dispatchers.Default
    }

    override fun getIoContext(): CoroutineContext {
        return Dispatchers.IO
    }

    /**
     * Main.immediate skips re-dispatch when already on the main thread, so the block may run
     * synchronously in the caller.
     */
    override fun getMainContext(): CoroutineContext {
        return Dispatchers.Main.immediate
    }

    override fun getUnconfinedContext(): CoroutineContext {
        return Dispatchers.Unconfined
    }

}
