/*
 * Holds a session's member ids as an immutable proto3 message with one repeated string field, and
 * converts it to and from protobuf bytes through the companion ADAPTER. decode reads tags one at a
 * time, appends each tag-1 string in arrival order and keeps any other tag as unknown bytes.
 * encode and encodedSize then write those unknown bytes back after the known field.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

import okio.ByteString

class SessionMember(
    memberIdList: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SessionMember, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    /**
     * Duplicates and empty strings are kept as given; every element, even "", becomes its own
     * tag-1 entry when encoded.
     */
    val memberIdList: List<String> = immutableCopyOf("memberIdList", memberIdList)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionMember) return false
        // Unknown bytes count toward equality, so two messages with the same ids can still be
        // unequal if they were decoded from different input.
        if (unknownFields != other.unknownFields) return false
        if (memberIdList != other.memberIdList) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited slot, with 0 meaning not computed, so a result of 0
        // is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + memberIdList.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints as SessionMember{} with no field name.
        if (memberIdList.isNotEmpty()) result += """memberIdList=${sanitize(memberIdList)}"""
        return result.joinToString(prefix = "SessionMember{", separator = ", ", postfix = "}")
    }

    fun copy(memberIdList: List<String> = this.memberIdList, unknownFields: ByteString =
            this.unknownFields): SessionMember = SessionMember(memberIdList, unknownFields)

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SessionMember> = object : ProtoAdapter<SessionMember>(
            FieldEncoding.LENGTH_DELIMITED,
            SessionMember::class,
            "type.googleapis.com/protobuf.SessionMember",
            Syntax.PROTO_3,
            null,
            "session_members.proto"
        ) {
            // For example, ["ab", "c"] takes 7 bytes: each entry costs one key byte, one length
            // byte and its UTF-8 bytes, so 4 plus 3.
            override fun encodedSize(value: SessionMember): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.memberIdList)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SessionMember) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.memberIdList)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because the reverse writer emits backwards, leaving
            // them last in the output, as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: SessionMember) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.memberIdList)
            }

            override fun decode(reader: ProtoReader): SessionMember {
                val memberIdList = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> memberIdList.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SessionMember(
                    memberIdList = memberIdList,
                    unknownFields = unknownFields
                )
            }

            // Only unknown bytes are removed; member ids stay visible in the redacted copy.
            override fun redact(value: SessionMember): SessionMember = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
