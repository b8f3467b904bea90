package uz.mvd.presentation.map

import uz.mvd.domain.model.LocationData

/**
 * Accident request state: Load while pending, Empty when the range has no accidents, Success with
 * at least one item, or Failure.
 */
sealed class MapResource {
    object Load : MapResource()
    object Empty : MapResource()
    data class Success(val items: List<LocationData>) : MapResource()
    data class Failure(val throwable: Throwable) : MapResource()
}
