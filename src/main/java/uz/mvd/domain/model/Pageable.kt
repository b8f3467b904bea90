/*
 * Immutable snapshot of paging position and size with its sort settings.
 */
package uz.mvd.domain.model

data class Pageable(
    val offset: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val paged: Boolean,
    val sort: Sort,
    val unpaged: Boolean
)
