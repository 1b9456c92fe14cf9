package com.lannonex.base.data.enums.user

/**
 * 动态消息type
 */
enum class UserMomentType(var type: String) {
    /**
     * type strings are lowercase, unlike the names, so match on type.
     */
    RELEASE("release"),//发布动态
    LIKE("like"),//点赞
    COMMENT("comment");//评论

}
