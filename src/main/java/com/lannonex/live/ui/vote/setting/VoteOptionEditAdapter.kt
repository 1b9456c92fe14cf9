/*
 * Edits vote option texts as a list of EditText rows, plus an add row with item type -1. The list
 * starts with two empty options and is capped at 10. A text watcher attached to each new holder
 * finds its item through a position tag, writes the trimmed text back into it, and fires
 * dataChangedCallback. After an add, every row gets a payload refresh that updates delete-icon
 * visibility and focuses the new row.
 */
package com.lannonex.live.ui.vote.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.adapter.common.edit.BaseAddEditListAdapter
import com.lannonex.live.R
import com.lannonex.utils.ktx.getString2
import logging.Loggable

class VoteOptionEditAdapter : BaseAddEditListAdapter<VoteOptionEditAdapter.VoteOptionItem, BaseViewHolder>(), Loggable {
    companion object {
        /**
         * The key for the adapter position stored on each EditText, which the watcher reads to
         * locate its item.
         */
        const val EDIT_OPTION_TAG = 198101111
        /**
         * The key for the text as it was before the latest edit.
         */
        const val LAST_TEXT_TAG = 1982329101
        private const val FLAG_REFRESH_PAYLOAD = 1
    }

    private val editItemType = 0
    /**
     * Filled with the 1-based position, so the row at position 0 shows the hint for option 1.
     */
    private val hintFormat = R.string.live_vote_options_input_hint_format.getString2()

    /**
     * The position of a just-added row that should take focus the next time it is bound. It is
     * cleared once focused.
     */
    private var focusPosition: Int? = null

    /**
     * Fired after each text edit and each removal.
     */
    var dataChangedCallback: (() -> Unit)? = null

    init {
        addItemType(editItemType, R.layout.live_vote_item_edit_options)
        addItemType(-1, R.layout.live_vote_item_edit_options_add)
        addChildClickViewIds(R.id.ic_del)
        // Two blank options form the starting list.
        setDataList(listOf(VoteOptionItem(), VoteOptionItem()))
        setAddEnabled(true)
    }

    override fun onItemAdded() {
        super.onItemAdded()
        // The new row is focused only once the count exceeds 2. For example, adding a third option
        // gives a count of 3, so focusPosition becomes 2.
        focusPosition = if (getDataCount() > 2) getDataCount() - 1 else null
        // A payload refresh of every row avoids a full rebind. Delete icons reappear once the
        // count leaves 2, and typed text is not reset.
        notifyItemRangeChanged(0, itemCount, FLAG_REFRESH_PAYLOAD)
    }

    override fun onItemRemoved() {
        super.onItemRemoved()
        dataChangedCallback?.invoke()
    }

    override fun convert(helper: BaseViewHolder, item: VoteOptionItem) {
        if (helper.itemViewType == editItemType) {
            requestFocusIfNew(helper)
            updateDeleteVisibility(helper, item)
            val editText = helper.getView<EditText>(R.id.et_content)
            // The tag is rewritten on every bind because holders are recycled and their positions
            // change.
            editText.setTag(EDIT_OPTION_TAG, helper.absoluteAdapterPosition)
            editText.hint = hintFormat.format(helper.absoluteAdapterPosition + 1)
            // Equal text skips setText, which would fire the watcher again and move the cursor.
            if (editText.text.trim().toString() != item.text) {
                editText.setText(item.text)
            }
            // The row at the last adapter position hides its divider.
            helper.getView<View>(R.id.v_line).visibility =
                if (helper.absoluteAdapterPosition == itemCount - 1) View.GONE else View.VISIBLE
        }
    }


    override fun convert(helper: BaseViewHolder, item: VoteOptionItem, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        payloads.forEach {
            when (it) {
                FLAG_REFRESH_PAYLOAD -> {
                    updateDeleteVisibility(helper, item)
                    requestFocusIfNew(helper)
                }
            }
        }
    }

    private fun updateDeleteVisibility(helper: BaseViewHolder, item: VoteOptionItem?) {
        if (helper.itemViewType == editItemType) {
            // While two or fewer options exist, delete icons stay hidden, so the list cannot drop
            // below two through them.
            helper.setGone(R.id.ic_del, getDataCount() <= 2)
        }
    }

    /**
     * Open so the add-row item can subclass it. Type 0 matches editItemType.
     */
    open class VoteOptionItem : MultiItemEntity {
        var text: String? = null

        override val itemType: Int
            get() = 0
    }

    // 只是用于展示添加按钮的item
    class AddVoteOptionItem : VoteOptionItem() {

        override val itemType: Int
            get() = -1
    }

    /**
     * onCreateDefViewHolder passes the same EditText as both tagView and editView.
     */
    class VoteOptionTextWatcher(
        private val tagView: EditText,
        private val editView: EditText,
        private val adapter: VoteOptionEditAdapter
    ) :
        TextWatcher {
        var ignoreChanges: Boolean = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            tagView.setTag(LAST_TEXT_TAG, s?.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (ignoreChanges) {
                return
            }
            s?.length

            val index = editView.getTag(EDIT_OPTION_TAG) as? Int
            // A missing tag is passed as -1 to getItemOrNull.
            adapter.getItemOrNull(index ?: -1)?.text = editView.text.trim().toString()

            adapter.dataChangedCallback?.invoke()
            ignoreChanges = false
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        // The watcher is attached once per holder at creation rather than in convert, so recycled
        // rows do not collect extra watchers.
        if (viewType == editItemType) {
            var editText = holder.getView<EditText>(R.id.et_content)
            var watcher = VoteOptionTextWatcher(editText, editText, this)
            editText.addTextChangedListener(watcher)
        }
        return holder
    }

    private fun requestFocusIfNew(helper: BaseViewHolder) {
        val position = focusPosition
        val adapterPosition = helper.absoluteAdapterPosition
        // Only the row at the stored position takes focus. Clearing the position afterwards stops
        // later binds from taking focus again.
        if (position != null && position == adapterPosition) {
            val editText = helper.getViewOrNull<EditText>(R.id.et_content)
            editText?.requestFocus()
            focusPosition = null
        }
    }

    /**
     * The cap of 10 options.
     */
    override fun getMaxCount() = 10
    /**
     * The add row is an AddVoteOptionItem, whose type -1 selects the add layout.
     */
    override fun createAddItem(): VoteOptionItem = AddVoteOptionItem()
}
