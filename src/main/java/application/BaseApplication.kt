package application

import android.app.Application

/** The app's Application base: [initApplication] runs once, when the process starts. */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        initApplication()
    }

    /** The start-up work of the app; subclasses add theirs after calling super. */
    open fun initApplication() {
    }
}
