package com.lannonex.utils.ktx

import com.lannonex.utils.StringUtils

/**
 * 将大数字转换成以k为单位的字符串
 * @receiver Long?
 * @return String
 */
fun Long?.formatKilo(placeholder: String = "0"): String {
    // Null and zero both return placeholder instead of a formatted number.
    return if (this != null && this != 0L) {
        StringUtils.formatNumber(this, 999, "k", 1)
    } else {
        placeholder
    }
}

/**
 * 将大数字转换成以千、万为单位的字符串
 *
 * @receiver Long 待转换数值
 * @param threshold Long 触发单位换算的阈值
 * @param suffix String 触发转换后追加的单位后缀
 * @param scale Int 保留的小数位数
 * @return String 格式化结果
 */
fun Long.formatUnits(threshold: Long = 9999, suffix: String = "万", scale: Int = 1) =
    StringUtils.formatNumber(this, threshold, suffix, scale)

/**
 * 将大数字转换成“xx万”格式字符串
 * @receiver Long?
 * @return String
 */
fun Long?.formatTenThousand(placeholder: String = "0"): String {
    return if (this != null && this != 0L) {
        // Appends the letter w, not the 万 default that formatUnits uses.
        StringUtils.formatNumber(this, 9999, "w", 1)
    } else {
        placeholder
    }
}
