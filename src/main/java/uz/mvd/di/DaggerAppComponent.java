/*
 * Wires the app's object graph with Dagger. Factory.create takes the Application, and the
 * constructor then builds every provider once in initialize. The chains run from the Application
 * through preferences, one shared Retrofit and per-feature services, repositories and interactors,
 * up to view models. Most inject methods give their fragment or dialog a ViewModelFactory backed
 * by a map of thirteen view-model providers, while FlowFragment receives the shared
 * NavControllerHolder and some targets receive nothing. Six providers are wrapped in DoubleCheck
 * and hand out one instance for the component's lifetime, while every other provider builds a
 * fresh object on each get().
 */
package uz.mvd.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.mobile.id.ui.manualinfo.ManualEnterTechPassportFragment;
import uz.mvd.data.datasource.network.service.AuthService;
import uz.mvd.data.datasource.network.service.DocumentService;
import uz.mvd.data.datasource.network.service.HelpService;
import uz.mvd.data.datasource.network.service.InspectorService;
import uz.mvd.data.datasource.network.service.LinkService;
import uz.mvd.data.datasource.network.service.MapService;
import uz.mvd.data.datasource.network.service.MyDistrictService;
import uz.mvd.data.datasource.network.service.MyInspectorService;
import uz.mvd.data.datasource.network.service.SectorService;
import uz.mvd.data.datasource.network.service.WantedService;
import uz.mvd.data.manager.preference.PreferenceManager;
import uz.mvd.data.repository.AuthRepositoryImpl;
import uz.mvd.data.repository.AuthRepositoryImpl_Factory;
import uz.mvd.data.repository.DocumentRepositoryImpl;
import uz.mvd.data.repository.DocumentRepositoryImpl_Factory;
import uz.mvd.data.repository.HelpRepositoryImpl;
import uz.mvd.data.repository.HelpRepositoryImpl_Factory;
import uz.mvd.data.repository.InspectorRepositoryImpl;
import uz.mvd.data.repository.InspectorRepositoryImpl_Factory;
import uz.mvd.data.repository.LinkRepositoryImpl;
import uz.mvd.data.repository.LinkRepositoryImpl_Factory;
import uz.mvd.data.repository.MapRepositoryImpl;
import uz.mvd.data.repository.MapRepositoryImpl_Factory;
import uz.mvd.data.repository.MyDistrictRepositoryImpl;
import uz.mvd.data.repository.MyDistrictRepositoryImpl_Factory;
import uz.mvd.data.repository.MyInspectorRepositoryImpl;
import uz.mvd.data.repository.MyInspectorRepositoryImpl_Factory;
import uz.mvd.data.repository.SectorRepositoryImpl;
import uz.mvd.data.repository.SectorRepositoryImpl_Factory;
import uz.mvd.data.repository.WantedRepositoryImpl;
import uz.mvd.data.repository.WantedRepositoryImpl_Factory;
import uz.mvd.di.module.ApplicationModule_ProvideCoroutineManagerFactory;
import uz.mvd.di.module.ApplicationModule_ProvideGlobalNavControllerFactory;
import uz.mvd.di.module.ApplicationModule_ProvideNavControllerHolderFactory;
import uz.mvd.di.module.ApplicationModule_ProvideRetrofitFactory;
import uz.mvd.di.module.DataModule_ProvideAccountAuthPreferenceFactory;
import uz.mvd.di.module.DataModule_ProvideAuthServiceFactory;
import uz.mvd.di.module.DataModule_ProvideDocumentServiceFactory;
import uz.mvd.di.module.DataModule_ProvideHelpServiceFactory;
import uz.mvd.di.module.DataModule_ProvideInspectorServiceFactory;
import uz.mvd.di.module.DataModule_ProvideMapServiceFactory;
import uz.mvd.di.module.DataModule_ProvideMyDistrictServiceFactory;
import uz.mvd.di.module.DataModule_ProvideMyInspectorServiceFactory;
import uz.mvd.di.module.DataModule_ProvideMyLinkServiceFactory;
import uz.mvd.di.module.DataModule_ProvidePreferenceManagerFactory;
import uz.mvd.di.module.DataModule_ProvideSectorServiceFactory;
import uz.mvd.di.module.DataModule_ProvideWantedServiceFactory;
import uz.mvd.domain.interactor.AppealInteractor;
import uz.mvd.domain.interactor.AppealInteractor_Factory;
import uz.mvd.domain.interactor.DocumentInteractor;
import uz.mvd.domain.interactor.DocumentInteractor_Factory;
import uz.mvd.domain.interactor.HelpInteractor;
import uz.mvd.domain.interactor.HelpInteractor_Factory;
import uz.mvd.domain.interactor.InspectorInteractor;
import uz.mvd.domain.interactor.InspectorInteractor_Factory;
import uz.mvd.domain.interactor.LinkInteractor;
import uz.mvd.domain.interactor.LinkInteractor_Factory;
import uz.mvd.domain.interactor.LoginInteractor;
import uz.mvd.domain.interactor.LoginInteractor_Factory;
import uz.mvd.domain.interactor.MapIntractor;
import uz.mvd.domain.interactor.MapIntractor_Factory;
import uz.mvd.domain.interactor.MyDistrictInteractor;
import uz.mvd.domain.interactor.MyDistrictInteractor_Factory;
import uz.mvd.domain.interactor.MyInspectorInteractor;
import uz.mvd.domain.interactor.MyInspectorInteractor_Factory;
import uz.mvd.domain.interactor.WantedInteractor;
import uz.mvd.domain.interactor.WantedInteractor_Factory;
import uz.mvd.domain.manager.coroutines.CoroutineContextManager;
import uz.mvd.domain.manager.preference.AccountAuthPreference;
import uz.mvd.presentation.Application;
import uz.mvd.presentation.FlowFragment;
import uz.mvd.presentation.FlowFragment_MembersInjector;
import uz.mvd.presentation.MainActivity;
import uz.mvd.presentation.SharedViewModel;
import uz.mvd.presentation.SharedViewModel_Factory;
import uz.mvd.presentation.appeal.AddAppealFragment;
import uz.mvd.presentation.appeal.AddAppealFragment_MembersInjector;
import uz.mvd.presentation.appeal.AppealFragmentViewModel;
import uz.mvd.presentation.appeal.AppealFragmentViewModel_Factory;
import uz.mvd.presentation.appeal.AppealListFragment;
import uz.mvd.presentation.appeal.AppealListFragment_MembersInjector;
import uz.mvd.presentation.appeal.RateDialog;
import uz.mvd.presentation.appeal.RateDialog_MembersInjector;
import uz.mvd.presentation.appeal.ResultAppealFragment;
import uz.mvd.presentation.appeal.ResultAppealFragment_MembersInjector;
import uz.mvd.presentation.appeal.SectorAppealsFragment;
import uz.mvd.presentation.appeal.SectorAppealsFragment_MembersInjector;
import uz.mvd.presentation.appeal.SectorPagerFragment;
import uz.mvd.presentation.appeal.SectorPagerFragment_MembersInjector;
import uz.mvd.presentation.help.HelpFragment;
import uz.mvd.presentation.help.HelpFragment_MembersInjector;
import uz.mvd.presentation.help.HelpInviteFragment;
import uz.mvd.presentation.help.HelpInviteFragment_MembersInjector;
import uz.mvd.presentation.help.HelpViewModel;
import uz.mvd.presentation.help.HelpViewModel_Factory;
import uz.mvd.presentation.help.InstructionsFragment;
import uz.mvd.presentation.help.InstructionsFragment_MembersInjector;
import uz.mvd.presentation.home.HomeFragment;
import uz.mvd.presentation.home.HomeFragmentViewModel;
import uz.mvd.presentation.home.HomeFragmentViewModel_Factory;
import uz.mvd.presentation.home.HomeFragment_MembersInjector;
import uz.mvd.presentation.inspector.InspectorListFragment;
import uz.mvd.presentation.inspector.InspectorListFragmentViewModel;
import uz.mvd.presentation.inspector.InspectorListFragmentViewModel_Factory;
import uz.mvd.presentation.inspector.InspectorListFragment_MembersInjector;
import uz.mvd.presentation.link.InsideLinkFragment;
import uz.mvd.presentation.link.InsideLinkFragment_MembersInjector;
import uz.mvd.presentation.link.LinkFragment;
import uz.mvd.presentation.link.LinkFragment_MembersInjector;
import uz.mvd.presentation.link.LinkViewModel;
import uz.mvd.presentation.link.LinkViewModel_Factory;
import uz.mvd.presentation.login.LoginFragment;
import uz.mvd.presentation.login.LoginFragmentViewModel;
import uz.mvd.presentation.login.LoginFragmentViewModel_Factory;
import uz.mvd.presentation.login.LoginFragment_MembersInjector;
import uz.mvd.presentation.login.OTPFragment;
import uz.mvd.presentation.login.OTPFragment_MembersInjector;
import uz.mvd.presentation.map.AdministrativeFragment;
import uz.mvd.presentation.map.AdministrativeFragment2;
import uz.mvd.presentation.map.MapFragment;
import uz.mvd.presentation.map.MapFragmentViewModel;
import uz.mvd.presentation.map.MapFragmentViewModel_Factory;
import uz.mvd.presentation.map.MapFragment_MembersInjector;
import uz.mvd.presentation.map.Statistic2Dialog;
import uz.mvd.presentation.map.Statistic2Dialog_MembersInjector;
import uz.mvd.presentation.map.Statistic3Dialog;
import uz.mvd.presentation.map.Statistic3Dialog_MembersInjector;
import uz.mvd.presentation.map.StatisticDialog;
import uz.mvd.presentation.map.StatisticDialog_MembersInjector;
import uz.mvd.presentation.mydistrict.MyDistrictFragment;
import uz.mvd.presentation.mydistrict.MyDistrictFragment_MembersInjector;
import uz.mvd.presentation.mydistrict.MyDistrictViewModel;
import uz.mvd.presentation.mydistrict.MyDistrictViewModel_Factory;
import uz.mvd.presentation.myinspector.MyInspectorViewModel;
import uz.mvd.presentation.myinspector.MyInspectorViewModel_Factory;
import uz.mvd.presentation.navigation.GlobalNavController;
import uz.mvd.presentation.sos.SosFragment;
import uz.mvd.presentation.splash.SplashFragment;
import uz.mvd.presentation.splash.SplashFragmentViewModel;
import uz.mvd.presentation.splash.SplashFragmentViewModel_Factory;
import uz.mvd.presentation.splash.SplashFragment_MembersInjector;
import uz.mvd.presentation.uzid.DocumentFragment;
import uz.mvd.presentation.uzid.DocumentFragment_MembersInjector;
import uz.mvd.presentation.uzid.DocumentViewModel;
import uz.mvd.presentation.uzid.DocumentViewModel_Factory;
import uz.mvd.presentation.uzid.UzIdHomeFragment;
import uz.mvd.presentation.uzid.UzIdHomeFragment_MembersInjector;
import uz.mvd.presentation.uzid.data.DataFragment;
import uz.mvd.presentation.uzid.data.DataFragment_MembersInjector;
import uz.mvd.presentation.uzid.data.DriverInfoFragment;
import uz.mvd.presentation.uzid.data.DriverInfoFragment_MembersInjector;
import uz.mvd.presentation.uzid.fullinfo.FullInfoFragment;
import uz.mvd.presentation.uzid.fullinfo.FullInfoFragment_MembersInjector;
import uz.mvd.presentation.uzid.fullinfo.PhotoFragment;
import uz.mvd.presentation.uzid.manualinfo.ManualEnterInfoFragment;
import uz.mvd.presentation.uzid.mrz.MrzInfoFragment;
import uz.mvd.presentation.uzid.mrz.MrzScanInfoDialog;
import uz.mvd.presentation.uzid.nfc.NfcReadDialog;
import uz.mvd.presentation.wanted.WantedListFragment;
import uz.mvd.presentation.wanted.WantedListFragment_MembersInjector;
import uz.mvd.presentation.wanted.WantedListViewModel;
import uz.mvd.presentation.wanted.WantedListViewModel_Factory;
import uz.mvd.support.delegate.NavControllerHolder;
import uz.mvd.support.viewmodel.ViewModelFactory;

/**
 * Implements AppComponent. Instances come only from factory().create, because the constructor is
 * private, and every provider field is set before any public method can run.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Wraps the exact Application passed to Factory.create, so every get() returns that same
     * object. The preference chain starts from it.
     */
    private Provider<Application> applicationProvider;

    /**
     * Not scoped, so the DataModule method runs again with the Application each time something
     * needs a PreferenceManager, including each new account preference.
     */
    private Provider<PreferenceManager> providePreferenceManagerProvider;

    /**
     * Scoped through DoubleCheck in initialize. Every service provider below therefore builds its
     * service from one Retrofit, which is created on first use from the account preference
     * provider.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Not scoped, and read widely: by Retrofit, by most repositories and interactors, and by the
     * home, splash and help view models.
     */
    private Provider<AccountAuthPreference> provideAccountAuthPreferenceProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<InspectorService> provideInspectorServiceProvider;

    private Provider<InspectorRepositoryImpl> inspectorRepositoryImplProvider;

    /**
     * Scoped, so one CoroutineContextManager is shared by all ten interactors and by
     * WantedListViewModel.
     */
    private Provider<CoroutineContextManager> provideCoroutineManagerProvider;

    /**
     * Scoped, so every LoginFragmentViewModel gets the same interactor, along with the auth and
     * inspector repositories captured when it was first built.
     */
    private Provider<LoginInteractor> loginInteractorProvider;

    private Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

    private Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;

    private Provider<SplashFragmentViewModel> splashFragmentViewModelProvider;

    private Provider<MapService> provideMapServiceProvider;

    private Provider<MapRepositoryImpl> mapRepositoryImplProvider;

    private Provider<MapIntractor> mapIntractorProvider;

    private Provider<MapFragmentViewModel> mapFragmentViewModelProvider;

    private Provider<InspectorInteractor> inspectorInteractorProvider;

    private Provider<InspectorListFragmentViewModel> inspectorListFragmentViewModelProvider;

    private Provider<WantedService> provideWantedServiceProvider;

    private Provider<WantedRepositoryImpl> wantedRepositoryImplProvider;

    private Provider<WantedInteractor> wantedInteractorProvider;

    private Provider<WantedListViewModel> wantedListViewModelProvider;

    private Provider<SectorService> provideSectorServiceProvider;

    private Provider<SectorRepositoryImpl> sectorRepositoryImplProvider;

    /**
     * Scoped like the login interactor, so all AppealFragmentViewModel instances share one
     * AppealInteractor. The other feature interactors are not scoped and are rebuilt for each view
     * model.
     */
    private Provider<AppealInteractor> appealInteractorProvider;

    private Provider<AppealFragmentViewModel> appealFragmentViewModelProvider;

    private Provider<DocumentService> provideDocumentServiceProvider;

    private Provider<DocumentRepositoryImpl> documentRepositoryImplProvider;

    private Provider<DocumentInteractor> documentInteractorProvider;

    private Provider<DocumentViewModel> documentViewModelProvider;

    /**
     * Scoped. The one GlobalNavController goes to the NavControllerHolder and to every view model
     * here except WantedListViewModel and SharedViewModel, whose factories do not take it.
     */
    private Provider<GlobalNavController> provideGlobalNavControllerProvider;

    /**
     * Scoped. The only consumer wired in this component is FlowFragment.
     */
    private Provider<NavControllerHolder<GlobalNavController>> provideNavControllerHolderProvider;

    private Provider<MyDistrictService> provideMyDistrictServiceProvider;

    private Provider<MyDistrictRepositoryImpl> myDistrictRepositoryImplProvider;

    private Provider<MyDistrictInteractor> myDistrictInteractorProvider;

    private Provider<MyDistrictViewModel> myDistrictViewModelProvider;

    private Provider<MyInspectorService> provideMyInspectorServiceProvider;

    private Provider<MyInspectorRepositoryImpl> myInspectorRepositoryImplProvider;

    private Provider<MyInspectorInteractor> myInspectorInteractorProvider;

    private Provider<MyInspectorViewModel> myInspectorViewModelProvider;

    private Provider<LinkService> provideMyLinkServiceProvider;

    private Provider<LinkRepositoryImpl> linkRepositoryImplProvider;

    private Provider<LinkInteractor> linkInteractorProvider;

    private Provider<LinkViewModel> linkViewModelProvider;

    private Provider<HelpService> provideHelpServiceProvider;

    private Provider<HelpRepositoryImpl> helpRepositoryImplProvider;

    private Provider<HelpInteractor> helpInteractorProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    /**
     * Calls initialize before the object can be used, so no inject method ever sees a provider
     * field that is still null.
     */
    private DaggerAppComponent(Application applicationParam) {
        initialize(applicationParam);
    }

    /**
     * Returns a new stateless Factory. Each create call on it builds a separate component with its
     * own scoped singletons, so two components never share a Retrofit or a nav controller.
     */
    public static AppComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Builds the class-to-provider map that a ViewModelFactory uses to build view models by class.
     * The raw Provider casts are needed because Java generics are invariant: a
     * Provider<LoginFragmentViewModel> is not a Provider<ViewModel>, though its get() still
     * returns a ViewModel. To add a view model, add a field, its wiring in initialize and a put
     * here, and raise the size hint.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
    ) {
        // Thirteen entries are put, matching the size passed to newMapBuilder. A fresh map is
        // built on every call, but its values are the component's long-lived provider fields.
        // SharedViewModel is the exception: its factory is created inline because it takes no
        // dependencies.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(13)
                .put(LoginFragmentViewModel.class, (Provider) loginFragmentViewModelProvider)
                .put(HomeFragmentViewModel.class, (Provider) homeFragmentViewModelProvider)
                .put(SplashFragmentViewModel.class, (Provider) splashFragmentViewModelProvider)
                .put(MapFragmentViewModel.class, (Provider) mapFragmentViewModelProvider)
                .put(InspectorListFragmentViewModel.class, (Provider) inspectorListFragmentViewModelProvider)
                .put(WantedListViewModel.class, (Provider) wantedListViewModelProvider)
                .put(AppealFragmentViewModel.class, (Provider) appealFragmentViewModelProvider)
                .put(SharedViewModel.class, (Provider) SharedViewModel_Factory.create())
                .put(MyDistrictViewModel.class, (Provider) myDistrictViewModelProvider)
                .put(MyInspectorViewModel.class, (Provider) myInspectorViewModelProvider)
                .put(LinkViewModel.class, (Provider) linkViewModelProvider)
                .put(HelpViewModel.class, (Provider) helpViewModelProvider)
                .put(DocumentViewModel.class, (Provider) documentViewModelProvider)
                .build();
    }

    /**
     * Runs once per injection, so each injected fragment or dialog holds its own ViewModelFactory.
     * All of those factories draw on the same provider fields, so scoped objects such as the login
     * and appeal interactors are still shared across screens.
     */
    private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assigns every provider field in dependency order. Each create call captures the provider
     * objects it is given at that moment, so a provider must be assigned before any line that
     * passes it on; moved above its dependency, a line would capture null. Only the six
     * DoubleCheck providers cache their result. For example, each get() on
     * mapFragmentViewModelProvider builds a new MapFragmentViewModel, a new MapIntractor and a new
     * MapRepositoryImpl, and calls the module method for a MapService built from the one Retrofit.
     */
    private void initialize(final Application applicationParam) {
        // The Application instance is the only outside input to the whole graph.
        this.applicationProvider = InstanceFactory.create(applicationParam);
        // Preferences are wired before Retrofit because the Retrofit factory takes the account
        // preference provider.
        this.providePreferenceManagerProvider = DataModule_ProvidePreferenceManagerFactory.create(this.applicationProvider);
        this.provideAccountAuthPreferenceProvider = DataModule_ProvideAccountAuthPreferenceFactory.create(this.providePreferenceManagerProvider);
        // DoubleCheck delays building Retrofit until the first get() and then returns that same
        // instance to every caller, across threads as well.
        this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(this.provideAccountAuthPreferenceProvider));
        // Each service comes from the one shared Retrofit through a DataModule method. The service
        // itself is not cached, so every repository built later asks for it again.
        this.provideAuthServiceProvider = DataModule_ProvideAuthServiceFactory.create(this.provideRetrofitProvider);
        this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create(this.provideAuthServiceProvider, this.provideAccountAuthPreferenceProvider);
        this.provideInspectorServiceProvider = DataModule_ProvideInspectorServiceFactory.create(this.provideRetrofitProvider);
        this.inspectorRepositoryImplProvider = InspectorRepositoryImpl_Factory.create(this.provideInspectorServiceProvider, this.provideAccountAuthPreferenceProvider);
        // The coroutine manager is created here, before the first interactor that captures it. It
        // needs no other provider.
        this.provideCoroutineManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideCoroutineManagerFactory.create());
        // The raw casts let the repository-implementation providers be passed to factory
        // parameters typed with a different type argument, and the compiler does not check the
        // element type across them. DoubleCheck means the login interactor, and the repositories
        // it captures, are built only once.
        this.loginInteractorProvider = DoubleCheck.provider(LoginInteractor_Factory.create((Provider) this.authRepositoryImplProvider, (Provider) this.inspectorRepositoryImplProvider, this.provideCoroutineManagerProvider));
        // The nav controller is assigned here, before the first view model factory that captures
        // it. It needs no other provider.
        this.provideGlobalNavControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideGlobalNavControllerFactory.create());
        this.loginFragmentViewModelProvider = LoginFragmentViewModel_Factory.create(this.provideGlobalNavControllerProvider, this.loginInteractorProvider);
        // The home and splash view models skip the interactor layer and read the account
        // preference directly, alongside the nav controller.
        this.homeFragmentViewModelProvider = HomeFragmentViewModel_Factory.create(this.provideGlobalNavControllerProvider, this.provideAccountAuthPreferenceProvider);
        this.splashFragmentViewModelProvider = SplashFragmentViewModel_Factory.create(this.provideGlobalNavControllerProvider, this.provideAccountAuthPreferenceProvider);
        this.provideMapServiceProvider = DataModule_ProvideMapServiceFactory.create(this.provideRetrofitProvider);
        this.mapRepositoryImplProvider = MapRepositoryImpl_Factory.create(this.provideMapServiceProvider);
        // The map chain differs from most: MapRepositoryImpl takes only its service, and the
        // interactor takes the account preference directly.
        this.mapIntractorProvider = MapIntractor_Factory.create((Provider) this.mapRepositoryImplProvider, this.provideCoroutineManagerProvider, this.provideAccountAuthPreferenceProvider);
        this.mapFragmentViewModelProvider = MapFragmentViewModel_Factory.create(this.provideGlobalNavControllerProvider, this.mapIntractorProvider);
        // The inspector interactor reuses the inspector repository provider already built for
        // login. Because this interactor is not scoped, it gets its own repository on each
        // construction.
        this.inspectorInteractorProvider = InspectorInteractor_Factory.create((Provider) this.inspectorRepositoryImplProvider, this.provideAccountAuthPreferenceProvider, this.provideCoroutineManagerProvider);
        this.inspectorListFragmentViewModelProvider = InspectorListFragmentViewModel_Factory.create(this.provideGlobalNavControllerProvider, this.inspectorInteractorProvider);
        this.provideWantedServiceProvider = DataModule_ProvideWantedServiceFactory.create(this.provideRetrofitProvider);
        this.wantedRepositoryImplProvider = WantedRepositoryImpl_Factory.create(this.provideWantedServiceProvider);
        this.wantedInteractorProvider = WantedInteractor_Factory.create((Provider) this.wantedRepositoryImplProvider, this.provideCoroutineManagerProvider);
        // WantedListViewModel takes no nav controller. Besides the interactor, it receives the
        // coroutine manager itself.
        this.wantedListViewModelProvider = WantedListViewModel_Factory.create(this.wantedInteractorProvider, this.provideCoroutineManagerProvider);
        this.provideSectorServiceProvider = DataModule_ProvideSectorServiceFactory.create(this.provideRetrofitProvider);
        this.sectorRepositoryImplProvider = SectorRepositoryImpl_Factory.create(this.provideSectorServiceProvider, this.provideAccountAuthPreferenceProvider);
        // Scoped, so the SectorRepositoryImpl captured on the first get() is the only one any
        // appeal view model reaches.
        this.appealInteractorProvider = DoubleCheck.provider(AppealInteractor_Factory.create((Provider) this.sectorRepositoryImplProvider, this.provideCoroutineManagerProvider));
        this.appealFragmentViewModelProvider = AppealFragmentViewModel_Factory.create(this.provideGlobalNavControllerProvider, this.appealInteractorProvider);
        this.provideDocumentServiceProvider = DataModule_ProvideDocumentServiceFactory.create(this.provideRetrofitProvider);
        this.documentRepositoryImplProvider = DocumentRepositoryImpl_Factory.create(this.provideDocumentServiceProvider, this.provideAccountAuthPreferenceProvider);
        // The document interactor gets the account preference and the coroutine manager in the
        // same order as the inspector, district, link and help interactors.
        this.documentInteractorProvider = DocumentInteractor_Factory.create((Provider) this.documentRepositoryImplProvider, this.provideAccountAuthPreferenceProvider, this.provideCoroutineManagerProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create(this.provideGlobalNavControllerProvider, this.documentInteractorProvider);
        // Placed after the nav controller it wraps. DoubleCheck makes the holder a single
        // instance, so every FlowFragment gets the same holder around the same
        // GlobalNavController.
        this.provideNavControllerHolderProvider = DoubleCheck.provider(ApplicationModule_ProvideNavControllerHolderFactory.create(this.provideGlobalNavControllerProvider));
        this.provideMyDistrictServiceProvider = DataModule_ProvideMyDistrictServiceFactory.create(this.provideRetrofitProvider);
        this.myDistrictRepositoryImplProvider = MyDistrictRepositoryImpl_Factory.create(this.provideMyDistrictServiceProvider, this.provideAccountAuthPreferenceProvider);
        this.myDistrictInteractorProvider = MyDistrictInteractor_Factory.create((Provider) this.myDistrictRepositoryImplProvider, this.provideAccountAuthPreferenceProvider, this.provideCoroutineManagerProvider);
        this.myDistrictViewModelProvider = MyDistrictViewModel_Factory.create(this.provideGlobalNavControllerProvider, this.myDistrictInteractorProvider);
        this.provideMyInspectorServiceProvider = DataModule_ProvideMyInspectorServiceFactory.create(this.provideRetrofitProvider);
        this.myInspectorRepositoryImplProvider = MyInspectorRepositoryImpl_Factory.create(this.provideMyInspectorServiceProvider, this.provideAccountAuthPreferenceProvider);
        // Unlike most of the other feature interactors, the my-inspector interactor takes no
        // account preference; its repository does.
        this.myInspectorInteractorProvider = MyInspectorInteractor_Factory.create((Provider) this.myInspectorRepositoryImplProvider, this.provideCoroutineManagerProvider);
        this.myInspectorViewModelProvider = MyInspectorViewModel_Factory.create(this.provideGlobalNavControllerProvider, this.myInspectorInteractorProvider);
        this.provideMyLinkServiceProvider = DataModule_ProvideMyLinkServiceFactory.create(this.provideRetrofitProvider);
        this.linkRepositoryImplProvider = LinkRepositoryImpl_Factory.create(this.provideMyLinkServiceProvider, this.provideAccountAuthPreferenceProvider);
        this.linkInteractorProvider = LinkInteractor_Factory.create((Provider) this.linkRepositoryImplProvider, this.provideAccountAuthPreferenceProvider, this.provideCoroutineManagerProvider);
        this.linkViewModelProvider = LinkViewModel_Factory.create(this.provideGlobalNavControllerProvider, this.linkInteractorProvider);
        this.provideHelpServiceProvider = DataModule_ProvideHelpServiceFactory.create(this.provideRetrofitProvider);
        this.helpRepositoryImplProvider = HelpRepositoryImpl_Factory.create(this.provideHelpServiceProvider, this.provideAccountAuthPreferenceProvider);
        this.helpInteractorProvider = HelpInteractor_Factory.create((Provider) this.helpRepositoryImplProvider, this.provideAccountAuthPreferenceProvider, this.provideCoroutineManagerProvider);
        // HelpViewModel is the only view model here with three dependencies: the nav controller,
        // the account preference and the help interactor.
        this.helpViewModelProvider = HelpViewModel_Factory.create(this.provideGlobalNavControllerProvider, this.provideAccountAuthPreferenceProvider, this.helpInteractorProvider);
    }

    /**
     * Empty: MainActivity gets nothing from this component, so calling this has no effect.
     */
    public void inject(MainActivity mainActivity) {}

    public void inject(Application application) {}

    /**
     * FlowFragment is the only target that gets the NavControllerHolder instead of a
     * ViewModelFactory.
     */
    public void inject(FlowFragment flowFragment) {
        injectFlowFragment(flowFragment);
    }

    /**
     * Each view-model-backed screen is passed to a private helper that sets its factory member.
     */
    public void inject(SplashFragment splashFragment) {
        injectSplashFragment(splashFragment);
    }

    public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
    }

    public void inject(HomeFragment homeFragment) {
        injectHomeFragment(homeFragment);
    }

    public void inject(LinkFragment linkFragment) {
        injectLinkFragment(linkFragment);
    }

    public void inject(MapFragment mapFragment) {
        injectMapFragment(mapFragment);
    }

    public void inject(InspectorListFragment inspectorListFragment) {
        injectInspectorListFragment(inspectorListFragment);
    }

    public void inject(OTPFragment otpFragment) {
        injectOTPFragment(otpFragment);
    }

    public void inject(WantedListFragment wantedListFragment) {
        injectWantedListFragment(wantedListFragment);
    }

    public void inject(StatisticDialog statisticDialog) {
        injectStatisticDialog(statisticDialog);
    }

    /**
     * Empty: neither administrative fragment gets any member from this component.
     */
    public void inject(AdministrativeFragment2 administrativeFragment2) {}

    public void inject(AdministrativeFragment administrativeFragment) {}

    public void inject(AppealListFragment appealListFragment) {
        injectAppealListFragment(appealListFragment);
    }

    public void inject(SectorAppealsFragment sectorAppealsFragment) {
        injectSectorAppealsFragment(sectorAppealsFragment);
    }

    public void inject(AddAppealFragment addAppealFragment) {
        injectAddAppealFragment(addAppealFragment);
    }

    public void inject(SectorPagerFragment sectorPagerFragment) {
        injectSectorPagerFragment(sectorPagerFragment);
    }

    public void inject(RateDialog rateDialog) {
        injectRateDialog(rateDialog);
    }

    public void inject(MyDistrictFragment myDistrictFragment) {
        injectMyDistrictFragment(myDistrictFragment);
    }

    public void inject(InsideLinkFragment insideLinkFragment) {
        injectInsideLinkFragment(insideLinkFragment);
    }

    public void inject(ResultAppealFragment resultAppealFragment) {
        injectResultAppealFragment(resultAppealFragment);
    }

    public void inject(Statistic2Dialog statistic2Dialog) {
        injectStatistic2Dialog(statistic2Dialog);
    }

    public void inject(Statistic3Dialog statistic3Dialog) {
        injectStatistic3Dialog(statistic3Dialog);
    }

    /**
     * Empty: the SOS, photo, manual entry, MRZ and NFC screens further down also get nothing here,
     * so adding members to them needs matching wiring in this class.
     */
    public void inject(SosFragment sosFragment) {}

    public void inject(UzIdHomeFragment uzIdHomeFragment) {
        injectUzIdHomeFragment(uzIdHomeFragment);
    }

    public void inject(PhotoFragment photoFragment) {}

    public void inject(FullInfoFragment fullInfoFragment) {
        injectFullInfoFragment(fullInfoFragment);
    }

    public void inject(ManualEnterInfoFragment manualEnterInfoFragment) {}

    public void inject(HelpFragment helpFragment) {
        injectHelpFragment(helpFragment);
    }

    public void inject(HelpInviteFragment helpInviteFragment) {
        injectHelpInviteFragment(helpInviteFragment);
    }

    public void inject(InstructionsFragment instructionsFragment) {
        injectInstructionsFragment(instructionsFragment);
    }

    public void inject(MrzInfoFragment mrzInfoFragment) {}

    public void inject(DocumentFragment documentFragment) {
        injectDocumentFragment(documentFragment);
    }

    public void inject(ManualEnterTechPassportFragment manualEnterTechPassportFragment) {}

    public void inject(MrzScanInfoDialog mrzScanInfoDialog) {}

    public void inject(NfcReadDialog nfcReadDialog) {}

    public void inject(DataFragment dataFragment) {
        injectDataFragment(dataFragment);
    }

    public void inject(DriverInfoFragment driverInfoFragment) {
        injectDriverInfoFragment(driverInfoFragment);
    }

    /**
     * The fragment is returned only for chaining, and the public inject method ignores it.
     */
    private FlowFragment injectFlowFragment(FlowFragment flowFragment) {
        // get() on the scoped holder provider builds the holder on the first call and returns that
        // same holder afterwards.
        FlowFragment_MembersInjector.injectNavControllerHolder(flowFragment, this.provideNavControllerHolderProvider.get());
        return flowFragment;
    }

    private SplashFragment injectSplashFragment(SplashFragment splashFragment) {
        // A new ViewModelFactory, over a freshly built thirteen-entry map, is made for this one
        // fragment.
        SplashFragment_MembersInjector.injectFactory(splashFragment, getViewModelFactory());
        return splashFragment;
    }

    private LoginFragment injectLoginFragment(LoginFragment loginFragment) {
        // The login screen's factory resolves LoginFragmentViewModel through the scoped login
        // interactor, so repeated logins reuse one interactor.
        LoginFragment_MembersInjector.injectFactory(loginFragment, getViewModelFactory());
        return loginFragment;
    }

    private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
        // Same pattern as the splash screen, and the home view model shares the splash view
        // model's dependencies.
        HomeFragment_MembersInjector.injectFactory(homeFragment, getViewModelFactory());
        return homeFragment;
    }

    private LinkFragment injectLinkFragment(LinkFragment linkFragment) {
        LinkFragment_MembersInjector.injectFactory(linkFragment, getViewModelFactory());
        return linkFragment;
    }

    private MapFragment injectMapFragment(MapFragment mapFragment) {
        // Each MapFragment gets its own factory. Because the map chain is not scoped, a view model
        // built through it gets new map objects below it.
        MapFragment_MembersInjector.injectFactory(mapFragment, getViewModelFactory());
        return mapFragment;
    }

    private InspectorListFragment injectInspectorListFragment(InspectorListFragment inspectorListFragment) {
        InspectorListFragment_MembersInjector.injectFactory(inspectorListFragment, getViewModelFactory());
        return inspectorListFragment;
    }

    private OTPFragment injectOTPFragment(OTPFragment otpFragment) {
        // OTPFragment receives the same thirteen-entry factory as every other screen; the map does
        // not limit which view model classes a screen may ask for.
        OTPFragment_MembersInjector.injectFactory(otpFragment, getViewModelFactory());
        return otpFragment;
    }

    private WantedListFragment injectWantedListFragment(WantedListFragment wantedListFragment) {
        WantedListFragment_MembersInjector.injectFactory(wantedListFragment, getViewModelFactory());
        return wantedListFragment;
    }

    /**
     * Dialogs are wired exactly like fragments and receive only a ViewModelFactory.
     */
    private StatisticDialog injectStatisticDialog(StatisticDialog statisticDialog) {
        StatisticDialog_MembersInjector.injectFactory(statisticDialog, getViewModelFactory());
        return statisticDialog;
    }

    private AppealListFragment injectAppealListFragment(AppealListFragment appealListFragment) {
        // The appeal list, sector appeals, add appeal, sector pager, rate and result screens all
        // reach AppealFragmentViewModel through a factory whose interactor is the single scoped
        // one.
        AppealListFragment_MembersInjector.injectFactory(appealListFragment, getViewModelFactory());
        return appealListFragment;
    }

    private SectorAppealsFragment injectSectorAppealsFragment(SectorAppealsFragment sectorAppealsFragment) {
        SectorAppealsFragment_MembersInjector.injectFactory(sectorAppealsFragment, getViewModelFactory());
        return sectorAppealsFragment;
    }

    private AddAppealFragment injectAddAppealFragment(AddAppealFragment addAppealFragment) {
        AddAppealFragment_MembersInjector.injectFactory(addAppealFragment, getViewModelFactory());
        return addAppealFragment;
    }

    private SectorPagerFragment injectSectorPagerFragment(SectorPagerFragment sectorPagerFragment) {
        SectorPagerFragment_MembersInjector.injectFactory(sectorPagerFragment, getViewModelFactory());
        return sectorPagerFragment;
    }

    private RateDialog injectRateDialog(RateDialog rateDialog) {
        RateDialog_MembersInjector.injectFactory(rateDialog, getViewModelFactory());
        return rateDialog;
    }

    private MyDistrictFragment injectMyDistrictFragment(MyDistrictFragment myDistrictFragment) {
        MyDistrictFragment_MembersInjector.injectFactory(myDistrictFragment, getViewModelFactory());
        return myDistrictFragment;
    }

    private InsideLinkFragment injectInsideLinkFragment(InsideLinkFragment insideLinkFragment) {
        InsideLinkFragment_MembersInjector.injectFactory(insideLinkFragment, getViewModelFactory());
        return insideLinkFragment;
    }

    private ResultAppealFragment injectResultAppealFragment(ResultAppealFragment resultAppealFragment) {
        ResultAppealFragment_MembersInjector.injectFactory(resultAppealFragment, getViewModelFactory());
        return resultAppealFragment;
    }

    private Statistic2Dialog injectStatistic2Dialog(Statistic2Dialog statistic2Dialog) {
        // The second and third statistic dialogs repeat the first dialog's wiring with no extra
        // members.
        Statistic2Dialog_MembersInjector.injectFactory(statistic2Dialog, getViewModelFactory());
        return statistic2Dialog;
    }

    private Statistic3Dialog injectStatistic3Dialog(Statistic3Dialog statistic3Dialog) {
        Statistic3Dialog_MembersInjector.injectFactory(statistic3Dialog, getViewModelFactory());
        return statistic3Dialog;
    }

    private UzIdHomeFragment injectUzIdHomeFragment(UzIdHomeFragment uzIdHomeFragment) {
        // UzIdHomeFragment and the document screens below each get their own factory;
        // DocumentViewModel instances built through them do not share an interactor.
        UzIdHomeFragment_MembersInjector.injectFactory(uzIdHomeFragment, getViewModelFactory());
        return uzIdHomeFragment;
    }

    private FullInfoFragment injectFullInfoFragment(FullInfoFragment fullInfoFragment) {
        FullInfoFragment_MembersInjector.injectFactory(fullInfoFragment, getViewModelFactory());
        return fullInfoFragment;
    }

    private HelpFragment injectHelpFragment(HelpFragment helpFragment) {
        // The help, invite and instructions screens each receive a factory able to build
        // HelpViewModel with its three dependencies.
        HelpFragment_MembersInjector.injectFactory(helpFragment, getViewModelFactory());
        return helpFragment;
    }

    private HelpInviteFragment injectHelpInviteFragment(HelpInviteFragment helpInviteFragment) {
        HelpInviteFragment_MembersInjector.injectFactory(helpInviteFragment, getViewModelFactory());
        return helpInviteFragment;
    }

    private InstructionsFragment injectInstructionsFragment(InstructionsFragment instructionsFragment) {
        InstructionsFragment_MembersInjector.injectFactory(instructionsFragment, getViewModelFactory());
        return instructionsFragment;
    }

    private DocumentFragment injectDocumentFragment(DocumentFragment documentFragment) {
        DocumentFragment_MembersInjector.injectFactory(documentFragment, getViewModelFactory());
        return documentFragment;
    }

    private DataFragment injectDataFragment(DataFragment dataFragment) {
        DataFragment_MembersInjector.injectFactory(dataFragment, getViewModelFactory());
        return dataFragment;
    }

    private DriverInfoFragment injectDriverInfoFragment(DriverInfoFragment driverInfoFragment) {
        // The last view-model-backed target, handled the same way as the others.
        DriverInfoFragment_MembersInjector.injectFactory(driverInfoFragment, getViewModelFactory());
        return driverInfoFragment;
    }

    /**
     * Stateless entry point; the Application is the only value it needs.
     */
    private static final class Factory implements AppComponent.Factory {
        public AppComponent create(Application application) {
            // Rejects a null Application before any provider can capture it, so
            // applicationProvider never wraps null.
            Preconditions.checkNotNull(application);
            return new DaggerAppComponent(application);
        }
    }
}
