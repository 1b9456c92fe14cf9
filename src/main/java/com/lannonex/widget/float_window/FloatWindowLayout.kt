package com.lannonex.widget.float_window

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lannonex.core.component.ClearableComponent

/**
 * A column of float windows: shows up to [maxCount] entries at once, each in the item view the
 * [Adapter] makes for its view type, and queues the rest until a shown view [remove]s itself. An
 * entry that a shown view (or the last queued entry) can take in is merged instead of queued.
 */
open class FloatWindowLayout : LinearLayout, FloatWindow, ClearableComponent {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    init {
        orientation = VERTICAL
    }

    /** How many entries show at once. */
    var maxCount: Int = 1

    /** Where removed item views wait to be shown again; none keeps no views. */
    var recycler: SimpleRecycler? = null

    private var adapter: Adapter? = null

    /** true: a new view goes below the shown ones; false: above them. */
    private var appendMode = false

    private val pending = ArrayDeque<FloatWindowBase>()

    private val shown = mutableListOf<Pair<FloatWindowView, Int>>()

    fun setAppendMode(append: Boolean) {
        appendMode = append
    }

    fun setAdapter(adapter: Adapter?) {
        this.adapter = adapter
        showNext()
    }

    fun enqueueItem(item: FloatWindowBase) {
        if (item is FloatWindowItem) {
            if (shown.any { it.first.combine(item) }) return
            if ((pending.lastOrNull() as? FloatWindowItem)?.tryMerge(item) == true) return
        }
        pending.addLast(item)
        showNext()
    }

    private fun showNext() {
        val adapter = adapter ?: return
        while (shown.size < maxCount && pending.isNotEmpty()) {
            val item = pending.removeFirst()
            val type = item.getItemViewType()
            val view = recycler?.get(type) ?: adapter.createItemView(context, type) ?: continue
            shown += view to type
            if (appendMode) addView(view.getView()) else addView(view.getView(), 0)
            view.show(this, item)
        }
    }

    override fun remove(view: FloatWindowView) {
        val entry = shown.firstOrNull { it.first === view } ?: return
        shown.remove(entry)
        removeView(view.getView())
        view.release()
        recycler?.put(entry.second, view)
        showNext()
    }

    override fun onCleared() {
        pending.clear()
        shown.forEach { it.first.onCleared() }
        shown.clear()
        removeAllViews()
        recycler?.clear()
    }

    /** Makes the item view of a view type; null: entries of that type are not shown. */
    abstract class Adapter {
        abstract fun createItemView(context: Context, itemViewType: Int): FloatWindowView?
    }
}
