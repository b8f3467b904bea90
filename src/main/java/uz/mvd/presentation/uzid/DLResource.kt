/*
 * Load, Success and Failure states for a request whose Success holds a ResDriverLicense.
 */
package uz.mvd.presentation.uzid

import uz.mvd.domain.model.ResDriverLicense

sealed class DLResource{
    object Load : DLResource()
    data class Success(val resDriverLicense: ResDriverLicense) : DLResource()
    data class Failure(val throwable: Throwable) : DLResource()
}
