/*
 * The states an instruction load can report; only Failure carries data, the error.
 */
package uz.mvd.presentation.help

sealed class InstructionResource {
    object Load : InstructionResource()
    object Success : InstructionResource()

    object Empty : InstructionResource()

    data class Failure(val throwable: Throwable) : InstructionResource()
}
