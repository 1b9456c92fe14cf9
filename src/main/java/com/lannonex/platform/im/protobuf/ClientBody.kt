/*
 * Wire proto3 message for the client's general-purpose IM envelope: an int type, four optional
 * strings and optional raw content bytes. Instances are immutable and copy builds changed ones.
 * The companion ADAPTER sizes, encodes, decodes and redacts them, so encodedSize, both encode
 * methods and decode must agree on every tag. Unknown tags read while decoding are kept in
 * unknownFields and written back on encode, so fields this class does not declare survive a round
 * trip.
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
 * 客户端通用消息格式
 */
public class ClientBody(
  /**
   * 类型
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val type: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val sub: String? = null,
  /**
   * 接收方
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val toId: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val sid: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val msgType: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  public val content: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientBody, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    type: Int = this.type,
    sub: String? = this.sub,
    toId: String? = this.toId,
    sid: String? = this.sid,
    msgType: String? = this.msgType,
    content: ByteString? = this.content,
    unknownFields: ByteString = this.unknownFields,
  ): ClientBody = ClientBody(type, sub, toId, sid, msgType, content, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientBody) return false
    // unknownFields take part in equality, so two messages with identical declared fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (sub != other.sub) return false
    if (toId != other.toId) return false
    if (sid != other.sid) return false
    if (msgType != other.msgType) return false
    if (content != other.content) return false
    return true
  }

  override fun hashCode(): Int {
    // The superclass field caches the hash, and 0 means not yet computed. A hash that really comes
    // out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type
      result = result * 37 + (sub?.hashCode() ?: 0)
      result = result * 37 + (toId?.hashCode() ?: 0)
      result = result * 37 + (sid?.hashCode() ?: 0)
      result = result * 37 + (msgType?.hashCode() ?: 0)
      result = result * 37 + (content?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // type is always printed. Other fields appear only when non-null, and string fields are passed
    // through sanitize first.
    result += "type=$type"
    if (sub != null) result += """sub=${sanitize(sub)}"""
    if (toId != null) result += """toId=${sanitize(toId)}"""
    if (sid != null) result += """sid=${sanitize(sid)}"""
    if (msgType != null) result += """msgType=${sanitize(msgType)}"""
    if (content != null) result += """content=$content"""
    return result.joinToString(prefix = "ClientBody{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientBody> = object : ProtoAdapter<ClientBody>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientBody::class, 
      "type.googleapis.com/protobuf.ClientBody", 
      Syntax.PROTO_3, 
      null, 
      "outgoing.proto"
    ) {
      override fun encodedSize(`value`: ClientBody): Int {
        var size = value.unknownFields.size
        // A type of 0 is the proto3 default and is omitted to match OMIT_IDENTITY; null strings
        // and bytes add nothing in Wire's encodedSizeWithTag.
        if (value.type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sub)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.toId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.msgType)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.content)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ClientBody) {
        // Fields are written in ascending tag order and followed by the retained unknown bytes;
        // the sizes must match encodedSize.
        if (value.type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sub)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.toId)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sid)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msgType)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.content)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ClientBody) {
        // The reverse writer prepends, so fields are written from last to first; this yields the
        // same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.content)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msgType)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.toId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sub)
        if (value.type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): ClientBody {
        // Locals start at the constructor defaults, so absent tags decode to 0 or null; if a tag
        // repeats, the last value wins.
        var type: Int = 0
        var sub: String? = null
        var toId: String? = null
        var sid: String? = null
        var msgType: String? = null
        var content: ByteString? = null
        // forEachTag returns the bytes collected by readUnknownField for tags outside 1 to 6.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.INT32.decode(reader)
            2 -> sub = ProtoAdapter.STRING.decode(reader)
            3 -> toId = ProtoAdapter.STRING.decode(reader)
            4 -> sid = ProtoAdapter.STRING.decode(reader)
            5 -> msgType = ProtoAdapter.STRING.decode(reader)
            6 -> content = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientBody(
          type = type,
          sub = sub,
          toId = toId,
          sid = sid,
          msgType = msgType,
          content = content,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields; every declared field, content included, is kept.
      override fun redact(`value`: ClientBody): ClientBody = value.copy(
        unknownFields = ByteString.EMPTY)
    }

    /**
     * Fixed serialization id for the class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
