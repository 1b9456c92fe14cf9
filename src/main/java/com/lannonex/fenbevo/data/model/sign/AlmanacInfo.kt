package com.lannonex.fenbevo.data.model.sign

import java.io.Serializable

/**
 *  黄历
 */
data class AlmanacInfo(
        val dayJi:List<String>,
        val dayYi:List<String>,
        val id:String,
        val lunarCalendar:String,
        val solarCalendar:String,
        val solarCalendarTimeStamp:Long? = null,
        val festivalConfigDTO: FestivalConfigBean? = null,
):Serializable
