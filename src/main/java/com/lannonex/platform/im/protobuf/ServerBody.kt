/*
 * Models one proto3 message with thirteen scalar fields and holds the Wire adapter that turns it
 * into protobuf bytes and back. encode and encodedSize turn an instance into tagged fields. decode
 * builds a new instance from a ProtoReader. copy, redact, equals, hashCode and toString work on
 * the read-only properties. Tags that decode does not know are kept in unknownFields and written
 * back by every encoder, so a message can pass through here without losing data, and encodedSize
 * must apply the same skip rules as both encode methods or the reported size will not match the
 * bytes written.
 */
package com.lannonex.platform.im.protobuf

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

import okio.ByteString

/**
 * Tags 1 and 2 use OMIT_IDENTITY with non-null defaults, so 0 and "" cannot be told apart from a
 * missing field. Tags 3 to 13 are nullable, so null marks absence, while an explicit "" or 0 is
 * still encoded and comes back as a value. unknownFields holds the raw bytes of tags outside 1 to
 * 13 and is handed to the Message base class.
 */
class ServerBody(
    @field:WireField(
        tag   = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY
    )
    val type: kotlin.Int = 0,
    @field:WireField(
        tag   = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY
    )
    val sid: kotlin.String = "",
    @field:WireField(
        tag   = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val code: kotlin.String? = null,
    @field:WireField(
        tag   = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val msgType: kotlin.String? = null,
    @field:WireField(
        tag   = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val msg: kotlin.String? = null,
    @field:WireField(
        tag   = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val cid: kotlin.String? = null,
    @field:WireField(
        tag   = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val sub: kotlin.String? = null,
    @field:WireField(
        tag   = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val fromId: kotlin.String? = null,
    @field:WireField(
        tag   = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val toId: kotlin.String? = null,
    @field:WireField(
        tag   = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val gid: kotlin.String? = null,
    @field:WireField(
        tag   = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val timestamp: kotlin.Long? = null,
    @field:WireField(
        tag   = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    val content: ByteString? = null,
    @field:WireField(
        tag   = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val source: kotlin.String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ServerBody, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ServerBody> = object : ProtoAdapter<ServerBody>(
            FieldEncoding.LENGTH_DELIMITED, 
            ServerBody::class, 
            "type.googleapis.com/protobuf.ServerBody", 
            Syntax.PROTO_3, 
            null, 
            "incoming.proto"
        ) {
            // Starts from the size of the unknown bytes and adds each field's tagged size under
            // the same conditions encode uses; for example type=0 with sid="" adds nothing for
            // tags 1 and 2. The nullable fields are passed without a guard, leaving Wire to count
            // no bytes for a null value.
            override fun encodedSize(value: ServerBody): kotlin.Int {
                var size = value.unknownFields.size
                if (value.type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
                if (value.sid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.msgType)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.cid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.sub)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.fromId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.toId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.gid)
                size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.timestamp)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(12, value.content)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.source)
                return size
            }

            // Writes fields in ascending tag order and appends unknownFields last, so unrecognised
            // tags keep their bytes but end up after the known fields.
            override fun encode(writer: ProtoWriter, value: ServerBody) {
                if (value.type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.code)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msgType)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cid)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sub)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.fromId)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.toId)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.gid)
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.timestamp)
                ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.content)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.source)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backward, so this method writes in
            // the opposite order to the forward encode: unknownFields first, then tags 13 down to
            // 1. The finished bytes then start with tag 1 and end with the unknown fields, the
            // same layout the forward encode produces.
            override fun encode(writer: ReverseProtoWriter, value: ServerBody) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.source)
                ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.content)
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.timestamp)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.gid)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.toId)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.fromId)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sub)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cid)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msgType)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.code)
                if (value.sid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
                if (value.type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type)
            }

            // The locals start at the constructor's defaults, so any tag missing from the input
            // leaves type=0, sid="" and every other field null. forEachTag reads tags in input
            // order and returns the collected unknown bytes when the message ends.
            override fun decode(reader: ProtoReader): ServerBody {
                var type: kotlin.Int = 0
                var sid: kotlin.String = ""
                var code: kotlin.String? = null
                var msgType: kotlin.String? = null
                var msg: kotlin.String? = null
                var cid: kotlin.String? = null
                var sub: kotlin.String? = null
                var fromId: kotlin.String? = null
                var toId: kotlin.String? = null
                var gid: kotlin.String? = null
                var timestamp: kotlin.Long? = null
                var content: ByteString? = null
                var source: kotlin.String? = null
                // Tags outside 1 to 13 go to readUnknownField, which keeps them for the ByteString
                // returned here.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch assigns rather than merges, so when a tag repeats the later
                        // value wins; two tag 5 entries "a" then "b" leave msg="b".
                        1 -> type = ProtoAdapter.INT32.decode(reader)
                        2 -> sid = ProtoAdapter.STRING.decode(reader)
                        3 -> code = ProtoAdapter.STRING.decode(reader)
                        4 -> msgType = ProtoAdapter.STRING.decode(reader)
                        5 -> msg = ProtoAdapter.STRING.decode(reader)
                        6 -> cid = ProtoAdapter.STRING.decode(reader)
                        7 -> sub = ProtoAdapter.STRING.decode(reader)
                        8 -> fromId = ProtoAdapter.STRING.decode(reader)
                        9 -> toId = ProtoAdapter.STRING.decode(reader)
                        10 -> gid = ProtoAdapter.STRING.decode(reader)
                        11 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        12 -> content = ProtoAdapter.BYTES.decode(reader)
                        13 -> source = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The instance is built only after all input is read, because its properties are
                // read-only and tags may arrive in any order.
                return ServerBody(
                    type = type,
                    sid = sid,
                    code = code,
                    msgType = msgType,
                    msg = msg,
                    cid = cid,
                    sub = sub,
                    fromId = fromId,
                    toId = toId,
                    gid = gid,
                    timestamp = timestamp,
                    content = content,
                    source = source,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes; every declared field, content and the identifiers
            // included, is kept as is because no WireField here is marked redacted.
            override fun redact(value: ServerBody): ServerBody = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of ServerBody instances.
         */
        private const val serialVersionUID: kotlin.Long = 0L
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    // Always throws; the HIDDEN deprecation keeps it out of Kotlin sources, where changed
    // instances come from copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks identity, then unknownFields, then each property in tag order, and returns false at
    // the first mismatch. content is compared by its bytes, so two decodes of the same input are
    // equal.
    override fun equals(other: Any?): kotlin.Boolean {
        if (other === this) return true
        if (other !is ServerBody) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (sid != other.sid) return false
        if (code != other.code) return false
        if (msgType != other.msgType) return false
        if (msg != other.msg) return false
        if (cid != other.cid) return false
        if (sub != other.sub) return false
        if (fromId != other.fromId) return false
        if (toId != other.toId) return false
        if (gid != other.gid) return false
        if (timestamp != other.timestamp) return false
        if (content != other.content) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Cached in the inherited Message.hashCode field
        var result = super.hashCode
        // The base class field stays 0 until a hash is stored, so 0 means not yet computed. A hash
        // that really comes out as 0 is recomputed on every call, with the same result, because
        // the properties never change.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next property's hash, and Int overflow wraps
            // around; a running value of 1 with type=2 gives 39. Null properties use Kotlin's
            // nullable hashCode, which is 0, so a null and an empty string add the same amount at
            // their step.
            result = result * 37 + type.hashCode()
            result = result * 37 + sid.hashCode()
            result = result * 37 + code.hashCode()
            result = result * 37 + msgType.hashCode()
            result = result * 37 + msg.hashCode()
            result = result * 37 + cid.hashCode()
            result = result * 37 + sub.hashCode()
            result = result * 37 + fromId.hashCode()
            result = result * 37 + toId.hashCode()
            result = result * 37 + gid.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + source.hashCode()
            super.hashCode = result
        }
        return result
    }

    // type and sid are always listed, even at their defaults, while nullable fields appear only
    // when non-null. String values pass through Wire's sanitize, and content prints through
    // ByteString's own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        result += """sid=${sanitize(sid)}"""
        if (code != null) result += """code=${sanitize(code)}"""
        if (msgType != null) result += """msgType=${sanitize(msgType)}"""
        if (msg != null) result += """msg=${sanitize(msg)}"""
        if (cid != null) result += """cid=${sanitize(cid)}"""
        if (sub != null) result += """sub=${sanitize(sub)}"""
        if (fromId != null) result += """fromId=${sanitize(fromId)}"""
        if (toId != null) result += """toId=${sanitize(toId)}"""
        if (gid != null) result += """gid=${sanitize(gid)}"""
        if (timestamp != null) result += """timestamp=$timestamp"""
        if (content != null) result += """content=$content"""
        if (source != null) result += """source=${sanitize(source)}"""
        return result.joinToString(prefix = "ServerBody{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(msg = "x") changes only msg and keeps
    // the unknown bytes, as redact relies on when it overrides just unknownFields.
    fun copy(
        type: kotlin.Int = this.type,
        sid: kotlin.String = this.sid,
        code: kotlin.String? = this.code,
        msgType: kotlin.String? = this.msgType,
        msg: kotlin.String? = this.msg,
        cid: kotlin.String? = this.cid,
        sub: kotlin.String? = this.sub,
        fromId: kotlin.String? = this.fromId,
        toId: kotlin.String? = this.toId,
        gid: kotlin.String? = this.gid,
        timestamp: kotlin.Long? = this.timestamp,
        content: ByteString? = this.content,
        source: kotlin.String? = this.source,
        unknownFields: ByteString = this.unknownFields
    ): ServerBody = ServerBody(type, sid, code, msgType, msg, cid, sub, fromId, toId, gid, timestamp, content,
        source, unknownFields)
}
