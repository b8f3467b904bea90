/*
 * Holds one page of Content items with its paging counters, flags, Pageable and SortX values.
 */
package uz.mvd.domain.model

data class ResInstruction(
    val content: List<Content>,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: SortX,
    val totalElements: Int,
    val totalPages: Int
)
