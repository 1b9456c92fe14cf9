package com.lannonex.user.data

import account.db.UserRelationDao
import com.lannonex.base.core.net.NullOnEmptyConverterFactory
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.repository.UserRelationRepository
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
import java.lang.reflect.Proxy

/** The user API of the app (UserApiService) on the backend stand-in, signed in as one user. */
class StandInUserApi(private val backend: Backend) {

    private val plain = OkHttpClient()

    /** Logs [name] in (making the account on first use) and returns its bearer token. */
    fun logIn(name: String): String {
        val body = """{"username":"$name","password":"pw"}""".toRequestBody("application/json".toMediaType())
        plain.newCall(Request.Builder().url(backend.baseUrl() + "auth/login").post(body).build()).execute().use {
            return JSONObject(it.body!!.string()).getJSONObject("data").getString("access_token")
        }
    }

    /** Sends [json] (GET when null) to [path] as the user of [token] and returns the reply's data. */
    fun call(token: String, path: String, json: String? = null): Any? {
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", "bearer $token")
        json?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
        plain.newCall(request.build()).execute().use { return JSONObject(it.body!!.string()).opt("data") }
    }

    /** The login id of the user of [token]. */
    fun loginOf(token: String): String = (call(token, "services/bff/api/user-info/myBasicInfo") as JSONObject).getString("login")

    /** The app's Retrofit [type], its requests carrying [token] as the app's interceptor does. */
    fun <T> service(token: String, type: Class<T>): T {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl(backend.baseUrl()).client(client)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(type)
    }

    /** The app's user repository as the user of [token]. */
    fun repository(token: String): UserRepository = UserRepository(
        service(token, UserApiService::class.java),
        UserRelationRepository(none(CommonService::class.java), none(UserRelationDao::class.java))
    )

    companion object {
        /** A service that no request may reach. */
        fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
            throw AssertionError("unexpected call " + m.name)
        })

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
