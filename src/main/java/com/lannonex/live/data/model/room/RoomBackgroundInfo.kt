/*
 * A serializable room background record whose private nullable fields are read through getters
 * that return an empty string instead of null.
 */
package com.lannonex.live.data.model.room

import java.io.Serializable

//background
class RoomBackgroundInfo : Serializable {

    private var id: String? = ""

    private var backgroundImgType: String? = ""

    private var roomBackgroundImgUrl: String? = ""

    private var name: String? = ""

    fun getId(): String {
        // The fields start as "" but are nullable vars, so each getter falls back to "" with ?:.
        return id ?: ""
    }

    fun getName(): String {
        return name ?: ""
    }

    fun getRoomBackgroundImgUrl(): String {
        return roomBackgroundImgUrl ?: ""
    }

    fun getBackgroundImgType(): String {
        return backgroundImgType ?: ""
    }
}
