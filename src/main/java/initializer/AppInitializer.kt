package initializer

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.thread.DefaultPoolExecutor
import com.alibaba.android.arouter.utils.PackageUtils

/**
 * Starts the app's frameworks when the application initialises: ARouter, with its route map.
 * No annotation processor or arouter-register plugin runs in this build, so the map of generated
 * route classes (com.alibaba.android.arouter.routes) is handed to LogisticsCenter the way it reads
 * a cached map: the class names under SP_AROUTER_CACHE/ROUTER_MAP, with the current version
 * recorded so that it loads them instead of scanning the dex files.
 */
object AppInitializer {

    private val ROUTE_CLASSES = setOf(
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$user",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$message",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$moment",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$audio",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$other",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$wallet",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$base",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$live",
    )

    @JvmStatic
    fun init(application: Application) {
        application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", ROUTE_CLASSES)
            .commit()
        if (PackageUtils.isNewVersion(application)) {
            PackageUtils.updateVersion(application)
        }
        ARouter.init(application)
        // AppApplication starts ARouter before this runs, and ARouter inits only once: load the map now
        LogisticsCenter.init(application, DefaultPoolExecutor.getInstance())
    }
}
