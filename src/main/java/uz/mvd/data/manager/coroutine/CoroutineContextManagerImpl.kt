/*
 * Exposes the standard kotlinx Dispatchers through an interface, so callers can pick a thread pool
 * without referring to Dispatchers directly.
 */
package uz.mvd.data.manager.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import uz.mvd.domain.manager.coroutines.CoroutineContextManager

class CoroutineContextManagerImpl : CoroutineContextManager {

    override val defaultContext: CoroutineContext get() {
        return Dispatchers.Default
    }

    override val ioContext: CoroutineContext get() {
        return Dispatchers.IO
    }

    override val mainContext: CoroutineContext get() {
        // The immediate variant runs the code at once, with no re-dispatch, when the caller is
        // already on the main thread.
        return Dispatchers.Main.immediate
    }

    override val unconfinedContext: CoroutineContext get() {
        return Dispatchers.Unconfined
    }

}
