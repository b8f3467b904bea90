/*
 * MyInspectorRepository has a single call that emits Any, so collectors must cast the value
 * themselves.
 */
package uz.mvd.domain.repository

import kotlinx.coroutines.flow.Flow

interface MyInspectorRepository {

    fun getInspectorDetail(): Flow<Any>

}
