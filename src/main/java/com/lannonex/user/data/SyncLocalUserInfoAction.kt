/*
 * Applies a profile update request to the locally held user info. Only fields the request actually
 * sets are copied, so null fields leave existing values untouched.
 */
package com.lannonex.user.data

import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.im.IMHelper
import com.lannonex.user.data.request.UpdateInfoRequest

class SyncLocalUserInfoAction(private val request: UpdateInfoRequest) :
    (UserService.UserInfo) -> Unit {
    override fun invoke(userInfo: UserService.UserInfo) {
        // If the info is not a UserInfoBean, no field is written, though a set nickname still
        // reaches IMHelper.
        val user = userInfo as? UserInfoBean

        if (request.nickname != null) {
            IMHelper.updatePushUserName(request.nickname ?: "")
            user?.uNickName = request.nickname
        }
        if (request.gender != null) {
            // The raw gender value is converted with Gender.fromValue before it is stored.
            user?.setUGender(Gender.fromValue(request.gender))
        }
        if (request.headImgFileUrl != null) {
            user?.uAvatar = request.headImgFileUrl
        }
        if (request.signature != null) {
            user?.setUSignature(request.signature)
        }
        if (request.labelList != null) {
            user?.setULabelList(request.labelList)
        }
    }
}
