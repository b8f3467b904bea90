package uz.mvd.presentation.appeal

import uz.mvd.domain.model.AppealDTO
import uz.mvd.domain.model.Region
import uz.mvd.presentation.inspector.InspectorResource

/**
 * Turn the interactor's Results into the screens' resources: a success carries its value, a
 * failure its exception.
 */
private fun Result<List<Region>>.mapLookup(): InspectorResource =
    fold(
        onSuccess = { InspectorResource.Success(it) },
        onFailure = { InspectorResource.Failure(it) }
    )

internal fun Result<List<Region>>.mapAppealType(): InspectorResource = mapLookup()

internal fun Result<List<Region>>.mapGender(): InspectorResource = mapLookup()

internal fun Result<List<Region>>.mapApplicantStatus(): InspectorResource = mapLookup()

internal fun Result<AppealDTO>.mapResultAppeal(): ResultAppealResource =
    fold(
        onSuccess = { ResultAppealResource.Success(it) },
        onFailure = { ResultAppealResource.Failure(it) }
    )
