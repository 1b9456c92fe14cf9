/*
 * Fills AlbumPreviewActivity's index, albumId and photoList from its launch intent when ARouter
 * injects the activity.
 */
package com.lannonex.user.ui.album

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.user.data.model.album.AlbumPhotoBean

class `AlbumPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AlbumPreviewActivity
        // A missing extra or key keeps the field's current value.
        substitute.index = substitute.intent.getIntExtra("/key/index", substitute.index)
        substitute.albumId = substitute.intent.extras?.getString("/key/id", substitute.albumId) ?: substitute.albumId
        // Unlike the reads above, this cast is to a non-null ArrayList<AlbumPhotoBean>. A missing
        // extra with a null photoList therefore throws. The element type is erased, so the cast
        // does not check the elements.
        substitute.photoList = (substitute.intent.getSerializableExtra("/key/list") ?: substitute.photoList) as java.util.ArrayList<AlbumPhotoBean>
    }
}
