/*
 * Backs an editable list of vote options followed by an add row, capped at 4 through getMaxCount.
 * Each edit row's EditText gets one TextWatcher when its holder is created, and convert tags the
 * field with its current adapter position so the watcher writes typed text into the matching
 * OptionItem and fires changeCallback. After an option is added, focusPosition marks the new last
 * row and a REFRESH_PAYLOAD pass over every row updates the delete icons. The row whose position
 * matches focusPosition then takes focus once.
 */
package com.lannonex.moment.ui.release.vote

import android.text.Editable
import com.lannonex.utils.ktx.getString2
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.adapter.common.edit.BaseAddEditListAdapter
import com.lannonex.moment.R
import logging.Loggable

internal class VoteOptionAdapter :
    BaseAddEditListAdapter<VoteOptionAdapter.OptionItem, BaseViewHolder>(), Loggable {

    companion object {
        private const val ITEM_TYPE_ADD_OPTION = -1
        private const val REFRESH_PAYLOAD = 1

        private const val TAG_OPTION_POSITION = 198101111
        private const val TAG_DEFAULT_TEXT = 1982329101
    }

    private val inputHint = getString2(R.string.moment_vote_item_input_hint)
    /**
     * Stays 0, which is the itemType every plain OptionItem reports, so edit rows register and
     * match on this value.
     */
    private var editItemType = 0

    var focusEnabled = true
    var changeCallback: (() -> Unit)? = null

    /**
     * Holds a one-shot target. It is cleared by requestFocusIfNeeded once the matching row has
     * focused.
     */
    private var focusPosition: Int? = null

    init {
        addItemType(editItemType, R.layout.moment_vote_setting_item_options_edit)
        addItemType(ITEM_TYPE_ADD_OPTION, R.layout.moment_vote_setting_item_options_add)
        addChildClickViewIds(R.id.ic_del)

        setAddEnabled(true)
    }

    // 新增选项后让最后一个选项获取焦点, 并刷新删除图标
    override fun onItemAdded() {
        super.onItemAdded()
        if (focusEnabled) {
            // Focus moves to the last option only when there are more than 2 options. For example,
            // 3 options give index 2, while 2 or fewer give null.
            focusPosition = if (getDataCount() > 2) getDataCount() - 1 else null
            // Refreshes the whole range with a payload rather than a full rebind, so every row
            // re-checks its delete icon, and only the row matching focusPosition requests focus.
            notifyItemRangeChanged(0, getItemCount(), REFRESH_PAYLOAD)
        }
    }

    override fun onItemRemoved() {
        super.onItemRemoved()
        changeCallback?.invoke()
    }

    override fun createAddItem(): OptionItem = AddOptionItem()

    override fun getMaxCount() = 4

    override fun convert(holder: BaseViewHolder, item: OptionItem) {
        when (holder.itemViewType) {
            editItemType -> {
                requestFocusIfNeeded(holder)
                refreshDeleteVisibility(holder, item)
                holder.getView<EditText>(R.id.et_content).apply {
                    // 设置位序号
                    setTag(TAG_OPTION_POSITION, holder.absoluteAdapterPosition)
                    // 设置提示文本
                    hint = String.format(inputHint, holder.absoluteAdapterPosition + 1)
                    // 显示选项内容
                    val text = text
                    // Calls setText only when the stored content differs from the trimmed text on
                    // screen. A field whose text matches the content, ignoring surrounding spaces,
                    // is left as typed, with its cursor in place.
                    if (text.trim().toString() != item.content) {
                        setText(item.content)
                    }
                }
                // 显示分割线
                val visible = holder.absoluteAdapterPosition != itemCount - 1
                holder.getView<View>(R.id.v_line).visibility =
                    if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: OptionItem, payloads: List<Any>) {
        // The base binding runs first. The extra work then applies only to REFRESH_PAYLOAD
        // entries.
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            if (payload == REFRESH_PAYLOAD) {
                refreshDeleteVisibility(holder, item)
                requestFocusIfNeeded(holder)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            editItemType -> {
                holder.getView<EditText>(R.id.et_content).apply {
                    addTextChangedListener(object : TextWatcher {
                        var updating = false

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            // Keeps the text from before the edit under a separate tag on the
                            // field.
                            setTag(TAG_DEFAULT_TEXT, s?.toString())
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            if (updating) return
                            val length = s?.length
                            val option = getTag(TAG_OPTION_POSITION)
                            // A missing or non-Int tag falls back to -1, which matches no item, so
                            // no option content is written.
                            val index = if (option is Int) {
                                option
                            } else {
                                -1
                            }
                            val item = getItemOrNull(index)
                            // Stores the trimmed text, so surrounding spaces never reach the
                            // option content.
                            item?.content = text.trim().toString()
                            changeCallback?.invoke()
                            updating = false
                        }
                    })
                }
            }
        }
        return holder
    }

    fun refreshDeleteVisibility(holder: BaseViewHolder, item: OptionItem) {
        when (holder.itemViewType) {
            editItemType -> {
                // 选项不多于2个时隐藏删除图标
                val hideDel = getDataCount() <= 2
                holder.setGone(R.id.ic_del, hideDel)
            }
        }
    }

    fun requestFocusIfNeeded(holder: BaseViewHolder) {
        val position = focusPosition
        if (position == null || (position != holder.absoluteAdapterPosition)) {
            return
        }
        val editText = holder.getViewOrNull<EditText>(R.id.et_content)
        editText?.requestFocus()
        logD("requestFocusIfNeed() text:${editText?.text}")
        // Puts the cursor after the last character of the existing text.
        editText?.setSelection(editText.text.length)
        focusPosition = null
    }

    /**
     * The base type defaults to itemType 0, so it is bound as an edit row. AddOptionItem overrides
     * this to -1 for the add row.
     */
    open class OptionItem : MultiItemEntity {
        override val itemType: Int
            get() = 0

        // 选项内容
        var content: String? = null
    }

    class AddOptionItem : OptionItem() {
        override val itemType: Int
            get() = ITEM_TYPE_ADD_OPTION
    }

}
