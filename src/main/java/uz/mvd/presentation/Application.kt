package uz.mvd.presentation

import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import javax.inject.Inject
import okhttp3.OkHttpClient
import uz.mvd.data.datasource.network.okhttp.OkHttpInstance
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
        // Picasso loads the wanted list's photos, through the same host settings as the API.
        // Its singleton is set once per process; a host that creates the Application again keeps it.
        runCatching {
            Picasso.setSingletonInstance(
                Picasso.Builder(this)
                    .downloader(OkHttp3Downloader(OkHttpClient.Builder().addInterceptor(OkHttpInstance.hostSetting).build()))
                    .build()
            )
        }
    }
}
