/*
 * Models a user request as initial, loading, success carrying its ResSimpleUser, or failure
 * carrying the throwable raised.
 */
package uz.mvd.presentation.login

import uz.mvd.domain.model.ResSimpleUser

sealed class SimpleUserResource {
    object InitialState: SimpleUserResource()

    object Load: SimpleUserResource()

    data class Success(val resSimpleUser: ResSimpleUser): SimpleUserResource()

    data class Failure(val throwable: Throwable): SimpleUserResource()
}
