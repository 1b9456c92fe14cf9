package com.lannonex.base.data.model.user

/**
 * 其他用户的信息
 */
open class OtherUserBean : UserBean()
