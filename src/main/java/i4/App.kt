package i4

import android.app.Application

/** The application; it makes the container the view model's repositories come from. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Set before any activity or service is created; reading container before this throws.
        container = AppContainer(this)
    }

    companion object {
        lateinit var container: AppContainer
    }
}
