package com.lannonex.fenbevo.data

import com.lannonex.base.core.net.NullOnEmptyConverterFactory
import com.lannonex.core.model.ResultLiveData
import com.lannonex.core.model.SuperResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend

/** The home/search/sign-in API of the app (AppApiService) on the backend stand-in, signed in as one user. */
class StandInAppApi(private val backend: Backend) {

    private val plain = OkHttpClient()

    /** Logs [name] in (making the account on first use) and returns its bearer token. */
    fun logIn(name: String): String {
        val body = """{"username":"$name","password":"pw"}""".toRequestBody("application/json".toMediaType())
        plain.newCall(Request.Builder().url(backend.baseUrl() + "auth/login").post(body).build()).execute().use {
            return JSONObject(it.body!!.string()).getJSONObject("data").getString("access_token")
        }
    }

    /** Posts [json] to [path] as the user of [token]. */
    fun post(token: String, path: String, json: String) {
        val body = json.toRequestBody("application/json".toMediaType())
        plain.newCall(Request.Builder().url(backend.baseUrl() + path).header("Authorization", "bearer $token").post(body).build()).execute().close()
    }

    /** The app's repository, its requests carrying [token] as the app's interceptor does. */
    fun repository(token: String): AppRepository {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "bearer $token").build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl()).client(client)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return AppRepository(retrofit.create(AppApiService::class.java))
    }

    companion object {
        /** Runs [request], then the main looper until [liveData] holds its result (the request runs off the main thread). */
        fun <T> awaitResult(liveData: ResultLiveData<T>, request: () -> Unit): SuperResult<T> {
            val before = liveData.value
            request()
            repeat(200) {
                ShadowLooper.idleMainLooper()
                val now = liveData.value
                if (now !== before && (now is SuperResult.Success || now is SuperResult.Failure)) return now
                Thread.sleep(25)
            }
            throw AssertionError("no result")
        }
    }
}
