/*
 * Holds certification fields as plain mutable properties so Room can embed them in a user row, and
 * exposes them through the ICertificationInfo getters.
 */
package com.lannonex.base.data.db.user

import com.lannonex.base.data.model.user.certification.ICertificationInfo
import com.lannonex.base.data.model.user.certification.OfficialCertificationBean

class LocalCertificationInfo : ICertificationInfo {

    constructor()

    /**
     * Copies all five values from a bean, while the no-arg constructor leaves them null for Room
     * to fill.
     */
    constructor(info: OfficialCertificationBean) : this() {
        id = info.cId
        name = info.cName
        background = info.cBackground
        icon = info.cIcon
        type = info.cType
    }

    var id: String? = null
    var name: String? = null
    var background: String? = null
    var icon: String? = null
    var type: String? = null

    override val cId: String?
        get() = id

    override val cName: String?
        get() = name

    override val cBackground: String?
        get() = background

    override val cIcon: String?
        get() = icon

    override val cType: String?
        get() = type
}
