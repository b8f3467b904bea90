/*
 * Models the states of a region load: in progress, nothing found, the loaded regions, or the error
 * raised.
 */
package uz.mvd.presentation.inspector

import uz.mvd.domain.model.Region

sealed class InspectorResource {
    object Load : InspectorResource()
    object Empty : InspectorResource()

    data class Success(val items: List<Region>) : InspectorResource()
    data class Failure(val throwable: Throwable) : InspectorResource()
}
