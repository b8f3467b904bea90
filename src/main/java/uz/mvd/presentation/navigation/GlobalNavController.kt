/*
 * Public subclass of NavControllerDelegate that adds no members of its own.
 */
package uz.mvd.presentation.navigation

import uz.mvd.support.delegate.NavControllerDelegate

public class GlobalNavController :
    NavControllerDelegate()
