/*
 * Declares an empty Dagger module that AppComponent includes but that adds no bindings.
 */
package uz.mvd.di.module

import dagger.Module

@Module
object DomainModule
