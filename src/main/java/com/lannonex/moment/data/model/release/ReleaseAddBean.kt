package com.lannonex.moment.data.model.release

class ReleaseAddBean : ReleaseMedia {

    /**
     * Item type -1 keeps this entry apart from images, which return 0.
     */
    override fun getItemType(): Int {
        return -1
    }

}
