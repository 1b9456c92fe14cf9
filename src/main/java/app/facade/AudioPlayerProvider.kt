package app.facade

import com.lannonex.utils.AppUtils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

import hilt.entrypoint.c_2

import kk.a_2

interface AudioPlayerProvider {
    val player: AudioPlayer

    companion object AudioPlayerLocator {
        /**
         * Looks the provider up through the entry point on every call, for callers that cannot use
         * constructor injection.
         */
        fun getProvider(): AudioPlayerProvider {
            return c_2.d(
                AppUtils.getApp(),
                AudioPlayerEntryPoint::class.java
            ).getProvider()
        }
    }

    @EntryPoint
    @InstallIn(a_2::class)
    interface AudioPlayerEntryPoint {
        fun getProvider(): AudioPlayerProvider
    }
}
