/*
 * Defines a proto3 message with a nested enum and a Wire ProtoAdapter that sizes, encodes, decodes
 * and redacts it. Instances are immutable: the constructor keeps a read-only copy of body, and
 * copy builds a new instance. The adapter writes type, cid, biz and timestamp only when they
 * differ from their defaults (CHAT, "", 0), writes reqId whenever it is non-null, and writes one
 * entry per body element. Decoding starts from those same defaults, overwrites them tag by tag,
 * and keeps unrecognised tags as raw bytes in unknownFields, which encoding appends again. equals,
 * hashCode and copy cover all six fields plus unknownFields.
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
import okio.ByteString

/**
 * The constructor defaults match the values the adapter skips on write, so a message built with no
 * arguments encodes only its unknownFields. reqId alone is nullable, which lets an absent value be
 * told apart from an empty string.
 */
class ClientMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.lannonex.platform.im.protobuf.ClientMessage${'$'}ClientMsgType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
    )
    val type: ClientMsgType = ClientMsgType.CHAT,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    val cid: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
    )
    val biz: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val reqId: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
    )
    val timestamp: Long = 0L,
    body: List<ClientBody> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientMessage, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 6,
        adapter = "com.lannonex.platform.im.protobuf.ClientBody#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * Declared in the class body so the constructor argument can be passed through
     * immutableCopyOf; later changes to the caller's list therefore do not alter this message.
     */
    val body: List<ClientBody> = immutableCopyOf("body", body)

    /**
     * Hidden from Kotlin and always throws; change fields with copy instead.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields takes part in equality, so two messages with identical known fields but
     * different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (cid != other.cid) return false
        if (biz != other.biz) return false
        if (reqId != other.reqId) return false
        if (timestamp != other.timestamp) return false
        if (body != other.body) return false
        return true
    }

    /**
     * Each step multiplies by 37 before adding the next field's hash, and a null reqId adds 0. If
     * the combined value happens to be 0, it is recomputed on every call.
     */
    override fun hashCode(): Int {
        // Cached in the base class; 0 means not yet computed
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + cid.hashCode()
            result = result * 37 + biz.hashCode()
            result = result * 37 + (reqId?.hashCode() ?: 0)
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + body.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * The string fields go through sanitize. type and timestamp always appear, while reqId is left
     * out when null and body is left out when empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "type=$type"
        result += "cid=${sanitize(cid)}"
        result += "biz=${sanitize(biz)}"
        if (reqId != null) result += "reqId=${sanitize(reqId)}"
        result += "timestamp=$timestamp"
        if (body.isNotEmpty()) result += "body=$body"
        return result.joinToString(prefix = "ClientMessage{", separator = ", ", postfix = "}")
    }

    /**
     * unknownFields carries over by default, so a copy still re-encodes any fields this class does
     * not recognise.
     */
    fun copy(
        type: ClientMsgType = this.type,
        cid: String = this.cid,
        biz: String = this.biz,
        reqId: String? = this.reqId,
        timestamp: Long = this.timestamp,
        body: List<ClientBody> = this.body,
        unknownFields: ByteString = this.unknownFields,
    ): ClientMessage = ClientMessage(type, cid, biz, reqId, timestamp, body, unknownFields)

    /**
     * The value is the number sent on the wire. CHAT (0) is the proto3 default, and the message
     * adapter therefore omits it.
     */
    enum class ClientMsgType(override val value: Int) : WireEnum {
        CHAT(0),
        CONFIRM(1),
        HEARTBEAT(2),
        CUSTOM(3),
        ;

        companion object {
            /**
             * CHAT is given as the identity value for proto3.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ClientMsgType> = object : EnumAdapter<ClientMsgType>(
                ClientMsgType::class,
                Syntax.PROTO_3,
                CHAT
            ) {
                override fun fromValue(value: Int): ClientMsgType? = ClientMsgType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): ClientMsgType? = when (value) {
                0 -> CHAT
                1 -> CONFIRM
                2 -> HEARTBEAT
                3 -> CUSTOM
                else -> null
            }
        }
    }

    companion object {
        /**
         * Length-delimited, so when nested inside another message the output of encodedSize
         * becomes the length prefix.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ClientMessage> = object : ProtoAdapter<ClientMessage>(
            FieldEncoding.LENGTH_DELIMITED, 
            ClientMessage::class, 
            "type.googleapis.com/protobuf.ClientMessage", 
            Syntax.PROTO_3, 
            null, 
            "outgoing.proto"
        ) {
            // The skip conditions must match encode exactly, or length prefixes would disagree
            // with the bytes actually written.
            override fun encodedSize(value: ClientMessage): Int {
                var size = value.unknownFields.size
                if (value.type != ClientMsgType.CHAT) size += ClientMsgType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.cid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cid)
                if (value.biz != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.biz)
                // No check is made here because encodedSizeWithTag returns 0 for null. Unlike cid,
                // an empty-string reqId is still counted and written.
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.reqId)
                if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.timestamp)
                size += ClientBody.ADAPTER.asRepeated().encodedSizeWithTag(6, value.body)
                return size
            }

            // Known fields are written in ascending tag order, with the preserved unknown bytes
            // last.
            override fun encode(writer: ProtoWriter, value: ClientMessage) {
                if (value.type != ClientMsgType.CHAT) ClientMsgType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cid)
                if (value.biz != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.biz)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reqId)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timestamp)
                ClientBody.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.body)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so the steps run in the
            // reverse order of the forward encode to give the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: ClientMessage) {
                writer.writeBytes(value.unknownFields)
                ClientBody.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.body)
                if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reqId)
                if (value.biz != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.biz)
                if (value.cid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cid)
                if (value.type != ClientMsgType.CHAT) ClientMsgType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            // Each local starts at its default, so a field missing from the input keeps that
            // default. A scalar tag seen twice keeps the last value, while tag 6 appends.
            override fun decode(reader: ProtoReader): ClientMessage {
                var type: ClientMessage.ClientMsgType = ClientMsgType.CHAT
                var cid: String = ""
                var biz: String = ""
                var reqId: String? = null
                var timestamp: Long = 0L
                val body: MutableList<ClientBody> = mutableListOf()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> try {
                            type = ClientMsgType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An unrecognised enum number leaves type unchanged and is stored as
                            // an unknown varint. Re-encoding therefore writes it back instead of
                            // dropping it.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> cid = ProtoAdapter.STRING.decode(reader)
                        3 -> biz = ProtoAdapter.STRING.decode(reader)
                        4 -> reqId = ProtoAdapter.STRING.decode(reader)
                        5 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        6 -> body.add(ClientBody.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable body list is safe to pass because the constructor stores its own
                // copy.
                return ClientMessage(
                    type = type,
                    cid = cid,
                    biz = biz,
                    reqId = reqId,
                    timestamp = timestamp,
                    body = body,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // unknownFields is dropped and each body element is redacted through ClientBody's
            // adapter. type, cid, biz, reqId and timestamp are returned unchanged.
            override fun redact(value: ClientMessage): ClientMessage = value.copy(
                body = value.body.redactElements(ClientBody.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Gives Java serialization a fixed version number for this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
