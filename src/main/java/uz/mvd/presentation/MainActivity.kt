package uz.mvd.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uz.mvd.R
import uz.mvd.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, FlowFragment())
                .commitNow()
        }
    }
}
