/*
 * Helpers that merge splitToMap results for key "url_path" and limit 100 into maps, skipping empty
 * strings.
 */
package app.tracking

import com.lannonex.utils.ktx.splitToMap

fun MutableMap<String, Any>.putParamsIfPresent(
    str: String,
    key: String,
    limit: Int = 100
) {
    if (str.isEmpty()) return
    putAll(str.splitToMap(key, limit))
}

fun MutableMap<String, Any>.putUrlPath(
    str: String
) {
    putParamsIfPresent(str, "url_path")
}

fun String.buildUrlPathMap(): Map<String, String> = splitToMap("url_path", 100)
