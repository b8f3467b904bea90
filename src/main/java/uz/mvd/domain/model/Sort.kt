/*
 * Carries three sort-state flags, with no JSON name annotations.
 */
package uz.mvd.domain.model

data class Sort(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
