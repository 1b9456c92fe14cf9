package app.ui.drawer

interface DrawerView {

    interface DrawerListener {
        fun onDrawerOpened(mainView: DrawerView, position: Int) {}

        fun onDrawerClosed(mainView: DrawerView, position: Int) {}

        fun getCurrentIndex(): Int? = null
    }

    /**
     * A null openOrClose leaves opening or closing to the implementation.
     */
    fun switchDrawer(openOrClose: Boolean? = null, userStatisticalParams: Map<String, Any?>? = null)


    fun getItemHeight(position: Int): Int

    fun setItemCount(position: Int, count: Int?)

    fun getCount() :Int

    companion object
}
