/*
 * The same load states as for one link, but Success carries the whole list that LinkFragment
 * shows.
 */
package uz.mvd.presentation.link

import uz.mvd.domain.model.LinkResponse

sealed class LinkResource {

    object Load : LinkResource()

    object Empty : LinkResource()

    data class Success(
        val item: List<LinkResponse>
    ) : LinkResource()

    data class Failure(
        val throwable: Throwable
    ) : LinkResource()
}
