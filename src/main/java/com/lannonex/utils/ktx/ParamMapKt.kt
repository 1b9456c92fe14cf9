package com.lannonex.utils.ktx

/**
 * The string as analytics parameters whose values may hold at most [size] characters: the first
 * [size] under [key], the next under "[key]1", then "[key]2" and so on. An empty string gives one
 * empty value under [key].
 */
fun String.toParamMap(key: String, size: Int): Map<String, String> {
    val chunks = chunked(size).ifEmpty { listOf("") }
    return chunks.withIndex().associate { (i, chunk) -> (if (i == 0) key else "$key$i") to chunk }
}
