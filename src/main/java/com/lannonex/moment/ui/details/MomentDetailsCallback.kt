/*
 * Optional tab-selection and refresh hooks; each defaults to doing nothing.
 */
package com.lannonex.moment.ui.details

interface MomentDetailsCallback {

    fun selectTab(index: Int) {}
    fun refreshDetail() {}
}
