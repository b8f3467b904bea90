/*
 * Fixed set of three offense category constants, each with its ordinal.
 */
package uz.mvd.domain.model

enum class OffenseType{
    YTH,
    MAMURIY,
    JINOIY
}
