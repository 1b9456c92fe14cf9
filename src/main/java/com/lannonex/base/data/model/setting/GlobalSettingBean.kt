/*
 * Holds one global setting flag, left null until assigned.
 */
package com.lannonex.base.data.model.setting

class GlobalSettingBean{
    /** true-灰色 false-正常颜色 */
    var homeAsh: Boolean? = null
}
