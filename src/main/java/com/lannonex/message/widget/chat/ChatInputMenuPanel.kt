/*
 * Shows a three-column grid of menu icons in a chat input area and passes each tap, with its
 * position, to one click listener. The constructors inflate the layout. onFinishInflate then calls
 * the overridable initView, which installs a grid layout manager and a MenuAdapter before it hooks
 * item clicks. setMenuData later feeds items to whichever MenuAdapter is installed. The class, its
 * item type and its adapter are open, so subclasses can change the item layout or the setup steps.
 */
package com.lannonex.message.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.message.R
import com.lannonex.widget.input.InputContext
import com.lannonex.widget.input.Panel

open class ChatInputMenuPanel : FrameLayout, Panel {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_input_panel_menu, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_input_panel_menu, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_input_panel_menu, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        LayoutInflater.from(context).inflate(R.layout.message_view_chat_input_panel_menu, this)
    }

    /**
     * Looked up on first use; by then the constructors have already inflated the layout that
     * contains it.
     */
    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.recyclerView)
    }

    override fun getContentView(): View {
        return this
    }

    override fun getPanelType(): String {
        return "menu"
    }

    override fun bindInputLayout(inputLayout: InputContext) {

    }

    override fun onPanelVisibilityChanged(visible: Boolean) {

    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        initView()
    }

    /**
     * The adapter must be set before getMenuAdapter() is called, or the click hook is skipped; an
     * override that later calls setMenuAdapter again also loses this hook unless it adds its own.
     */
    open fun initView() {
        setMenuLayoutManager(GridLayoutManager(context, 3))
        setMenuAdapter(MenuAdapter())

        getMenuAdapter()?.setItemClickListener { adapter, _, position ->
            onMenuItemClickListener?.onMenuItemClick(position, adapter.getItem(position) as MenuItem)
        }
    }

    override fun getPanelHeight(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.message_chat_input_panel_height_menu)
    }

    private var onMenuItemClickListener: OnMenuItemClickListener? = null

    fun setOnMenuItemClickListener(listener: OnMenuItemClickListener) {
        onMenuItemClickListener = listener
    }

    fun interface OnMenuItemClickListener {

        fun onMenuItemClick(position: Int, item: MenuItem)

    }

    override fun onCleared() {
        super.onCleared()

        // After this, taps still reach the adapter but are no longer passed on.
        onMenuItemClickListener = null
    }

    open class MenuItem(
        @DrawableRes var icon: Int,
        var name: String,
        var tag: Any? = null,
    )

    /**
     * The item layout defaults to message_item_chat_input_menu and can be replaced through the
     * constructor.
     */
    open class MenuAdapter constructor(@LayoutRes layoutResId: Int = R.layout.message_item_chat_input_menu) :
        ListenerBaseAdapter<MenuItem, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, item: MenuItem) {
            // Only the icon is bound; name and tag travel with the item but are not shown by this
            // adapter.
            holder.setImageResource(R.id.iv_icon, item.icon)
        }
    }

    fun getMenuAdapter(): MenuAdapter? {
        // Returns null when no adapter is set or when the installed one is not a MenuAdapter.
        return recyclerView.adapter as? MenuAdapter
    }

    fun setMenuAdapter(adapter: MenuAdapter) {
        recyclerView.adapter = adapter
    }

    fun setMenuLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    fun setMenuData(list: List<MenuItem>) {
        // The list is dropped when getMenuAdapter() returns null, so data set before initView has
        // run is lost.
        getMenuAdapter()?.setData2(list)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super measures the children with the original specs; the measured size is then
        // overwritten, so the fixed panel height replaces whatever height the parent asked for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Height is always the fixed panel height
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getPanelHeight())
    }
}
