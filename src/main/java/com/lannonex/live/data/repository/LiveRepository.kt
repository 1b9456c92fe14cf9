package com.lannonex.live.data.repository

import app.date.DateUtils2
import com.lannonex.base.core.net.response.ListData
import com.lannonex.core.model.SuperResponse
import com.lannonex.live.data.model.programme.ProgrammeOneData
import com.lannonex.live.data.model.programme.ProgrammeRootNode
import com.lannonex.live.data.model.programme.ProgrammeSecondNode
import com.lannonex.live.data.model.redpacket.RedPacket
import com.lannonex.live.data.request.PostRedPacketRequest
import com.lannonex.utils.ServerClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LiveRepository(private val liveApi: LiveApi) {

    fun getProgrammeListNode(source: Flow<ListData<ProgrammeOneData>>): Flow<List<ProgrammeRootNode>> {
        return source.map {
            val data = arrayListOf<ProgrammeRootNode>()

            for (oneData in it) {
                // 当天的节目单倒序展示
                if (DateUtils2.isSameDay(oneData.programDate, ServerClock.now())) {
                    // This reverses the list in place, so a list that is mapped again flips back.
                    oneData.programList?.reverse()
                }
                data.add(
                    ProgrammeRootNode(
                        oneData.programList?.map { oneProgramme ->
                            oneProgramme.programDate = oneData.programDate
                            ProgrammeSecondNode(oneProgramme)
                        }?.toMutableList() ?: mutableListOf(), oneData.programDate
                    )
                )
            }
            data
        }
    }

    private suspend fun postRedPacket(
        isNormalType: Boolean,
        roomId: String,
        number: Int,
        goldAmount: Int,
        redPacketMessage: String
    ): SuperResponse<RedPacket> {
        // Any type other than normal is sent as LUCK.
        val type = if (isNormalType) "ORDINARY" else "LUCK"
        return liveApi.sendRedPacket(
            PostRedPacketRequest(roomId, type, number, goldAmount, redPacketMessage)
        )
    }

}
