/*
 * States for loading one link: Load, Empty, Success with a single LinkResponse, or Failure with
 * its Throwable.
 */
package uz.mvd.presentation.link

import uz.mvd.domain.model.LinkResponse

sealed class LinkInsideResource {

    object Load : LinkInsideResource()

    object Empty : LinkInsideResource()

    data class Success(
        val item: LinkResponse
    ) : LinkInsideResource()

    data class Failure(
        val throwable: Throwable
    ) : LinkInsideResource()
}
