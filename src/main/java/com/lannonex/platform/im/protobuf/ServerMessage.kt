/*
 * Represents one server message as an immutable proto3 value, and converts it to and from protobuf
 * bytes through the companion ADAPTER. The message holds a type, a biz string, an optional request
 * id, a timestamp and a repeated list of ServerBody items. encodedSize and both encode methods
 * must skip exactly the same default-valued fields, so the reported size matches the bytes
 * written. decode rebuilds an instance tag by tag and keeps unrecognised fields in unknownFields,
 * so a decode-then-encode round trip preserves them.
 */
package com.lannonex.platform.im.protobuf

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import okio.ByteString

/**
 * Defaults are the proto3 identity values (SYSTEM, empty biz, zero timestamp), which the adapter
 * leaves out when encoding. reqId has no identity value and uses null for absent, so an empty
 * reqId differs from a missing one.
 */
class ServerMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.lannonex.platform.im.protobuf.ServerMessage\$ServerMsgType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    val type: ServerMsgType = ServerMsgType.SYSTEM,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val biz: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val reqId: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp: Long = 0L,
    body: List<ServerBody> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ServerMessage, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 5,
        adapter = "com.lannonex.platform.im.protobuf.ServerBody#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Tag 5 is repeated: the adapter writes one tag-5 entry per element in list order, decode
     * appends each entry it meets, and an empty list writes nothing.
     */
    val body: List<ServerBody> = immutableCopyOf("body", body)

    /**
     * Two messages are equal only when their unknown bytes also match, so a decoded message
     * carrying an unrecognised field differs from one built with the same known fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ServerMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (biz != other.biz) return false
        if (reqId != other.reqId) return false
        if (timestamp != other.timestamp) return false
        if (body != other.body) return false
        return true
    }

    override fun hashCode(): Int {
        // Caches the hash in the inherited hashCode slot, with 0 meaning not yet computed; a hash
        // that works out to 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + biz.hashCode()
            result = result * 37 + (reqId?.hashCode() ?: 0)
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + body.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always lists type, biz and timestamp, even at their defaults, but leaves out reqId when null
     * and body when empty; strings pass through sanitize first.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "type=$type"
        result += """biz=${sanitize(biz)}"""
        if (reqId != null) result += """reqId=${sanitize(reqId)}"""
        result += "timestamp=$timestamp"
        if (body.isNotEmpty()) result += """body=$body"""
        return result.joinToString(prefix = "ServerMessage{", separator = ", ", postfix = "}")
    }

    fun copy(
        type: ServerMsgType = this.type,
        biz: String = this.biz,
        reqId: String? = this.reqId,
        timestamp: Long = this.timestamp,
        body: List<ServerBody> = this.body,
        unknownFields: ByteString = this.unknownFields
    ): ServerMessage = ServerMessage(type, biz, reqId, timestamp, body, unknownFields)

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each constant's value is the number written on the wire for field 1. SYSTEM is 0, the proto3
     * default, so a SYSTEM message carries no tag 1 at all.
     */
    enum class ServerMsgType(
        override val value: Int
    ) : WireEnum {
        SYSTEM(0),
        CHAT(1),
        CUSTOM(2);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ServerMsgType> = object : EnumAdapter<ServerMsgType>(
                ServerMsgType::class,
                Syntax.PROTO_3,
                SYSTEM
            ) {
                override fun fromValue(value: Int): ServerMsgType? = ServerMsgType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): ServerMsgType? = when (value) {
                0 -> SYSTEM
                1 -> CHAT
                2 -> CUSTOM
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ServerMessage> = object : ProtoAdapter<ServerMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            ServerMessage::class,
            "type.googleapis.com/protobuf.ServerMessage",
            Syntax.PROTO_3,
            null,
            "incoming.proto"
        ) {
            // Adds the key and payload bytes of every field encode would write, plus the kept
            // unknown bytes. For example, type CHAT costs 2 bytes (key 0x08 and value 1) and biz
            // "ab" costs 4 (key, length 2, two bytes), while SYSTEM, empty biz and zero timestamp
            // cost nothing.
            override fun encodedSize(value: ServerMessage): Int {
                var size = value.unknownFields.size
                if (value.type != ServerMessage.ServerMsgType.SYSTEM) size += ServerMessage.ServerMsgType.ADAPTER.encodedSizeWithTag(1,
                        value.type)
                if (value.biz != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.biz)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reqId)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
                size += ServerBody.ADAPTER.asRepeated().encodedSizeWithTag(5, value.body)
                return size
            }

            // Writes fields in ascending tag order and unknown bytes last. The skip conditions
            // here must match encodedSize, or a length prefix computed from that size would not
            // match the content.
            override fun encode(writer: ProtoWriter, value: ServerMessage) {
                if (value.type != ServerMessage.ServerMsgType.SYSTEM) ServerMessage.ServerMsgType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.biz != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.biz)
                // reqId has no identity check, so any non-null value, including an empty string,
                // is written.
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reqId)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
                ServerBody.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.body)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backwards, so fields go in reverse tag
            // order with unknown bytes first, giving the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ServerMessage) {
                writer.writeBytes(value.unknownFields)
                ServerBody.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.body)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reqId)
                if (value.biz != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.biz)
                if (value.type != ServerMessage.ServerMsgType.SYSTEM) ServerMessage.ServerMsgType.ADAPTER.encodeWithTag(writer, 1,
                        value.type)
            }

            // Every field starts at its default, so tags absent from the input keep the default. A
            // repeated scalar tag such as 2 or 4 overwrites the earlier value, so the last
            // occurrence wins.
            override fun decode(reader: ProtoReader): ServerMessage {
                var type: ServerMessage.ServerMsgType = ServerMessage.ServerMsgType.SYSTEM
                var timestamp: Long = 0L
                var biz: String = ""
                var reqId: String? = null
                val body = mutableListOf<ServerBody>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 ->
                        try {
                            type = ServerMessage.ServerMsgType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number with no constant, say 7, is kept as a varint unknown
                            // field under tag 1 instead of failing, and type keeps its prior
                            // value. Re-encoding then writes that 7 back out from unknownFields.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> biz = ProtoAdapter.STRING.decode(reader)
                        3 -> reqId = ProtoAdapter.STRING.decode(reader)
                        4 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        5 -> body.add(ServerBody.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ServerMessage(
                    type = type,
                    biz = biz,
                    reqId = reqId,
                    timestamp = timestamp,
                    body = body,
                    unknownFields = unknownFields
                )
            }

            // Keeps type, biz, reqId and timestamp unchanged, redacts each body element through
            // ServerBody's adapter and drops all unknown bytes.
            override fun redact(value: ServerMessage): ServerMessage = value.copy(
                body = value.body.redactElements(ServerBody.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
