/*
 * Holds one address record whose seven fields are all non-null, with the registration date kept as
 * a String.
 */
package uz.mvd.domain.model

data class Address(
    val address: String,
    val cadastre: String,
    val country: String,
    val district: String,
    val id: Int,
    val region: String,
    val registrationDate: String
)
