/*
 * Extends ImageData without new members, adding only an empty companion object.
 */
package com.lannonex.other.data.model.image.selected

import com.lannonex.base.data.model.media.ImageData

interface ImageItem : ImageData {

    companion object

}
