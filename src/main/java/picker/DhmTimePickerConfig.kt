/*
 * Adds a title and a validity filter to the base time settings and builds a DHMTimePickerDialog
 * from them.
 */
package picker

import android.app.Activity
import com.lannonex.base.ui.picker.dhm.DHMTimePickerDialog
import functions.OneArgFunction
import java.util.Calendar

/**
 * 时间选择器
 *
 */
class DhmTimePickerConfig : DhmTimePickerBase() {

    /**
     * 弹窗标题
     */
    var title: String? = null

    /**
     * 自定义时间过滤器，校验时间是否合法
     */
    var filter: OneArgFunction<Calendar, Boolean>? = null

    /**
     * create and return a DHMTimePickerDialog
     */
    fun createDialog(activity: Activity): DHMTimePickerDialog {
        // The dialog receives this object itself, including the inherited time range.
        return DHMTimePickerDialog(activity, this)
    }
}
