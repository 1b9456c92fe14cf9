package com.lannonex.base.data.model.user

/**
 * 系统用户(官方账号)
 */
class SystemUserBean : UserBean()
