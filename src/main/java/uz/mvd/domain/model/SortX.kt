/*
 * Repeats Sort's three flags field for field as a separate type.
 */
package uz.mvd.domain.model

data class SortX(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
