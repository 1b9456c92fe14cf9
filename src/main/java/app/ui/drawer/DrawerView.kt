package app.ui.drawer

/**
 * The main screen with its tabs and side drawer. Its tab pages implement [DrawerListener] to hear
 * tab changes.
 */
interface DrawerView {

    interface DrawerListener {
        fun onDrawerOpened(mainView: DrawerView, position: Int) {}

        fun onDrawerClosed(mainView: DrawerView, position: Int) {}

        fun onTabSelected(mainView: DrawerView, position: Int) {}

        fun onTabReselected(mainView: DrawerView, position: Int) {}

        fun onMainViewChanged(mainView: DrawerView, offset: Int) {}

        fun onMainPageSelected(mainView: DrawerView, position: Int) {}

        fun getCurrentIndex(): Int? = null
    }

    /**
     * A null openOrClose leaves opening or closing to the implementation.
     */
    fun switchDrawer(openOrClose: Boolean? = null, userStatisticalParams: Map<String, Any>? = null)

    /** The selected tab, or -1 when there is none to read. */
    fun getTabCurrentItem(): Int

    fun getItemCount(position: Int): Int

    fun setItemCount(index: Int, count: Int?)

    companion object
}
