/*
 * Supplies the app-wide singletons: one Retrofit client whose HTTP layer is given the account auth
 * preference, a coroutine context manager, and one navigation controller, also exposed through a
 * holder.
 */
package uz.mvd.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

import uz.mvd.data.datasource.network.RetrofitInstance
import uz.mvd.data.datasource.network.okhttp.OkHttpInstance
import uz.mvd.data.manager.coroutine.CoroutineContextManagerImpl
import uz.mvd.domain.manager.coroutines.CoroutineContextManager
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.presentation.navigation.GlobalNavController
import uz.mvd.support.delegate.NavControllerHolder

@Module
object ApplicationModule {

    @Singleton
    @Provides
    fun provideRetrofit(accountAuthPreference: AccountAuthPreference): Retrofit {
        // Every service interface created from this Retrofit shares the one OkHttp setup built
        // around the auth preference.
        return RetrofitInstance(OkHttpInstance(accountAuthPreference)).getRetrofit()
    }

    @Singleton
    @Provides
    fun provideCoroutineManager(): CoroutineContextManager {
        return CoroutineContextManagerImpl()
    }

    @Singleton
    @Provides
    fun provideGlobalNavController(): GlobalNavController {
        return GlobalNavController()
    }

    @Singleton
    @Provides
    fun provideNavControllerHolder(globalNavController: GlobalNavController)
            : NavControllerHolder<GlobalNavController> {
        // This receives the same singleton controller provided above, so the holder and direct
        // injectors share one instance.
        return NavControllerHolder(globalNavController)
    }

}
