/*
 * Media item reporting itemType -1, which separates it from ReleaseImageBean's 0 in multi-type
 * lists.
 */
package com.lannonex.moment.data.model.release

class ReleaseAddBean : ReleaseMedia {

    override val itemType: Int get() {
        return -1
    }

}
