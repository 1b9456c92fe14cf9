/*
 * Switches a debug app between server builds: four fixed builds plus custom ones kept as JSON in
 * MMKV, with the chosen build id stored there too. getBuildList lazily assembles and caches the
 * combined list, and getCurrentBuild resolves the chosen id against it and caches the match.
 * rewriteApiUrl and rewriteWebUrl then move URLs addressed to any known build onto the chosen
 * build's address. Custom-list edits persist through saveCustomBuildList, which then rebuilds the
 * cache.
 */
package app.debug

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.support.helper.debug.BuildType
import com.lannonex.utils.store.MMKVStore
import logging.Loggable

object DebugBuildConfig : Loggable {

    private var currentBuild: BuildData? = null
    private var currentBuildId: Long? = null
    @Volatile
    private var buildList: MutableList<BuildData>? = null

    fun saveBuildData(buildData: BuildData) {
        upsertBuild(buildData, true)
    }

    /**
     * Double-checked locking on the volatile field builds the list once, with the fixed builds
     * placed ahead of the custom ones.
     */
    fun getBuildList(): List<BuildData> {
        if (buildList == null) {
            synchronized(this) {
                if (buildList == null) {
                    val list = createDefaultBuilds()
                    list.addAll(loadCustomBuildList())
                    buildList = list
                }
            }
        }
        return buildList ?: arrayListOf()
    }

    fun rewriteApiUrl(url: String): String {
        val currentBuild = getCurrentBuild()
        currentBuild ?: return url
        val origin = currentBuild.apiUrl
        origin ?: return url
        if (url.startsWith(origin)) {
            // 已经是最新的api url
            return url
        }
        // Swap the prefix of any known build for the current one, stopping at the first that matches
        return getBuildList().foldIndexed(url) { index, url, data ->
            val newUrl = url.replace(data.apiUrl, origin)
            if (newUrl.startsWith(origin)) {
                return newUrl
            }
            // A non-matching build still passes on its replaced string, so replacements
            // accumulate; if none yields the prefix, the last accumulated string is returned.
            newUrl
        }
    }

    fun loadCustomBuildList(): MutableList<BuildData> {
        val json =
            MMKVStore.get<String>("debug-custom-build-list", "[]") ?: ""
        return Gson().fromJson(json, object : TypeToken<MutableList<BuildData>>() {}.type)
    }

    fun resolveIso(realIso: String): String {
        val iso = MMKVStore.get<String>("debug-iso", "")
        // A stored non-empty ISO overrides the real one.
        return iso.ifEmpty {
            realIso
        }
    }

    fun getCurrentBuild(): BuildData? {
        // Only a null cache triggers the lookup, so an id with no matching build leaves null and
        // is looked up again on each call.
        if (currentBuild == null) {
            getCurrentBuildId()?.let { buildId ->
                currentBuild = getBuildList().firstOrNull { it.id == buildId }
            }
        }
        return currentBuild
    }

    fun getCurrentBuildId(): Long? {
        if (currentBuildId == null) {
            currentBuildId =
                MMKVStore.get<Long>("debug-build-id", -1)
            // -1 is the read default meaning nothing was saved; the fallback id is cached in
            // memory only, not written back.
            if (currentBuildId != null && currentBuildId!! == -1L) {
                currentBuildId = findDefaultBuildId()
            }
        }
        return currentBuildId
    }

    fun createDefaultBuilds(): ArrayList<BuildData> {
        return arrayListOf<BuildData>().apply {
            add(
                BuildData(
                    BuildType.DEBUG.id,
                    BuildType.DEBUG.name,
                    "开发环境",
                    "https://api.service.example/",
                    "https://h5.service.example/"
                )
            )
            add(
                BuildData(
                    BuildType.TEST.id,
                    BuildType.TEST.name,
                    "测试环境",
                    "https://api.service.example/",
                    "https://h5.service.example/"
                )
            )
            add(
                BuildData(
                    BuildType.PRE.id,
                    BuildType.PRE.name,
                    "预发布环境",
                    "https://api.service.example/",
                    "https://h5.service.example/"
                )
            )
            add(
                BuildData(
                    BuildType.RELEASE.id,
                    BuildType.RELEASE.name,
                    "正式环境",
                    "https://api.service.example/",
                    "https://h5.service.example/"
                )
            )
        }
    }

    fun findDefaultBuildId(): Long? {
        // Picks the first fixed build whose API address equals this literal, or null when none
        // does.
        return createDefaultBuilds().firstOrNull { it.apiUrl == "https://api.service.example/" }?.id
    }

    fun rewriteWebUrl(url: String): String {
        val currentBuild = getCurrentBuild()
        currentBuild ?: return url
        val origin = currentBuild.webUrl
        origin ?: return url
        if (url.startsWith(origin)) {
            // 已经是最新的web url
            return url
        }
        // Same prefix swap as rewriteApiUrl, applied to webUrl values.
        return getBuildList().foldIndexed(url) { index, url, data ->
            val newUrl = url.replace(data.webUrl, origin)
            if (newUrl.startsWith(origin)) {
                return newUrl
            }
            newUrl
        }
    }

    fun resetBuildList() {
        buildList = null
        getBuildList()
    }

    fun saveCustomBuildList(list: List<BuildData>) {
        val json = Gson().toJson(list, object : TypeToken<MutableList<BuildData>>() {}.type)
        MMKVStore.put("debug-custom-build-list", json)
        // Rebuilding keeps the cached list in step with what was just stored.
        resetBuildList()
    }

    fun saveIso(iso: String) {
        MMKVStore.put("debug-iso", iso)
    }

    fun setCurrentBuild(buildData: BuildData) {
        saveBuildId(buildData.id)
        // The object is cached as given, without a lookup in the build list.
        currentBuild = buildData
    }

    fun saveBuildId(id: Long) {
        currentBuildId = id
        MMKVStore.put("debug-build-id", id)
    }

    fun upsertBuild(buildData: BuildData, insert: Boolean = true) {
        val list = loadCustomBuildList()
        val index = list.indexOfFirst { it.id == buildData.id }
        // An existing id is moved to the front with the new data; an unknown id is added at the
        // front only when insert is true, otherwise nothing is saved.
        if (index >= 0) {
            list.removeAt(index)
            list.add(0, buildData)
            saveCustomBuildList(list)
        } else if (insert) {
            list.add(0, buildData)
            saveCustomBuildList(list)
        }
    }

    data class BuildData(
        val id: Long,
        var type: String,
        var name: String,
        var apiUrl: String,
        var webUrl: String
    ) {
        companion object {
            fun createOtherBuild(name: String, apiUrl: String, webUrl: String): BuildData {
                // The id comes from the millisecond clock, so builds made in the same millisecond
                // share an id and upsertBuild treats them as one.
                return BuildData(
                    System.currentTimeMillis(),
                    BuildType.OTHER.name,
                    name,
                    apiUrl,
                    webUrl
                )
            }
        }
    }
}
