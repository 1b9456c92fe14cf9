/*
 * Two top-level backpack categories, plus a lookup from a name string to its constant.
 */
package com.lannonex.base.data.model.user.pack

/**
 * description ：背包一级分类
 */
enum class BackpackType {
    // 礼物
    GIFT,

    // 装饰
    ORNAMENTS;

    companion object {
        /**
         * Exact, case-sensitive name match; a null or unknown name returns null.
         */
        fun build(name: String?): BackpackType? {
            BackpackType.values().forEach {
                if (it.name == name) {
                    return it
                }
            }
            return null
        }
    }
}
