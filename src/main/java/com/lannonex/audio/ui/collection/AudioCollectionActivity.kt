/*
 * Shows one audio collection screen. onInitialize reads the collection intent extra, sets up the
 * views and listeners, reports the open event and shows the loading overlay. onInitializeAfter
 * then registers the result observer and asks the view model to load the collection by id. On
 * success the screen fills in the title, count, label chips, audio list and a blurred cover
 * background; on failure it shows an error overlay whose retry button reloads. Taps on the list
 * either join a live room or start playback through NavigationHelper, and open, leave and exposure
 * events go to AnalyticsTracker with parameters built from the same intent.
 */
package com.lannonex.audio.ui.collection

import android.annotation.SuppressLint
import com.lannonex.utils.ktx.dp
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.renderscript.Toolkit
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.audio.R
import com.lannonex.audio.ui.audio.AudioListViewModel
import com.lannonex.audio.ui.audio.adapter.AudioListAdapter
import com.lannonex.base.data.enums.audio.AudioAlbumType
import com.lannonex.base.data.model.audio.AudioCollectionBean
import com.lannonex.base.data.model.audio.AudioColumn
import com.lannonex.base.data.model.audio.source.AudioAlbumSource
import com.lannonex.base.data.model.intent.AudioCollectionIntent
import com.lannonex.base.data.model.statistical.AudioStatisticalParams
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.statistical.list.ExposeHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.ImageUtils
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.setMargins
import com.garrilix.status.Status
import com.garrilix.status.StatusController
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import audio.binding.ActivityAudioCollectionBinding
import label.CommonLabelAdapter
import ui.exposure.StateExposureTracker
import analytics.AnalyticsTracker

@Route(path = "/audio/collection/activity")
@AndroidEntryPoint
class AudioCollectionActivity : Hilt_AudioCollectionActivity<ActivityAudioCollectionBinding>() {

    /**
     * Created in initEvents; callbacks use safe calls, so they do nothing while it is still null.
     */
    private var exposeHelper: ExposeHelper? = null
    /**
     * Only read here: exposure reports pass its refBannerModuleConfigId as the flow id, which is
     * null while this field is null.
     */
    private var column: AudioColumn? = null
    /**
     * Set once in onInitialize; null if the extra is missing or has another type, and every id
     * read from it then falls back to an empty string.
     */
    private var intent: AudioCollectionIntent? = null

    private val viewModel by superViewModels<AudioListViewModel>()
    private val labelAdapter = CommonLabelAdapter(
        com.lannonex.base.R.drawable.base_shape_33ffffff_12dp,
        com.lannonex.base.R.color.base_color_E5FFFFFF
    )
    /**
     * Lazy, so the collection id is read on first use in initViews, after onInitialize has set
     * intent; if it were built earlier, the adapter would keep an empty source id.
     */
    private val audioAdapter by lazy {
        AudioListAdapter(sourceId = intent?.collectionId ?: "")
    }
    /**
     * Set when the activity object is constructed, in epoch milliseconds, and sent later as the
     * leave event's jointime.
     */
    private var enterTimeMillis = System.currentTimeMillis()

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // The first lambda handles success: it binds the data and hides the overlay. The second
        // handles failure: it reports the error and keeps the overlay visible in its error state.
        viewModel.audioCollectionLiveData.observe(
            this,
            {
                bindCollection(it)
                showState(Status.StatusContent)
            },
            {
                reportError(it)
                showState(Status.StatusError)
            },
        )
        // With no intent extra, this requests the empty id "".
        viewModel.loadAudioCollectionList(intent?.collectionId ?: "")
    }

    override fun getLayoutId() = R.layout.audio_collection_activity

    val isSwipeBackEnabled: Boolean = false

    override fun onInitialize() {
        super.onInitialize()
        // The safe cast yields null rather than throwing when the extra is absent or has the wrong
        // type.
        intent = getIntent().getSerializableExtra("/intent") as? AudioCollectionIntent
        initViews()
        initEvents()
        AnalyticsTracker.trackOpenEventWithTime(
            "collection_detail_view",
            buildStatParams()
        )
        // The overlay stays in its loading state until the observer switches it to content or
        // error.
        showState(Status.StatusLoading)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Adds both timestamps to the base params; for example, jointime 1000 and leavetime 61000
        // mark a 60-second visit.
        AnalyticsTracker.trackOpenEventWithTime(
            "collection_detail_leave",
            buildStatParams {
                put("jointime", enterTimeMillis)
                put("leavetime", System.currentTimeMillis())
            },
        )
    }

    private fun initViews() {
        // The back button, title spacer and toolbar are pushed down by the status bar height so
        // they sit below it.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding.ivBackTop.setMargins(top = statusBarHeight)
        binding.spaceTitleBar.setMargins(top = statusBarHeight)
        binding.toolbar.setMargins(top = statusBarHeight)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        audioAdapter.observePlayer(this)
        binding.recyclerView.adapter = audioAdapter
        binding.rvLabel.adapter = labelAdapter
        // Caps the label chips at two flex rows.
        val manager = FlexboxLayoutManager(this).apply { maxLine = 2 }
        binding.rvLabel.layoutManager = manager
        // 设置间距
        val dividerItemDecoration = FlexboxItemDecoration(this).apply {
            setOrientation(FlexboxItemDecoration.BOTH)
            // The drawable draws nothing. Only its size counts: 8dp gives the gap between chips in
            // a row and 6dp the gap between rows.
            val gradientDrawable = GradientDrawable().apply {
                setSize(8.dp, 6.dp)
            }
            setDrawable(gradientDrawable)
        }
        binding.rvLabel.addItemDecoration(dividerItemDecoration)
    }

    private fun initEvents() {
        binding.icBack.setOnClickListener(object : View.OnClickListener {
            // State kept per listener. A tap is accepted only when more than 800 ms have passed
            // since the last accepted one; after an accepted tap at 1000 ms, a tap at 1500 is
            // ignored and one at 1900 passes.
            var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                val currentTime = SystemClock.elapsedRealtime()
                val interval = currentTime - lastClickTime
                if (interval > 800 || (this as Any) is Checkable) {
                    lastClickTime = currentTime
                    finish()
                }
            }
        })
        audioAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // If the item's live room shows the user on mic, this joins that room with source
                // 11 and the list position. Otherwise it plays the item with switchChannel left
                // true.
                R.id.iv_avatar -> {
                    audioAdapter.data.getOrNull(position)?.let { audioBean ->
                        if (audioBean.liveRoomState?.inMic == true) {
                            NavigationHelper.joinTargetRoom(
                                roomId = audioBean.liveRoomState?.id.orEmpty(),
                                params = RoomStatisticalParams(
                                    source = 11,
                                    enterPos = position
                                ),
                            )
                        } else {
                            playAudio(position = position)
                        }
                    }
                }

                // The play button passes switchChannel false, which reaches playAudioSource as
                // useBackgroundMode false; the label passes true.
                R.id.iv_play -> playAudio(position = position, switchChannel = false)
                R.id.label_click -> playAudio(position = position, true)
            }
        }
        audioAdapter.setOnItemClickListener { _, _, position ->
            playAudio(position = position)
        }
        binding.statusView.setOnRetryClickListener(object : StatusController.OnRetryClickListener {
            override fun onRetryClick(
                statusView: StatusController,
                status: Status
            ) {
                statusView.showLoading()
                // The observer later replaces the loading state with content or error.
                viewModel.loadAudioCollectionList(intent?.collectionId ?: "")
            }
        })
        exposeHelper = ExposeHelper(
            lifecycle,
            binding.recyclerView,
            1F,
            1
        )
        exposeHelper?.addExposeHandler(object : StateExposureTracker() {
            // Visible positions are turned into audio ids by the adapter and reported as flow step
            // 3.
            override fun onExposed(posList: List<Int>) {
                // 曝光数据上报
                AnalyticsTracker.track(
                    flowId = column?.refBannerModuleConfigId,
                    flowStep = 3,
                    objectList = audioAdapter.getAudioIds(posList, 1)
                )
            }
        })
        // Collapsing or expanding the app bar moves the list without scrolling it, so exposure is
        // recomputed on every offset change.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
            exposeHelper?.invalidateExposure()
        })
    }

    @SuppressLint("CheckResult")
    private fun bindCollection(collection: AudioCollectionBean) {
        binding.tvTitle.text = collection.title
        // A null list counts as 0 items.
        binding.tvCount.text = String.format(
            getString(R.string.audio_total),
            collection.audioList?.size ?: 0
        )
        audioAdapter.setList(collection.audioList)
        labelAdapter.setList(collection.collectionLabelList)
        binding.ivCover.loadImage(
            collection.collectionUrl,
            defaultImage = com.lannonex.base.R.drawable.base_bg_def_square
        ) {
            // 为封面高斯模糊，设置背景图
            it.addListener(object : RequestListener<Drawable> {

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Blurs the loaded cover with radius 25 into the background view. A null
                    // resource returns early, leaving the background unblurred.
                    binding.ivCoverBg.setImageBitmap(
                        Toolkit.blur(
                            ImageUtils.drawable2Bitmap(resource ?: return false),
                            25
                        )
                    )
                    // Returning false in both callbacks lets Glide still apply the result or the
                    // default image to ivCover.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
        }
    }

    /**
     * @param block 可以修改返回的统计参数
     */
    private fun buildStatParams(block: (HashMap<String, Any>.() -> Unit)? = null): HashMap<String, Any> {
        // Without an intent, the base keys default to an empty collectionId and audio_source 0.
        // The block runs on this same map, so it can add keys or overwrite them.
        val map = hashMapOf<String, Any>(
            "collectionId" to intent?.collectionId.orEmpty(),
            "audio_source" to (intent?.source ?: 0)
        )
        block?.apply { invoke(map) }
        return map
    }

    private fun showState(status: Status) {
        binding.statusView.showStatus(status)
        // The overlay is hidden only for content; loading and error keep it visible.
        binding.layoutState.isGone = status == Status.StatusContent
    }

    private fun playAudio(position: Int, switchChannel: Boolean = true) {
        // An out-of-range position returns without doing anything. Otherwise playback starts as an
        // AUDIO_COLLECTION source with the collection id, the item's media id and statistical
        // params 3 carrying the module id.
        val bean = audioAdapter.getItems().getOrNull(position) ?: return
        NavigationHelper.playAudioSource(
            source = AudioAlbumSource(
                AudioAlbumType.AUDIO_COLLECTION.name,
                intent?.collectionId.orEmpty(),
                bean.getMediaId().orEmpty(),
                AudioStatisticalParams(3).apply { setModuleId(intent?.moduleId) }
            ),
            useBackgroundMode = switchChannel,
        )
    }

}
