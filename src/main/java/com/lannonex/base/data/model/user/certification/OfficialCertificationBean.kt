/*
 * Gson-filled certification record whose private fields are exposed read-only through
 * ICertificationInfo, each getter returning its field unchanged.
 */
package com.lannonex.base.data.model.user.certification

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OfficialCertificationBean : ICertificationInfo, Serializable {
    private var id: String? = null

    /**
     * The display name comes from the certificationType JSON key.
     */
    @SerializedName(value = "certificationType")
    private var name: String? = null

    @SerializedName(value = "certificationIconImgUrl")
    private var iconUrl: String? = null

    @SerializedName(value = "certificationBackgroundImgUrl")
    private var backgroundUrl: String? = null

    /**
     * cType reads patternType, separate from the certificationType string that fills cName.
     */
    @SerializedName(value = "patternType")
    private var type: String? = null

    override val cId: String?
        get() = id
    override val cName: String?
        get() = name
    override val cIcon: String?
        get() = iconUrl
    override val cBackground: String?
        get() = backgroundUrl
    override val cType: String?
        get() = type
}
