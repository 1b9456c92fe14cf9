/*
 * Looks up the app-wide AudioPlayerProvider from the Hilt singleton component, through an entry
 * point reached via the application object, for code that cannot take injection.
 */
package app.facade

import com.lannonex.utils.AppUtils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

import hilt.entrypoint.EntryPointAccessor

import dagger.hilt.components.SingletonComponent

interface AudioPlayerProvider {
    val player: AudioPlayer

    companion object AudioPlayerLocator {
        fun getProvider(): AudioPlayerProvider {
            // Calls the accessor on every call; this method keeps no reference of its own.
            return EntryPointAccessor.getEntryPoint(
                AppUtils.getApp(),
                AudioPlayerEntryPoint::class.java
            ).getProvider()
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AudioPlayerEntryPoint {
        fun getProvider(): AudioPlayerProvider
    }
}
