package com.lannonex.utils.ktx

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.lannonex.utils.AppUtils
import com.lannonex.utils.StringUtils
import java.util.regex.Pattern

/**
 * 复制当前文本内容到系统剪切板。
 *
 * @receiver String 需要复制的文本内容。
 * @return Boolean 是否复制成功；true 复制成功，false 复制失败。
 */
fun String.copyToClipboard(): Boolean {
    // Any exception, including a null service failing the cast, is reported as false.
    return try {
        val clipboard = (AppUtils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        val clip = ClipData.newPlainText("Label", this)
        clipboard.setPrimaryClip(clip)
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * 返回 defValue；未指定 defValue 时返回当前字符串本身
 *
 * @receiver String 当前字符串。
 * @param defValue String? 需要返回的内容，默认为当前字符串。
 * @return String? defValue。
 */
fun String.orDefault(defValue: String? = this): String? = defValue

/**
 * 判断字符串是否不为空。
 *
 * 注意：仅判断为 null 或 空串。
 *
 * @receiver String? 需要判断是否为空的字符串。
 * @return Boolean 是否非空；true 非空，false 空或 null。
 */
fun String?.isNotNullOrEmpty(): Boolean {
    // Blank strings such as spaces count as non-empty.
    return this?.isNotEmpty() == true
}

/**
 * 判断字符串是否为空。
 *
 * 注意：仅判断为 null 或 空串。
 *
 * @receiver String? 需要判断是否为空的字符串。
 * @return Boolean 是否为空；true 空或 null，false 非空。
 */
fun String?.isNullOrEmpty(): Boolean {
    return !isNotNullOrEmpty()
}

/**
 * 按正则处理字符串，普通片段与匹配片段分别回调
 *
 * @receiver String 待处理的字符串
 * @param pattern Pattern 用于匹配的正则
 * @param onNormalNode (String) -> Unit 普通片段回调
 * @param onMatchNode (String) -> Unit 匹配片段回调
 */
fun String.splitByPattern(pattern: Pattern, onNormalNode: (String) -> Unit, onMatchNode: (String) -> Unit) {
    StringUtils.splitByPattern(this, pattern, onNormalNode, onMatchNode)
}

/**
 * 将长字符串按指定长度拆分并放入 matchIdMap（key 为 name 加从 1 开始的序号）
 * 当出现 itemLength 小于 1 时，将 this 以 key = name1 放入 matchIdMap 中
 * @receiver String 待转换的字符串
 * @param name String matchIdMap 的 key 前缀，key = nameN
 * @param itemLength Int matchIdMap 数据的长度，最后一个数据可能小于 itemLength，其余数据的长度都为 itemLength
 */
fun String.splitToMap(name: String, itemLength: Int): MutableMap<String, String> {
    val matchIdMap = mutableMapOf<String, String>()

    // Empty input gives an empty map, even when itemLength is below 1.
    if (this.isEmpty()) return matchIdMap

    if (itemLength < 1) {
        matchIdMap["${name}1"] = this
    } else {
        // Ceiling division. For example, length 10 with itemLength 4 gives 3 chunks, name1 to
        // name3, holding 4, 4 and 2 characters.
        val len = (this.length + itemLength - 1) / itemLength

        for (i in 0 until len) {
            val start = i * itemLength
            var end = start + itemLength
            // Clamps the last chunk so substring stays within the string.
            end = if (end > this.length) this.length else end
            val match = this.substring(start, end)
            matchIdMap["${name}${i + 1}"] = match
        }
    }

    return matchIdMap
}
