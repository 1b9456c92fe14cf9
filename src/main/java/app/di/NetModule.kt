/*
 * Builds the HTTP stack that the app's Retrofit services share. provideOkHttpClient sets timeouts,
 * interceptors and a disk cache. provideRetrofit wraps that client with a base address and
 * converters. Both are singletons, so each runs at most once per application component.
 */
package app.di

import app.debug.DebugBuildConfig
import com.lannonex.base.core.net.NullOnEmptyConverterFactory
import com.lannonex.base.core.net.interceptor.ParameterInterceptor
import com.lannonex.base.core.net.interceptor.ResponseInterceptor
import com.lannonex.base.core.net.interceptor.TimeSyncInterceptor
import com.lannonex.base.core.net.interceptor.UrlRewriteInterceptor
import com.lannonex.base.support.helper.FilePaths
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import net.dralafen.CacheFallbackInterceptor
import net.dralafen.CacheInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one OkHttp client and Retrofit. The API address is the current build's of
 * [DebugBuildConfig]; [UrlRewriteInterceptor] moves each request onto it when the build changes.
 * Requests that name a cache strategy (header `cache_strategy`) go through the HTTP cache.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Application interceptors run in the order they are added, so URL rewriting comes first
        // and every later one sees the rewritten request. CacheInterceptor is a network
        // interceptor: it runs only for requests that reach the network, and it runs before the
        // cache stores their responses. The cache holds up to 10 × 1024 × 1024 = 10,485,760 bytes.
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(UrlRewriteInterceptor())
            .addInterceptor(ParameterInterceptor())
            .addInterceptor(TimeSyncInterceptor())
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(CacheFallbackInterceptor())
            .addNetworkInterceptor(CacheInterceptor())
            .cache(Cache(File(FilePaths.getHttpCacheDir()), 10L * 1024 * 1024))
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        // Retrofit asks converter factories in the order added, so NullOnEmptyConverterFactory
        // gets each body before Gson. The base address is read once, when this singleton is built.
        // A null build or a null apiUrl falls back to API_URL.
        return Retrofit.Builder()
            .baseUrl(DebugBuildConfig.getCurrentBuild()?.apiUrl ?: API_URL)
            .client(client)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        const val API_URL = "https://api.service.example/"
    }
}
