package com.lannonex.base.data.model.user.decoration

import java.io.Serializable

data class UserDecorationBean(
    var packageId: String?,
    var imgUrl: String?,
    var downloadUrl: String?,
    var zipFileUrl: String?,
    var lightDownloadUrl: String?,
    var darkDownloadUrl: String?,
) : Serializable {

    // Falls back to downloadUrl when there is no zip, unless that is an SVGA file
    fun getUrlForList() = when {
        // An empty zipFileUrl counts as absent. The .svga check is case-sensitive.
        zipFileUrl.isNullOrEmpty() -> downloadUrl.takeUnless { it?.endsWith(".svga") == true }
        else -> zipFileUrl
    }
}
