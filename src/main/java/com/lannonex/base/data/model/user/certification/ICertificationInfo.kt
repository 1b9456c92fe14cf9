package com.lannonex.base.data.model.user.certification

import java.io.Serializable

/**
 * Read-only view of a certification's id, name, icon, background and type.
 */
interface ICertificationInfo : Serializable {
    val cId: String?
    val cName: String?
    val cIcon: String?
    val cBackground: String?
    val cType: String?
}
