/*
 * Shows a swipeable full-screen preview of a media list passed in through routing arguments, with
 * a page-count title and a save action. onInitialize runs setup in a fixed order: fill a missing
 * list, hide the status bar, attach the adapter and save button, register observers, then add
 * items and pick the start page. One internal page callback refreshes the title, fans page events
 * out to callbacks added through addPageChangeCallback, and reports a selection event. Both save
 * paths go through saveImage and report different action codes.
 */
package com.lannonex.other.ui.image.preview

import android.os.Build
import com.lannonex.utils.ktx.getString2
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.base.data.model.media.MediaData
import com.lannonex.base.data.model.statistical.MediaPreviewStatisticalParams
import com.lannonex.base.support.utils.PermissionUtils
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.other.R
import com.lannonex.utils.ktx.showToast
import com.garrilix.titlebar.setOnLeftClickListener
import databinding.MediaPreviewFragmentBinding
import host.MediaPreviewHost
import app.tracking.EventTracker
import mediapreview.MediaPreviewAdapter
import permission.util.PermissionHelper

/**
 * 图片预览
 */
@Route(path = "/other/fragment/media/preview")
class MediaPreviewFragment : BaseBindingFragment<MediaPreviewFragmentBinding>(), MediaPreviewHost {

    @Autowired(name = "/key/media/list")
    @JvmField
    var mediaList: ArrayList<MediaData>? = null

    @Autowired(name = "/key/default/index")
    @JvmField
    var defaultIndex: Int = 0

    @Autowired(name = "/key/statistical")
    @JvmField
    var statisticalParams: MediaPreviewStatisticalParams? = null

    val viewModel by superViewModels<MediaPreviewViewModel>()

    /**
     * Reads the flag from the arguments bundle once; a missing bundle or key leaves the title
     * indicator on.
     */
    private val indicatorEnabled: Boolean by lazy { arguments?.getBoolean("/key/media/indicator/enabled", true) ?: true }

    /**
     * Callbacks collected here receive every page event after the pager's own callback has handled
     * it; they are dropped in onDestroy.
     */
    private val pageChangeCallbacks by lazy { ArrayList<OnPageChangeCallback>() }

    override val currentPosition: Int
        get() = binding.viewPager.currentItem

    override fun initImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
        super<BaseBindingFragment>.initImmersionBar(immersionBar)
    }

    override fun addPageChangeCallback(callback: OnPageChangeCallback) {
        pageChangeCallbacks.add(callback)
    }

    override fun initData() {
        super<BaseBindingFragment>.initData()
        // Turns a null list into an empty one so later code always adds a non-null list.
        mediaList = mediaList ?: ArrayList()
    }

    override fun getItem(position: Int): MediaData? = adapter.getItemOrNull(position)

    override fun getItemCount(): Int = adapter.itemCount

    override fun enableImmersion(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.other_media_preview_fragment

    /**
     * Positions outside 0 until itemCount are ignored rather than passed to the adapter.
     */
    override fun removeItem(position: Int) {
        if (position in 0 until adapter.itemCount) {
            adapter.removeAt(position)
        }
    }

    /**
     * Unregisters the same lazily created instances that initEvents registered, so the pager and
     * adapter stop calling back into this fragment.
     */
    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        adapter.unregisterAdapterDataObserver(dataObserver)
        pageChangeCallbacks.clear()
        super.onDestroy()
    }

    override fun onInitialize() {
        super.onInitialize()
        initData()
        if (enableImmersion()) initImmersionBar(ImmersionBar.with(this))

        initView()
        initEvents()

        // Items are added after dataObserver is registered, so the insertion refreshes the title.
        adapter.addItems(mediaList ?: ArrayList())
        // The start page is set only once items exist; index 0 is skipped because the pager
        // already starts there, and any index at or past itemCount is ignored.
        if (defaultIndex > 0 && defaultIndex < adapter.itemCount) {
            binding.viewPager.setCurrentItem(defaultIndex, false)
        }
        updateIndicator()
    }

    private fun initEvents() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        adapter.registerAdapterDataObserver(dataObserver)
        adapter.onItemClick = {
            // 点击退出
            activity?.onBackPressed()
        }
        adapter.onLongClick = {
            // 长按显示保存弹窗
            showSaveDialog()
        }
        binding.titlebar.setOnLeftClickListener {
            // 点击返回
            activity?.onBackPressed()
        }
    }

    private val adapter: MediaPreviewAdapter by lazy {
        MediaPreviewAdapter()
    }

    private val pageChangeCallback by lazy {
        object : OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                pageChangeCallbacks.forEach {
                    it.onPageScrollStateChanged(state)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                pageChangeCallbacks.forEach {
                    it.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            }

            /**
             * Refreshes the title before forwarding, so forwarded callbacks already see the new
             * title; the event report runs last.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicator()
                pageChangeCallbacks.forEach {
                    it.onPageSelected(position)
                }
                reportEvent(position, statisticalParams?.pageSelectedEventIntent)
            }
        }
    }

    /**
     * Keeps the "n/total" title in step when items are inserted or removed, for example after
     * removeItem.
     */
    private val dataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                updateIndicator()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                updateIndicator()
            }
        }
    }

    private fun initView() {
        binding.viewPager.adapter = adapter
        // 标题栏显示保存按钮
        binding.titlebar.setRightIcon(com.lannonex.base.R.drawable.base_ic_download)
        val rightView = binding.titlebar.rightView
        // 防重复点击：800ms 内只响应一次
        rightView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = elapsedRealtime
                    saveImage()
                    reportEvent(intent = statisticalParams?.saveEventIntent) {
                        // Action code 1 marks a save from the title bar button; the long-press
                        // dialog reports 2.
                        it["action"] = 1
                    }
                }
            }
        })
    }

    /**
     * Position defaults to the current page, so save events carry the page being viewed.
     */
    private fun reportEvent(
      position: Int = binding.viewPager.currentItem,
      intent: MediaPreviewStatisticalParams.EventIntent?,
      editParams: ((MutableMap<String, Any?>) -> Unit)? = null
    ) {
        // Without an event intent nothing is reported.
        intent ?: return

        // Starts from a mutable copy of the intent's fixed params, or an empty map, so adding keys
        // does not write into the intent's own map.
        val arg: MutableMap<String, Any?> = intent.params?.toMutableMap<String, Any?>() ?: HashMap()
        arg[intent.positionKey] = position

        // Runs after the position is stored, so a caller can add keys such as "action" or replace
        // the position entry.
        editParams?.invoke(arg)

        EventTracker.trackEvent(intent.eventKey, arg)
    }

    // 保存图片
    private fun saveImage() {
        // 存储权限
        val url = adapter.getItemOrNull(binding.viewPager.currentItem)?.getMediaData()?.toString()
        // A missing item or empty media string ends the save without asking for permission.
        if (url.isNullOrEmpty()) {
            return
        }
        val grantedAction = {
            viewModel.saveImage(url)
        }
        // On Android 10 (Q) and above the save runs without a storage permission request; below
        // that it runs only after the storage permissions are granted, and a denial shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            grantedAction()
        } else {
            PermissionUtils.requestPermissions(
              requireActivity(),
              { grantedAction() },
              {
                  showToast(getString2(com.lannonex.base.R.string.base_failed_to_get_permission))
              },
              *PermissionHelper.storagePermissions()
            )
        }
    }

    private fun showSaveDialog() {
        MediaPreviewSaveDialog(requireContext()) {
            saveImage()
            reportEvent(intent = statisticalParams?.saveEventIntent) {
                it["action"] = 2
            }
        }.show()
    }

    /**
     * When the indicator is off the title is never changed by paging or data updates.
     */
    private fun updateIndicator() {
        if (!indicatorEnabled) {
            return
        }
        val position = binding.viewPager.currentItem
        // 更新标题：XXX+1 / 总数
        binding.titlebar.setTitle("${position + 1}/${adapter.itemCount}")
    }
}
