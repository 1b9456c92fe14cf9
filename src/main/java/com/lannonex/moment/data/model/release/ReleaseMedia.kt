/*
 * Common type for release list entries; each implementer supplies MultiItemEntity's itemType: -1
 * in ReleaseAddBean, 0 in ReleaseImageBean.
 */
package com.lannonex.moment.data.model.release

import com.chad.library.adapter.base.entity.MultiItemEntity

interface ReleaseMedia : MultiItemEntity {

    companion object
}
