package com.lannonex.base.data.model.user

import java.io.Serializable

/**
 * 用户权限，code 为 [com.lannonex.base.data.enums.user.UserPermissions] 的名称
 */
class PermissionsBean : Serializable {
    var code: String? = null
}
