/*
 * Shared picker settings. startTime and endTime must be assigned before they are read, while
 * defaultTime and dateFormat may stay null.
 */
package picker

import java.text.DateFormat
import java.util.Calendar

open class DhmTimePickerBase {

    /**
     * 起始可选时间
     */
    lateinit var startTime: Calendar

    /**
     * 结束可选时间
     */
    lateinit var endTime: Calendar

    /**
     * 默认选中的时间
     */
    var defaultTime: Calendar? = null

    var dateFormat: DateFormat? = null
}
