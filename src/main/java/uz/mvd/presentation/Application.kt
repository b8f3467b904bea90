package uz.mvd.presentation

import javax.inject.Inject
import uz.mvd.di.AppComponent
import uz.mvd.di.DaggerAppComponent

class Application @Inject constructor() : android.app.Application() {

    companion object {
        lateinit var appComponent: AppComponent
    }

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.factory().create(this)
        appComponent.inject(this)
    }
}
