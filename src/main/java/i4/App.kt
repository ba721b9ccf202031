package i4

import android.app.Application
import app.core.AppContextHolder

/** The application; it makes the container the view model's repositories come from. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = this
        container = AppContainer(this)
    }

    companion object {
        lateinit var container: AppContainer
    }
}
