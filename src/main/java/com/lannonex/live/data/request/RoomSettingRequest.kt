/*
 * Collects optional room settings that default to null, with setters that keep each label id in
 * step with its label bean.
 */
package com.lannonex.live.data.request

import com.lannonex.base.data.model.live.label.RoomLabelBean

/**
 * The two bean properties are transient JVM fields, so serializers that honor the modifier send
 * only the ids; assigning a bean directly leaves its id unchanged.
 */
class RoomSettingRequest(
    var id: String? = null,
    var name: String? = null,
    var intro: String? = null,
    var notice: String? = null,
    var profileImgUrl: String? = null,
    var show: Boolean? = null,
    var canPlayMusic: Boolean? = null,
    private var labelRoomSysId: String? = null,

    private var labelRoomLanguageId: String? = null,

    @Transient
    var labelRoomSysBean: RoomLabelBean? = null,

    @Transient
    var languageLabelBean: RoomLabelBean? = null

) {

    /**
     * Outside the constructor, this is the only way to set the private labelRoomSysId.
     */
    fun setRoomLabelBeanBean(labelRoomSysBean: RoomLabelBean) {
        this.labelRoomSysBean = labelRoomSysBean
        this.labelRoomSysId = labelRoomSysBean.id
    }

    fun setRoomLanguageLabel(label: RoomLabelBean) {
        this.labelRoomLanguageId = label.id
        this.languageLabelBean = label
    }
}
