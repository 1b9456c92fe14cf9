/*
 * Builds the SQLDelight ImDatabase on the given driver with its column adapters. The message
 * status, message direction and chat type enums are stored through EnumColumnAdapter. A
 * conversation's member id list is stored as a protobuf-encoded SessionMember blob.
 */
package com.obritec.imsdk

import com.lannonex.platform.im.protobuf.SessionMember
import com.obritec.imsdk.messagerepository.MsgDirection
import com.obritec.imsdk.messagerepository.MsgStatus
import com.obritec.imsdk.model.ChatType
import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.EnumColumnAdapter
import com.squareup.sqldelight.db.SqlDriver

import data.chat.Conversation
import data.chat.Message2

import im.data.ImDatabase

fun createDatabase(driver: SqlDriver): ImDatabase {
    val statusAdapter = EnumColumnAdapter<MsgStatus>()
    val dirAdapter = EnumColumnAdapter<MsgDirection>()
    // The arguments are positional: the direction adapter comes first, then the status adapter.
    val msgAdapter = Message2.MessageAdapter(dirAdapter, statusAdapter);
    return ImDatabase.createDatabase(
        driver = driver,
        Conversation.ConversationAdapter(
            membersAdapter = object : ColumnAdapter<List<String>, ByteArray> {
                // Decode and encode go through the SessionMember message, so the list round-trips
                // through the same protobuf bytes.
                override fun decode(databaseValue: ByteArray): List<String> =
                    SessionMember.ADAPTER.decode(databaseValue).memberIdList

                override fun encode(value: List<String>) =
                    SessionMember(value).encode()
            },
            chatTypeAdapter = EnumColumnAdapter<ChatType>()
        ),
        msgAdapter
    )
}
