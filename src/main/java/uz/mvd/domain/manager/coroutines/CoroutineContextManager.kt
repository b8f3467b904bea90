/*
 * Declares four coroutine contexts, named io, main, default and unconfined, behind one interface
 * for implementations to supply.
 */
package uz.mvd.domain.manager.coroutines

import kotlin.coroutines.CoroutineContext

interface CoroutineContextManager {

    val ioContext: CoroutineContext

    val mainContext: CoroutineContext

    val defaultContext: CoroutineContext

    val unconfinedContext: CoroutineContext
}
