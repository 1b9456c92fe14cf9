/*
 * Shows an audio list under a horizontal row of language labels, and loads the labels first, then
 * recommendations for the selected label. When the labels arrive, an "all" entry with an empty id
 * is put at index 0, selected, and its list is requested. Tapping a label closes the stay-duration
 * window of the old label, moves currentPosition, reloads and restarts the timer. Scrolling slides
 * the label bar out and back, while data changes and resumes queue one shared runnable that
 * dispatches exposure 300 ms later.
 */
package com.lannonex.audio.ui.audio

import android.view.View
import com.lannonex.utils.ktx.dp
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.audio.R
import com.lannonex.audio.ui.audio.adapter.AudioListAdapter
import com.lannonex.audio.ui.audio.adapter.AudioLanguageLabelAdapter
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.model.audio.AudioLanguageLabelBean
import com.lannonex.base.data.model.audio.source.AudioListSource
import com.lannonex.base.data.model.statistical.AudioStatisticalParams
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.statistical.list.ExposeHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.getString3
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import kotlin.collections.getOrNull
import kotlin.jvm.JvmField
import audio.binding.AudioListFragmentBinding
import ui.exposure.StateExposureTracker
import analytics.AnalyticsTracker

@AndroidEntryPoint
@Route(path = "/audio/list/fragment")
class AudioListFragment : AudioListFragmentBase<AudioListFragmentBinding>() {

    @JvmField
    @Autowired(name = "/key/audio/classify/id")
    var classifyId: String? = null

    @JvmField
    @Autowired(name = "/key/audio/module/config/id")
    var moduleConfigId: String? = null

    private val viewModel: AudioListViewModel by superViewModels()

    /**
     * Built with a null sourceId; each recommendation result replaces it with
     * viewModel.recommendKey.
     */
    private val audioAdapter: AudioListAdapter by lazy { AudioListAdapter(sourceId = null) }
    private val languageAdapter: AudioLanguageLabelAdapter by lazy { AudioLanguageLabelAdapter() }
    private var exposeHelper: ExposeHelper? = null
    /**
     * Index into languageAdapter's data of the selected label, where 0 is the inserted "all" entry
     * once labels load.
     */
    private var currentPosition = 0
    /**
     * Start of the current stay-duration window, reset on init, on label tap and in
     * onResumeExpose.
     */
    private var startTime: Long = 0
    private var audioDataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * One shared instance, so a single removeCallbacks drops every pending post of it.
     */
    private val exposeRunnable = Runnable { triggerExpose() }

    override fun getLayoutResId(): Int = R.layout.audio_list_fragment

    override fun onInitialize() {
        super.onInitialize()
        initViews()
        loadInitialData()
    }

    override fun onViewReady() {
        super.onViewReady()
        initEvents()
    }

    /* ---------- UI Init ---------- */

    private fun initViews() {
        currentPosition = 0
        startTime = System.currentTimeMillis()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@AudioListFragment.context)
            adapter = audioAdapter
        }

        binding.languageRecyclerView.run {
            layoutManager = LinearLayoutManager(this@AudioListFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = languageAdapter
        }

        audioAdapter.headerWithEmptyEnable = true
        // A blank 43 dp header, the same height as the scroll listener's triggerDistance, so the
        // first item is not placed at the very top.
        val headerView = View(binding.recyclerView.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                43.dp
            )
        }
        audioAdapter.addHeaderView(headerView)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private val triggerDistance = 43.dp
            private val threshold = 20        // 死区

            private var headerVisible = true
            private var delta = 0
            // Running sum of every dy since the listener was attached, used as the distance
            // scrolled from the top.
            private var totalDy = 0

            // The check runs before this event's dy is added, so a toggle lags one event: with dy
            // of 15 per event while visible, delta is 15 after the first, 30 after the second, and
            // the third event hides the bar if totalDy is at least triggerDistance.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy

                /* ① 向下滑：累积 > threshold 且已离顶部 >= triggerDistance -> 隐藏 */
                if (delta > threshold && headerVisible && totalDy >= triggerDistance) {
                    headerVisible = false
                    hideTopBar()
                    delta = 0
                    /* ② 向上滑：累积 < -threshold 且当前隐藏 -> 显示 */
                } else if (delta < -threshold && !headerVisible) {
                    headerVisible = true
                    showTopBar()
                    delta = 0
                }

                /* ③ 只在乘持 headerVisible 时记录 delta */
                if ((headerVisible && dy > 0) || (!headerVisible && dy < 0))
                    delta += dy
            }
        })

    }

    private fun getCurrentLabelId(): String? =
        languageAdapter.data.getOrNull(currentPosition)?.id

    private fun initEvents() {
        audioAdapter.observePlayer(this)
        // The play icon opens the player without auto-play, while the label area and a tap on the
        // whole item use the default of auto-play.
        audioAdapter.setItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_play -> openAudio(position, false)
                R.id.label_click -> openAudio(position)
            }
        }
        audioAdapter.setItemClickListener { _, _, position ->
            openAudio(position)
        }

        languageAdapter.setItemClickListener { adapter, _, position ->
            reportStayDuration()
            setCurrentPosition(position)
            selectLanguage(position)
            // A missing item falls back to "", the same id as the "all" entry.
            val labelId = adapter.getItems().getOrNull(position)?.id ?: ""
            viewModel.loadAudioRecommendList(
                moduleConfigId ?: "",
                classifyId ?: "",
                labelId
            )
            AnalyticsTracker.trackLabelEnter(classifyId, labelId)
            startTime = System.currentTimeMillis()
        }
        observe(viewModel.audioLanguageLabelLiveData, {
            if (!it.isEmpty()) {
                it.getList()?.apply {
                    val paseBean = AudioLanguageLabelBean().apply {
                        id = ""
                        setTitle(getString3(BaseR.string.base_all))
                    }
                    // After this insert every real label sits one index later than in the server
                    // list.
                    add(0, paseBean)
                }
                languageAdapter.setData2(it)
                languageAdapter.selectPosition(0)
                binding.languageRecyclerView.visibility = View.VISIBLE
                viewModel.loadAudioRecommendList(
                    moduleConfigId ?: "",
                    classifyId ?: "",
                    it.getList()?.let { list -> if (list.isNullOrEmpty()) "" else list[0]?.id ?: "" } ?: ""
                )
                AnalyticsTracker.trackLabelEnter(classifyId, "")
            } else {
                binding.languageRecyclerView.visibility = View.GONE
            }
        }, {
            reportError(it)
            binding.languageRecyclerView.visibility = View.GONE
        })
        observe(viewModel.audioRecommendLiveData, {
            // The key is set before the data so the new items take the new source id.
            audioAdapter.setSourceId(viewModel.recommendKey, true)
            audioAdapter.setData2(it)
        }, {
            reportError(it)
        })

        // The first onChanged is skipped; each later data change posts an exposure dispatch 300 ms
        // later.
        audioDataObserver = object : RecyclerView.AdapterDataObserver() {
            var first = true // 跳过首次 onChanged

            override fun onChanged() {
                super.onChanged()
                if (!first) {
                    binding.recyclerView.postDelayed(exposeRunnable, 300)
                }
                first = false
            }
        }.also { audioAdapter.registerAdapterDataObserver(it) }
        // Tied to the view lifecycle, so it is rebuilt with each new view.
        exposeHelper = ExposeHelper(viewLifecycleOwner.lifecycle, binding.recyclerView, 1.0f, 1).apply {
            addExposeHandler(object : StateExposureTracker() {
                override fun onExposed(posList: List<Int>) {
                    AnalyticsTracker.trackExpose(
                        moduleConfigId,
                        2,
                        audioAdapter.getAudioIds(posList, 1)
                    )
                }
            })
        }

    }

    /* ---------- 生命周期 ---------- */

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, and this observer uses binding,
        // so it is detached with the view.
        audioDataObserver?.let { audioAdapter.unregisterAdapterDataObserver(it) }
        audioDataObserver = null
        binding.languageLayout.animate().cancel()
    }


    /* ---------- 数据加载 ---------- */

    private fun loadInitialData() {
        viewModel.loadAudioLanguageLabelList(moduleConfigId ?: "", classifyId ?: "")
    }

    /* ---------- 播放逻辑 ---------- */

    private fun openAudio(position: Int, autoPlay: Boolean = true) {
        // An out-of-range position is ignored; the player gets a copy of all current items plus
        // the tapped item's media id.
        audioAdapter.getItems().getOrNull(position)?.let { audio ->
            NavigationHelper.playAudioSource(
                AudioListSource(
                    viewModel.recommendKey ?: "",
                    audio.getMediaId() ?: "",
                    ArrayList(audioAdapter.getItems()),
                    AudioStatisticalParams(2)
                ),
                autoPlay
            )
        }
    }


    /**
     * Label entry is tracked only once labels exist, since getCurrentLabelId needs them.
     */
    fun onResumeExpose() {
        if (languageAdapter.data.isNotEmpty()) {
            AnalyticsTracker.trackLabelEnter(classifyId, getCurrentLabelId())
        }
        startTime = System.currentTimeMillis()
        binding.recyclerView.postDelayed(exposeRunnable, 300) // 延时 300 ms
    }


    private fun triggerExpose() {
        exposeHelper?.dispatchExposure()
    }


    /**
     * Covers startTime up to now for the label at currentPosition, so callers must run it before
     * changing either one.
     */
    fun reportStayDuration() {
        AnalyticsTracker.trackStayDuration(
            classifyId,
            getCurrentLabelId(),
            startTime,
            System.currentTimeMillis()
        )
        // Clears exposure refreshes queued under the previous label.
        binding.recyclerView.removeCallbacks(exposeRunnable)

    }

    /* ---------- 滚动 / 选中 ---------- */
    private fun scrollToLabelById(bean: AudioLanguageLabelBean) {

        // Takes the first label with a matching id; the return leaves the whole function because
        // forEachIndexed is inline, and a bean with no match does nothing.
        languageAdapter.getItems().forEachIndexed { i, it ->
            if (it.id == bean.id) {
                binding.recyclerView.post { scrollToPosition(i) }
                return
            }
        }
    }


    private fun selectLanguage(position: Int) {
        languageAdapter.setSingleSelect(true)
        languageAdapter.selectPosition(position, Any())

    }

    /**
     * Waits 500 ms, then looks the bean up by id in the label list of that moment.
     */
    fun scheduleLanguageScroll(audioLanguageLabelBean: AudioLanguageLabelBean) {
        binding.recyclerView.postDelayed({
            scrollToLanguage(
                audioLanguageLabelBean
            )
        }, 500)
    }

    /* ---------- 滚动到指定语言 ------- */
    private fun scrollToLanguage(audioLanguageLabelBean: AudioLanguageLabelBean) {
        scrollToLabelById(
            audioLanguageLabelBean
        )
    }

    //直接滚到指定位置
    private fun scrollToPosition(position: Int) {
        // Unlike a label tap, this path neither reports stay duration nor resets startTime; the
        // index is always valid because scrollToLabelById found it in the same list.
        currentPosition = position
        selectLanguage(position)
        viewModel.loadAudioRecommendList(moduleConfigId ?: "", classifyId ?: "", languageAdapter.getItems()[position].id ?: "")
        binding.languageRecyclerView.smoothScrollToPosition(position)
    }

    private fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    fun getCurrentPosition(): Int = currentPosition


    /* ---------- 顶栏动画 ---------- */

    private fun showTopBar() {
        // Cancelling first makes the new animation start from the current translation, so a bar
        // caught mid-hide turns back smoothly.
        binding.languageLayout.animate().cancel()
        binding.languageLayout.animate()
            .translationY(0f)
            .setInterpolator(AccelerateInterpolator(3f))
    }

    private fun hideTopBar() {
        binding.languageLayout.animate().cancel()
        // Moving up by its full height places the bar just above its laid-out position.
        binding.languageLayout.animate()
            .translationY(-binding.languageLayout.height.toFloat())
            .setInterpolator(AccelerateInterpolator(3f))
    }
}
