/*
 * Wires the data layer. Each network service interface is generated from the shared Retrofit
 * instance, and auth storage comes from the preference manager under a fixed name. The nested
 * abstract module binds each domain repository interface to its implementation. Implementations
 * such as WantedRepositoryImpl take their service through an @Inject constructor, so the chain
 * runs Retrofit, then service, then implementation, then interface. None of these providers
 * carries a scope, so Dagger may call them again for every injection site.
 */
package uz.mvd.di.module

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import uz.mvd.data.datasource.network.service.AuthService
import uz.mvd.data.datasource.network.service.DocumentService
import uz.mvd.data.datasource.network.service.HelpService
import uz.mvd.data.datasource.network.service.InspectorService
import uz.mvd.data.datasource.network.service.LinkService
import uz.mvd.data.datasource.network.service.MapService
import uz.mvd.data.datasource.network.service.MyDistrictService
import uz.mvd.data.datasource.network.service.MyInspectorService
import uz.mvd.data.datasource.network.service.SectorService
import uz.mvd.data.datasource.network.service.WantedService
import uz.mvd.data.datasource.preference.AccountAuthPreferenceImpl
import uz.mvd.data.manager.preference.PreferenceManager
import uz.mvd.data.manager.preference.PreferenceManagerImpl
import uz.mvd.data.repository.AuthRepositoryImpl
import uz.mvd.data.repository.DocumentRepositoryImpl
import uz.mvd.data.repository.HelpRepositoryImpl
import uz.mvd.data.repository.InspectorRepositoryImpl
import uz.mvd.data.repository.LinkRepositoryImpl
import uz.mvd.data.repository.MapRepositoryImpl
import uz.mvd.data.repository.MyDistrictRepositoryImpl
import uz.mvd.data.repository.MyInspectorRepositoryImpl
import uz.mvd.data.repository.SectorRepositoryImpl
import uz.mvd.data.repository.WantedRepositoryImpl
import uz.mvd.domain.manager.preference.AccountAuthPreference
import uz.mvd.domain.repository.AuthRepository
import uz.mvd.domain.repository.DocumentRepository
import uz.mvd.domain.repository.HelpRepository
import uz.mvd.domain.repository.InspectorRepository
import uz.mvd.domain.repository.LinkRepository
import uz.mvd.domain.repository.MapRepository
import uz.mvd.domain.repository.MyDistrictRepository
import uz.mvd.domain.repository.MyInspectorRepository
import uz.mvd.domain.repository.SectorRepository
import uz.mvd.domain.repository.WantedRepository
import uz.mvd.presentation.Application

@Module(includes = [DataModule.BindModule::class])
object DataModule {

    /**
     * retrofit.create builds a new proxy on each call. Because this provider is unscoped, each
     * consumer gets its own proxy, while all of them share the singleton Retrofit.
     */
    @Provides
    fun provideAuthService(retrofit: Retrofit): AuthService {
        return retrofit.create(AuthService::class.java)
    }

    @Provides
    fun provideMapService(retrofit: Retrofit): MapService {
        return retrofit.create(MapService::class.java)
    }

    @Provides
    fun provideInspectorService(retrofit: Retrofit): InspectorService {
        return retrofit.create(InspectorService::class.java)
    }

    /**
     * WantedRepositoryImpl receives the service built here and passes its own endpoint address on
     * each call.
     */
    @Provides
    fun provideWantedService(retrofit: Retrofit): WantedService {
        return retrofit.create(WantedService::class.java)
    }

    @Provides
    fun provideSectorService(retrofit: Retrofit): SectorService {
        return retrofit.create(SectorService::class.java)
    }

    @Provides
    fun provideMyDistrictService(retrofit: Retrofit): MyDistrictService {
        return retrofit.create(MyDistrictService::class.java)
    }

    @Provides
    fun provideMyInspectorService(retrofit: Retrofit): MyInspectorService {
        return retrofit.create(MyInspectorService::class.java)
    }

    @Provides
    fun provideMyLinkService(retrofit: Retrofit): LinkService {
        return retrofit.create(LinkService::class.java)
    }

    @Provides
    fun provideHelpService(retrofit: Retrofit): HelpService {
        return retrofit.create(HelpService::class.java)
    }

    @Provides
    fun provideDocumentService(retrofit: Retrofit): DocumentService {
        return retrofit.create(DocumentService::class.java)
    }

    /**
     * This is unscoped, so each injection site, including the Retrofit provider in
     * ApplicationModule, gets a new AccountAuthPreferenceImpl. Each instance wraps whatever create
     * returns for this fixed name.
     */
    @Provides
    fun provideAccountAuthPreference(preferenceManager: PreferenceManager): AccountAuthPreference {
        return AccountAuthPreferenceImpl(preferenceManager.create("preference_account_auth"))
    }

    /**
     * This depends on the Application bound through AppComponent's factory, so it resolves only in
     * a graph built by that factory.
     */
    @Provides
    fun providePreferenceManager(application: Application): PreferenceManager {
        return PreferenceManagerImpl(application)
    }

    @Module
    abstract class BindModule {

        @Binds
        abstract fun bindAuthRepository(authRepositoryImpl: AuthRepositoryImpl): AuthRepository

        @Binds
        abstract fun bindDocumentRepository(documentRepositoryImpl: DocumentRepositoryImpl): DocumentRepository

        @Binds
        abstract fun bindHelpRepository(helpRepositoryImpl: HelpRepositoryImpl): HelpRepository

        @Binds
        abstract fun bindInspectorRepository(inspectorRepositoryImpl: InspectorRepositoryImpl): InspectorRepository

        @Binds
        abstract fun bindMapRepository(mapRepositoryImpl: MapRepositoryImpl): MapRepository

        @Binds
        abstract fun bindMyDistrictRepository(myDistrictRepositoryImpl: MyDistrictRepositoryImpl): MyDistrictRepository

        @Binds
        abstract fun bindMyInspectorRepository(myInspectorRepositoryImpl: MyInspectorRepositoryImpl): MyInspectorRepository

        /**
         * Dagger keys a binding by its return type, not the method name, so this name does not
         * affect which repository is bound.
         */
        @Binds
        abstract fun bindMyLinkRepository(linkRepositoryImpl: LinkRepositoryImpl): LinkRepository

        @Binds
        abstract fun bindSectorRepository(sectorRepositoryImpl: SectorRepositoryImpl): SectorRepository

        @Binds
        abstract fun bindWantedRepository(wantedRepositoryImpl: WantedRepositoryImpl): WantedRepository

    }

}
