/*
 * Pairs an Address with a BioPassport in a single value.
 */
package uz.mvd.domain.model

data class BioData(
    val address: Address,
    val bioPassport: BioPassport
)
