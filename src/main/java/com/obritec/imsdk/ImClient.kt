/*
 * Singleton IM client built on CommonClient that must be initialised through init in
 * Application.onCreate. init registers the shared activity lifecycle listener with the Application
 * and stores the application context. It runs only once until logout clears the flag.
 */
package com.obritec.imsdk

import android.app.Application
import android.content.Context

import com.obritec.imsdk.core.CommonClient
import com.obritec.imsdk.interfacewrap.IMCallBack
import com.obritec.imsdk.util.getCurrentApplication

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 需要在 Application.oncreate中初始化 [init]函数
 */
class ImClient private constructor() : CommonClient() {
    @Volatile
    private var inited = AtomicBoolean(false)
    private val activityLifeCycleListener by lazy {
        ActivityLifeCycleListener.instance
    }
    companion object {
        val getInstance: ImClient by lazy {
            ImClient()
        }

        /**
         * Lets callers write ImClient() and get the same shared instance.
         */
        operator fun invoke(): ImClient {
            return getInstance
        }
    }

    lateinit var context: Context
        private set


    fun init(context: Context) {
        if (inited.get()) return
        if (context is Application) {
            // Unregistering before registering keeps a repeat init, such as one after logout, from
            // adding the listener twice.
            context.unregisterActivityLifecycleCallbacks(activityLifeCycleListener)
            context.registerActivityLifecycleCallbacks(activityLifeCycleListener)
        } else {
            // For a non-Application context, the Application is looked up instead. If the lookup
            // returns null, no listener is registered, but the context is still stored.
            val app = getCurrentApplication();
            app?.unregisterActivityLifecycleCallbacks(activityLifeCycleListener)
            app?.registerActivityLifecycleCallbacks(activityLifeCycleListener)
        }
        // Storing the application context means an Activity passed in is not held.
        this.context = context.applicationContext

        inited.set(true)
    }

    override fun logout(back: IMCallBack?) {
        // Clearing the flag lets init run again after logout.
        inited.set(false)
        super.logout(back)
    }
}
