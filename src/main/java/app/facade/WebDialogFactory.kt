package app.facade

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.webkit.WebView

import com.lannonex.utils.AppUtils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

import hilt.entrypoint.EntryPointAccessor

import dagger.hilt.components.SingletonComponent

/**
 * 动态弹窗工厂
 */
interface WebDialogFactory {

    /**
     * 创建弹窗 Dialog
     *
     * @param activity Activity 上下文
     * @param url 地址
     * @return Dialog 实例
     */
    fun createDialog(
        activity: Activity,
        url: String,
    ): Dialog

    /**
     * 创建 WebView 实例
     *
     * @param context Context
     * @return WebView 实例
     */
    fun createWebView(context: Context): WebView

    // 服务定位器单例对象
    companion object WebDialogFactoryLocator {
        /**
         * Uses the app object instead of an Activity, so the lookup works before any Activity
         * exists; createDialog takes the Activity instead.
         */
        fun getService(): WebDialogFactory {
            return EntryPointAccessor.getEntryPoint(
                AppUtils.getApp(),
                WebDialogFactoryEntryPoint::class.java
            ).getFactory()
        }
    }

    // Hilt EntryPoint 接口
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WebDialogFactoryEntryPoint {
        /**
         * Hilt matches this by return type, not by name.
         */
        fun getFactory(): WebDialogFactory
    }
}
