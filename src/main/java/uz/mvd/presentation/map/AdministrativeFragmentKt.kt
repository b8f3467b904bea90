@file:JvmName("AdministrativeFragmentKt")

package uz.mvd.presentation.map

/**
 * These are private to this file, so they cannot clash with the same names elsewhere.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
