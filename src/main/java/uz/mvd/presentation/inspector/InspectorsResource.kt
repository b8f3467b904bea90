/*
 * Models the states of loading one inspector's detail: in progress, empty, the loaded detail
 * response, or the error raised.
 */
package uz.mvd.presentation.inspector

import uz.mvd.domain.model.MyInspectorDetailResponse

sealed class InspectorsResource {
    object Load : InspectorsResource()
    object Empty : InspectorsResource()

    data class Success(val item: MyInspectorDetailResponse) : InspectorsResource()
    data class Failure(val throwable: Throwable) : InspectorsResource()
}
