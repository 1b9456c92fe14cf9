/*
 * Profile update request in which every field is nullable and defaults to null.
 */
package com.lannonex.user.data.request

import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.model.live.label.UserLabelBean

import java.util.ArrayList

/**
 * With Gson, labelList is read and written under the JSON key userHobbyDTOList.
 */
data class UpdateInfoRequest(
    var headImgFileUrl: String? = null,
    var nickname: String? = null,
    var gender: Int? = null,
    var signature: String? = null,
    @SerializedName("userHobbyDTOList") var labelList: ArrayList<UserLabelBean>? = null
)
