/*
 * Lists build types, each tagged with a numeric id, and parses a name back to a constant.
 */
package com.lannonex.base.support.helper.debug

/**
 * 构建类型
 */
enum class BuildType(val id: Long) {
    /**
     * 开发
     */
    DEBUG(0),

    /**
     * 测试
     */
    TEST(1),

    /**
     * 正式
     */
    RELEASE(2),

    /**
     * 预发布
     */
    PRE(3),

    /**
     * 其他
     */
    OTHER(-1);

    companion object {
        fun parse(name: String?): BuildType? {
            if (name == null) {
                return null
            }
            return try {
                // valueOf is case-sensitive, so "debug" or any unknown name ends in the catch and
                // returns null, not OTHER.
                BuildType.valueOf(name)
            } catch (e: Exception) {
                null
            }
        }
    }

}
