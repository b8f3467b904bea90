/*
 * Collects ViewModel classes into a Dagger map keyed by class and binds ViewModelFactory as the
 * ViewModelProvider.Factory. Screens can then obtain ViewModels whose constructors are injected.
 * Each @IntoMap method adds exactly one key, so only classes listed here can be found in the map.
 */
package uz.mvd.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import uz.mvd.presentation.SharedViewModel
import uz.mvd.presentation.appeal.AppealFragmentViewModel
import uz.mvd.presentation.help.HelpViewModel
import uz.mvd.presentation.home.HomeFragmentViewModel
import uz.mvd.presentation.inspector.InspectorListFragmentViewModel
import uz.mvd.presentation.link.LinkViewModel
import uz.mvd.presentation.login.LoginFragmentViewModel
import uz.mvd.presentation.map.MapFragmentViewModel
import uz.mvd.presentation.mydistrict.MyDistrictViewModel
import uz.mvd.presentation.myinspector.MyInspectorViewModel
import uz.mvd.presentation.splash.SplashFragmentViewModel
import uz.mvd.presentation.uzid.DocumentViewModel
import uz.mvd.presentation.wanted.WantedListViewModel
import uz.mvd.support.viewmodel.ViewModelFactory
import uz.mvd.support.viewmodel.ViewModelKey

@Module
interface ViewModelModule {

    /**
     * Injecting ViewModelProvider.Factory yields ViewModelFactory without naming it. Dagger must
     * be able to construct ViewModelFactory itself for this alias to compile.
     */
    @Binds
    fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(SharedViewModel::class)
    fun bindSharedViewModel(sharedViewModel: SharedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppealFragmentViewModel::class)
    fun bindAppealFragmentViewModel(appealFragmentViewModel: AppealFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HelpViewModel::class)
    fun bindHelpViewModel(helpViewModel: HelpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapFragmentViewModel::class)
    fun bindMapFragmentViewModel(mapFragmentViewModel: MapFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeFragmentViewModel::class)
    fun bindHomeFragmentViewModel(homeFragmentViewModel: HomeFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InspectorListFragmentViewModel::class)
    fun bindInspectorListFragmentViewModel(inspectorListFragmentViewModel: InspectorListFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LinkViewModel::class)
    fun bindMyLinkViewModel(linkViewModel: LinkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginFragmentViewModel::class)
    fun bindLoginFragmentViewModel(loginFragmentViewModel: LoginFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyDistrictViewModel::class)
    fun bindMyDistrictViewModel(myDistrictViewModel: MyDistrictViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyInspectorViewModel::class)
    fun bindMyInspectorViewModel(myInspectorViewModel: MyInspectorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashFragmentViewModel::class)
    fun bindSplashFragmentViewModel(splashFragmentViewModel: SplashFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DocumentViewModel::class)
    fun bindDocumentViewModel(documentViewModel: DocumentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WantedListViewModel::class)
    fun bindWantedListViewModel(wantedListViewModel: WantedListViewModel): ViewModel

}
