package uz.global.passportstol.model

/**
 * A named point to put on the map; a point without both coordinates gets no marker.
 */
data class TargetPoint(
    val name: String,
    val latitude: Double?,
    val longitude: Double?
)
