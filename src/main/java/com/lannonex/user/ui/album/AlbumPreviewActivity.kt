/*
 * Shows an album's photos full screen in a MediaPreviewFragment and, when the album belongs to the
 * current user, lets them delete the shown photo or toggle it as cover. The route supplies the
 * photo list, start index and album id, and the fragment is built from them before the listeners
 * that use it are attached. The shown photo is always looked up in photoList at the fragment's
 * currentPosition, so the list and the pages must stay index-aligned. Button clicks only start
 * view-model requests; the LiveData observers apply the results and post an AlbumUpdateEvent on
 * the default EventBus.
 */
package com.lannonex.user.ui.album

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.data.model.album.AlbumPhotoBean
import com.lannonex.user.support.event.AlbumUpdateEvent
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.replaceFragment
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.AlbumPreviewBinding
import com.lannonex.other.ui.image.preview.MediaPreviewFragment
import error.report.reportError
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
@Route(path = "/user/album/activity/preview")
class AlbumPreviewActivity : Hilt_AlbumPreviewActivity<AlbumPreviewBinding>() {
    override fun getLayoutId(): Int = R.layout.user_activity_album_preview

    @Autowired(name = "/key/index")
    @JvmField
    var index: Int = 0

    lateinit var mediaPreview: MediaPreviewFragment

    private val viewModel by superViewModels<AlbumViewModel>()

    @Autowired(name = "/key/id")
    @JvmField
    var albumId: String = ""

    @Autowired(name = "/key/list")
    @JvmField
    var photoList = ArrayList<AlbumPhotoBean>()

    override fun onInitialize() {
        super.onInitialize()

        // Must run before initListeners, which uses the lateinit mediaPreview.
        initPreviewFragment()

        initListeners()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // On a successful delete, the photo at the current position is dropped from photoList and
        // its id, if any, is posted with action code 2. The same page is then removed from the
        // preview, and the activity goes back once no pages remain.
        viewModel.deleteLiveData.observe(this, success = {
            showToast(com.lannonex.base.R.string.base_operation_success)
            photoList.removeAt(mediaPreview.currentPosition).id?.let {
                EventBus.getDefault().post(AlbumUpdateEvent.newInstance(2, it))
            }

            mediaPreview.removeItem(mediaPreview.currentPosition)
            updateCoverButton()

            if (mediaPreview.getItemCount() <= 0) {
                onBackPressed()
            }
        }, failure = {
            reportError(it)
        })
        viewModel.coverLiveData.observe(this, success = {
            showToast(com.lannonex.base.R.string.base_operation_success)

            val bean = photoList.getOrNull(mediaPreview.currentPosition)

            if (bean != null) {
                bean.setCover()

                updateCoverButton()

                // The action code follows the bean's state after setCover: 3 if it now reports
                // cover, otherwise 4.
                val action = if (bean.isCover()) 3 else 4
                EventBus.getDefault().post(AlbumUpdateEvent.newInstance(action, bean.id))
            }
        }, failure = {
            reportError(it)
        })
    }

    private fun initListeners() {
        mediaPreview.addPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Keeps the cover button's label matched to the photo now shown.
                updateCoverButton()
            }
        })
        binding.deleteText.setThrottledClick { button ->
            if (UserHelper.isCurrentUser(albumId)) {
                // Nothing is sent when the position is out of range or the photo has no id.
                photoList.getOrNull(mediaPreview.currentPosition)?.id?.let {
                    viewModel.deletePhoto(it)
                }
            }
        }
        binding.setCoverText.setThrottledClick { button ->
            if (UserHelper.isCurrentUser(albumId)) {
                photoList.getOrNull(mediaPreview.currentPosition)?.let {
                    // The request asks for the opposite of the photo's current cover state.
                    viewModel.updateCover(it.id ?: "", !it.isCover())
                }
            }
        }
    }

    private fun initPreviewFragment() {
        // The !! and the cast throw if the route does not yield a MediaPreviewFragment.
        mediaPreview = "/other/fragment/media/preview".navigateToFragmentWithArgs(
            "/key/media/list" to photoList,
            "/key/default/index" to index
        )!! as MediaPreviewFragment

        replaceFragment(mediaPreview, R.id.layout_content)

        // Non-owners never see the cover and delete buttons, and the click handlers recheck
        // ownership as well.
        val visibility = if (UserHelper.isCurrentUser(albumId)) View.VISIBLE else View.GONE
        binding.setCoverText.visibility = visibility
        binding.deleteText.visibility = visibility
    }

    private fun updateCoverButton() {
        // The buttons are hidden for non-owners, so there is no label to set.
        if (!UserHelper.isCurrentUser(albumId)) {
            return
        }

        val bean = photoList.getOrNull(mediaPreview.currentPosition)
        if (bean != null) {
            binding.setCoverText.setText(if (bean.isCover()) R.string.user_album_cancel_cover else R.string.user_album_set_cover)
        }
    }
}
