/*
 * Stores chat input drafts as a single parcelable map under one MMKV key, and each entry's key
 * combines the chat target with the current user. The first getDraft or putDraft call in a process
 * replaces the stored map with an empty one, so drafts do not outlive a restart. Both calls decode
 * the whole map, and putDraft re-encodes the whole map.
 */
package com.lannonex.message.ui.chat.single

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lannonex.base.service.user.UserHelper
import com.lannonex.utils.store.MMKVStore
import logging.Loggable

class InputDraftManager : Loggable {
    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and the wipe happens once per
         * process, not once per manager.
         */
        private var clearPending = true
    }

    // Stored drafts are wiped once per process, before the first read or write.
    private suspend fun clearDraftOnce() {
        if (clearPending) {
            clearPending = false
            clearDraft()
        }
    }

    @Keep
    data class DraftRecord(val list: HashMap<String, String>) : Parcelable {

        /**
         * Writes the count first, then alternating key and value strings; createFromParcel reads
         * them back in that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(list.size)
            list.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DraftRecord> {
                override fun createFromParcel(source: Parcel): DraftRecord {
                    val list = HashMap<String, String>()
                    // A null key or value read back becomes "" rather than dropping the entry.
                    repeat(source.readInt()) { list[source.readString() ?: ""] = source.readString() ?: "" }
                    return DraftRecord(list)
                }

                override fun newArray(size: Int): Array<DraftRecord?> = arrayOfNulls(size)
            }
        }
    }

    private suspend fun clearDraft() {
        logD("clearDraft()")
        val draftRecord = DraftRecord(HashMap())
        MMKVStore.getMMKV(null)?.encode("key_chat_input_draft", draftRecord)
    }

    suspend fun getDraft(targetId: String): String? {
        logD("getDraft() targetId:$targetId")
        clearDraftOnce()
        // A missing record or an unavailable store gives null, the same as a chat with no draft.
        val record = MMKVStore.getMMKV(null)?.decodeParcelable("key_chat_input_draft", DraftRecord::class.java)
            ?: return null
        return record.list[draftKey(targetId)]
            .also { logD("getDraft() content:$it") }
    }

    private fun draftKey(targetId: String): String {
        // For example, target "abc" and user id 42 give "abc#42", so accounts on one device keep
        // separate drafts.
        return "$targetId#${UserHelper.userId}"
    }

    suspend fun putDraft(targetId: String, content: String) {
        logD("putDraft() targetId:$targetId ,content:$content")
        clearDraftOnce()
        val record = MMKVStore.getMMKV(null)?.decodeParcelable("key_chat_input_draft", DraftRecord::class.java) ?: DraftRecord(HashMap())
        // Unchanged content skips the re-encode of the whole map.
        if (record.list[draftKey(targetId)] == content) {
            return
        }
        // Empty content is stored as an entry rather than removing the key.
        record.list[draftKey(targetId)] = content
        MMKVStore.getMMKV(null)?.encode("key_chat_input_draft", record)
    }
}
