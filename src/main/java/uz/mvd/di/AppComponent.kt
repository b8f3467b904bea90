/*
 * Declares the app-wide Dagger graph. It is built from four modules, scoped as a singleton, and
 * has one member-injection entry point for each listed activity, fragment, dialog and the
 * application class. A caller first builds the graph through the nested factory, handing it the
 * running Application. The returned component then fills the @Inject fields of each listed class.
 * Each inject method names one concrete type, so a new screen needs its own method here before its
 * fields can be set.
 */
package uz.mvd.di

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import uz.mobile.id.ui.manualinfo.ManualEnterTechPassportFragment
import uz.mvd.di.module.ApplicationModule
import uz.mvd.di.module.DataModule
import uz.mvd.di.module.DomainModule
import uz.mvd.di.module.ViewModelModule
import uz.mvd.presentation.Application
import uz.mvd.presentation.FlowFragment
import uz.mvd.presentation.MainActivity
import uz.mvd.presentation.appeal.AddAppealFragment
import uz.mvd.presentation.appeal.AppealListFragment
import uz.mvd.presentation.appeal.RateDialog
import uz.mvd.presentation.appeal.ResultAppealFragment
import uz.mvd.presentation.appeal.SectorAppealsFragment
import uz.mvd.presentation.appeal.SectorPagerFragment
import uz.mvd.presentation.help.HelpFragment
import uz.mvd.presentation.help.HelpInviteFragment
import uz.mvd.presentation.help.InstructionsFragment
import uz.mvd.presentation.home.HomeFragment
import uz.mvd.presentation.inspector.InspectorListFragment
import uz.mvd.presentation.link.InsideLinkFragment
import uz.mvd.presentation.link.LinkFragment
import uz.mvd.presentation.login.LoginFragment
import uz.mvd.presentation.login.OTPFragment
import uz.mvd.presentation.map.AdministrativeFragment
import uz.mvd.presentation.map.AdministrativeFragment2
import uz.mvd.presentation.map.MapFragment
import uz.mvd.presentation.map.Statistic2Dialog
import uz.mvd.presentation.map.Statistic3Dialog
import uz.mvd.presentation.map.StatisticDialog
import uz.mvd.presentation.mydistrict.MyDistrictFragment
import uz.mvd.presentation.sos.SosFragment
import uz.mvd.presentation.splash.SplashFragment
import uz.mvd.presentation.uzid.DocumentFragment
import uz.mvd.presentation.uzid.UzIdHomeFragment
import uz.mvd.presentation.uzid.data.DataFragment
import uz.mvd.presentation.uzid.data.DriverInfoFragment
import uz.mvd.presentation.uzid.fullinfo.FullInfoFragment
import uz.mvd.presentation.uzid.fullinfo.PhotoFragment
import uz.mvd.presentation.uzid.manualinfo.ManualEnterInfoFragment
import uz.mvd.presentation.uzid.mrz.MrzInfoFragment
import uz.mvd.presentation.uzid.mrz.MrzScanInfoDialog
import uz.mvd.presentation.uzid.nfc.NfcReadDialog
import uz.mvd.presentation.wanted.WantedListFragment

@Singleton
@Component(
    modules = [
        ApplicationModule::class,
        DataModule::class,
        DomainModule::class,
        ViewModelModule::class
    ]
)
interface AppComponent {

    @Component.Factory
    interface Factory {
        /**
         * The Application passed here becomes a binding that DataModule uses to build the
         * preference manager. Dagger rejects a null instance because the parameter is not marked
         * nullable.
         */
        fun create(
            @BindsInstance application: Application
        ): AppComponent
    }

    /**
     * Dagger resolves member injection by the parameter's declared type. A class passed in through
     * a supertype's method gets only that supertype's fields set.
     */
    fun inject(application: Application)
    fun inject(flowFragment: FlowFragment)
    fun inject(mainActivity: MainActivity)
    fun inject(addAppealFragment: AddAppealFragment)
    fun inject(appealListFragment: AppealListFragment)
    fun inject(rateDialog: RateDialog)
    fun inject(resultAppealFragment: ResultAppealFragment)
    fun inject(sectorAppealsFragment: SectorAppealsFragment)
    fun inject(sectorPagerFragment: SectorPagerFragment)
    fun inject(helpFragment: HelpFragment)
    fun inject(helpInviteFragment: HelpInviteFragment)
    fun inject(instructionsFragment: InstructionsFragment)
    fun inject(homeFragment: HomeFragment)
    fun inject(inspectorListFragment: InspectorListFragment)
    fun inject(insideLinkFragment: InsideLinkFragment)
    fun inject(linkFragment: LinkFragment)
    fun inject(loginFragment: LoginFragment)
    fun inject(otpFragment: OTPFragment)
    /**
     * AdministrativeFragment2 and AdministrativeFragment are distinct types, so each needs its own
     * method even if one extends the other.
     */
    fun inject(administrativeFragment2: AdministrativeFragment2)
    fun inject(administrativeFragment: AdministrativeFragment)
    fun inject(mapFragment: MapFragment)
    fun inject(statistic2Dialog: Statistic2Dialog)
    fun inject(statistic3Dialog: Statistic3Dialog)
    fun inject(statisticDialog: StatisticDialog)
    fun inject(myDistrictFragment: MyDistrictFragment)
    fun inject(sosFragment: SosFragment)
    fun inject(splashFragment: SplashFragment)
    fun inject(documentFragment: DocumentFragment)
    fun inject(uzIdHomeFragment: UzIdHomeFragment)
    fun inject(dataFragment: DataFragment)
    fun inject(driverInfoFragment: DriverInfoFragment)
    fun inject(fullInfoFragment: FullInfoFragment)
    fun inject(photoFragment: PhotoFragment)
    fun inject(manualEnterInfoFragment: ManualEnterInfoFragment)
    /**
     * This fragment comes from a different package root than the rest, but it is injected the same
     * way because its type is listed here.
     */
    fun inject(manualEnterTechPassportFragment: ManualEnterTechPassportFragment)
    fun inject(mrzInfoFragment: MrzInfoFragment)
    fun inject(mrzScanInfoDialog: MrzScanInfoDialog)
    fun inject(nfcReadDialog: NfcReadDialog)
    /**
     * Inject methods return nothing and set fields on the object passed in. They must run before
     * that object reads any of its injected fields.
     */
    fun inject(wantedListFragment: WantedListFragment)

}
