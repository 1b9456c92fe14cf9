/*
 * Adapts the fields inherited from UserBean to the UserService.UserInfo interface by mapping each
 * interface property onto a backing field. Null counts read as 0 and null Boolean flags as false.
 * Decoration properties all read from the single userDecoration pack, so they return null when
 * that pack is null. The class's own state is currencyBalance, which only this class can set, and
 * a separate cover value. JSON conversion goes through the companion functions, which return null
 * instead of throwing when input is null or Gson fails.
 */
package com.lannonex.base.data.model.user.info

import com.google.gson.Gson
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.common.PhotoBean
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.data.model.user.certification.OfficialCertificationBean
import com.lannonex.base.data.model.user.decoration.UserDecorationBean
import com.lannonex.base.data.model.user.decoration.UserDecorationPack
import com.lannonex.base.data.model.user.grade.GradeInfoBean
import com.lannonex.base.service.user.UserService
import com.lannonex.utils.json.GsonUtils
import logging.LogWriter

open class UserInfoBean() : UserBean(), UserService.UserInfo {

    var currencyBalance: UserCurrencyBalance? = null
        private set

    override val uGender: Gender
        get() = gender2

    override var uLogin: String?
        get() = login
        set(value) {
            login = value
        }

    override val uRoomIdList: MutableList<String>?
        get() = roomIdList

    /**
     * A null count reads as 0. The fans and visitor counts below follow the same rule.
     */
    override val uFollowCount: Long
        get() = followsNum ?: 0L

    override val uFansCount: Long
        get() = fansNum ?: 0L

    override val uVisitorCount: Long
        get() = visitorNum ?: 0L

    /**
     * 设置用户下进入房间的特效
     */
    override var uEnterCardDecoration: UserDecorationBean?
        get() = userDecoration?.entranceCard
        set(enterCardDecoration) {
            // When userDecoration is null the safe call skips the assignment, so the new card is
            // dropped and the getter keeps returning null.
            userDecoration?.entranceCard = (enterCardDecoration)
        }

    override val uWidgetsDecoration: UserDecorationBean?
        get() = userDecoration?.home

    override val uHeadWearDecoration: UserDecorationBean?
        get() = userDecoration?.frame

    override val uRegisterTimestamp: Long?
        get() = registerTimestamp

    override val uUserType: Int?
        get() = userType

    override val uRegionCode: String?
        get() = countryCode

    fun setURegionCode(regionCode: String?) {
        countryCode = regionCode
    }

    override val uPhoneNumber: String?
        get() = phone

    fun setUPhoneNumber(phoneNumber: String?) {
        phone = phoneNumber
    }

    override val uPhotoList: MutableList<PhotoBean>?
        get() = photoList

    override val uShowHobby: Boolean?
        get() = showHobby

    override val uLabelId: String?
        get() = labelId

    override val uLabelList: List<UserLabelBean>?
        get() = labelList

    override val uSignature: String?
        get() = signature

    fun setUSignature(signature: String?) {
        this.signature = signature
    }

    /**
     * Comparing with true turns a null flag into false. The face, location and teen-mode flags
     * below do the same.
     */
    override val isUAuthentication: Boolean
        get() = certification == true

    fun setUAuthentication(authentication: Boolean) {
        certification = authentication
    }

    override val isUFaceAuthentication: Boolean
        get() = faceVerification == true

    fun setUFaceAuthentication(faceAuthentication: Boolean) {
        faceVerification = faceAuthentication
    }

    override val isUShowLocation: Boolean
        get() = showLocation == true

    fun setUShowLocation(showLocation: Boolean) {
        this.showLocation = showLocation
    }

    override var isUTeenMode: Boolean
        get() = youngModel == true
        set(value) {
            youngModel = value
        }

    /**
     * Kept apart from the inherited fields. uCover uses it only when it is neither null nor empty.
     */
    private var cover: String? = null

    /**
     * Falls back to the url of the photo with the highest sort value when no cover is set
     */
    override val uCover: String?
        get() {
            if (!cover.isNullOrEmpty()) return cover
            // A null sort counts as 0. For example, photos with sort 2, null and 5 give the url of
            // the sort-5 photo. If several photos share the top sort, maxByOrNull keeps the first
            // one. A null or empty list gives null.
            return uPhotoList?.maxByOrNull { it.sort ?: 0 }?.url
        }

    fun setUCover(cover: String?) {
        this.cover = cover
    }

    override val uCertificationInfo: OfficialCertificationBean?
        get() = officialCertificationInfo

    override val uWealthGrade: String?
        get() = wealthGrade

    override val uWealthGradeData: GradeInfoBean?
        get() {
            return wealthDict
        }


    override val uCharmGradeData: GradeInfoBean?
        get() {
            return charmGradeDict
        }

    override val uCharmGrade: String?
        get() {
            return charmGrade
        }

    override val uCarDecoration: UserDecorationBean?
        get() {
            return userDecoration?.mount
        }

    override val uUpdateCount: Long?
        get() = updateCount

    /**
     * 设置是否是首次充值
     */
    override fun setFirstCharge(firstCharge: Boolean) {
        this.firstCharge = firstCharge
    }

    override val uDefaultCover: String?
        get() = defaultCover

    override val uDecorationPack: UserDecorationPack?
        get() = userDecoration

    override var uAvatar: String?
        get() = headImgFileUrl
        set(avatar) {
            this.headImgFileUrl = avatar
        }

    override var uNickName: String?
        get() = nickname
        set(value) {
            nickname = value
        }

    /**
     * 设置性别
     */
    fun setUGender(gender: Gender?) {
        // This writes the raw gender field, but uGender reads gender2, so the getter does not read
        // this value back directly.
        this.gender = gender?.value
        // Each gender change bumps updateCount and treats null as 0, so null becomes 1 and 3
        // becomes 4. The other setters here leave the count unchanged.
        updateCount = (updateCount ?: 0L) + 1
    }

    fun setULabelList(labels: List<UserLabelBean>?) {
        this.labelList = labels
    }

    override fun setUWealthGradeData(wealthGradeDict: GradeInfoBean) {
        wealthDict = (wealthGradeDict)
    }

    override fun setUCharmGradeData(charmGradeDict: GradeInfoBean) {
        this.charmGradeDict = charmGradeDict
    }

    override fun setCharmWealthGradeData(
        charmGradeBean: GradeInfoBean?,
        wealthGradeBean: GradeInfoBean?
    ) {
        // Each grade is replaced only when its argument is non-null, so passing null for one side
        // keeps that side's current value.
        if (charmGradeBean != null) {
            charmGradeDict = charmGradeBean
        }
        if (wealthGradeBean != null) {
            wealthDict = wealthGradeBean
        }
    }

    override val isUCanCreateRoom: Boolean
        get() = isCanCreateRoom

    override val isFirstCharge: Boolean?
        get() = firstCharge

    override val isExistOpenRoom: Boolean?
        get() = existOpenRoom

    fun toJson(): String? {
        // Delegates to the companion with the shared Gson instance, so a failure yields null
        // rather than an exception.
        return toJson(GsonUtils.getGson(), this)
    }

    companion object {

        fun toJson(gson: Gson, model: UserService.UserInfo?): String? {
            if (model == null) {
                return null
            }

            return try {
                // Any exception is swallowed and turned into null, so callers cannot tell a null
                // model from a failed serialization.
                gson.toJson(model)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Always builds a UserInfoBean, whatever concrete type produced the JSON.
         */
        fun formatJson(gson: Gson, json: String?): UserService.UserInfo? {
            if (json == null) {
                return null
            }
            try {
                return gson.fromJson(json, UserInfoBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                LogWriter.logE("UserInfoBean", "formatJson()", e, true)
            }
            // Reached only after the catch block has printed and logged the exception.
            return null
        }
    }
}
