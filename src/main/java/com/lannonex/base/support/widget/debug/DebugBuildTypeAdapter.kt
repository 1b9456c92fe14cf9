/*
 * Lists the build environments from DebugBuildConfig, marks the current one and ends with a footer
 * for creating a new one. Tapping a row makes it current, stores the im_debug_set flag for its
 * type and redraws the list. Tapping the name of an OTHER-type row opens that row for editing.
 * After a save, the edit dialogs reload the list and the selection from DebugBuildConfig.
 */
package com.lannonex.base.support.widget.debug

import android.content.Context
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.support.helper.debug.BuildType
import com.lannonex.utils.ktx.getDrawable
import com.lannonex.utils.store.MMKVStore
import app.recycler.ListenerBaseAdapter
import app.debug.DebugBuildConfig
import app.debug.DebugBuildConfig.BuildData

/**
 * 编译类型列表
 *
 */
internal class DebugBuildTypeAdapter(context: Context) : ListenerBaseAdapter<BuildData, BaseViewHolder>(R.layout.base_item_debug_tool_build) {

    /**
     * Compared with each item in convert to place the check mark; null marks no row.
     */
    var selectedBuild: BuildData? = null

    init {
        loadBuilds()
        addCreateFooter(context)

        setItemClickListener { _, _, pos ->
            getItem(pos).also {
                DebugBuildConfig.setCurrentBuild(it)
                selectedBuild = it
                // Rebinds every row so the mark moves off the old selection.
                notifyDataSetChanged()

                if (selectedBuild?.type == BuildType.RELEASE.name || selectedBuild?.type == BuildType.PRE.name) {
                    MMKVStore.put("im_debug_set", false)
                } else {
                    MMKVStore.put("im_debug_set", true)
                }
            }
        }

        addChildClickViewIds(R.id.tv_name)

        setItemChildClickListener { _, view, position ->
            val item = getItem(position)
            // Only OTHER builds can be edited, and convert shows the edit icon on exactly those
            // names.
            if (view.id == R.id.tv_name && item.type == BuildType.OTHER.name) {
                showBuildEditDialog(getItem(position), false)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BuildData) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_url, item.apiUrl)
        holder.setText(R.id.tv_h5_url, item.webUrl)
        item.run {
            holder.getView<View>(R.id.iv_selected).visibility =
                if (selectedBuild == item) View.VISIBLE else View.GONE
            val nameTextView = holder.getView<TextView>(R.id.tv_name)
            val drawable = when (type) {
                BuildType.OTHER.name -> context.getDrawable(R.drawable.base_ic_debug_edit)
                else -> null
            }
            nameTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    private fun addCreateFooter(ctx: Context) {
        val textView = TextView(ctx)
        textView.text = "新建环境配置"
        textView.textSize = 14f
        textView.setPadding(15.dp, 15.dp, 15.dp, 15.dp)
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(ctx.getColor(R.color.base_color_8D8D8E))
        // The footer opens the editor in create mode with selectedBuild as the prefill, debounced
        // to 800 ms.
        textView.setOnClickListener(DebouncedEditClickListener(800,textView, this@DebugBuildTypeAdapter))
        addFooterView(textView)
    }

    /**
     * Refills the list and the selection from DebugBuildConfig. It runs at start and after every
     * saved edit.
     */
    private fun loadBuilds() {
        selectedBuild = DebugBuildConfig.getCurrentBuild()
        setList(DebugBuildConfig.getBuildList())
    }

    fun showBuildEditDialog(buildData: BuildData?, isCreateMode: Boolean) {
        DebugBuildConfigEditDialog( context, buildData, isCreateMode)
            .apply {
                // After a save, the stored list and current build are read again, which picks up
                // new entries and changed URLs.
                confirmCallback = {
                    loadBuilds()
                }
            }
            .show()
    }
}
