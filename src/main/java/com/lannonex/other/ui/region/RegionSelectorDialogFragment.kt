/*
 * A bottom dialog that lets the user pick a region from a list that RegionSelectorViewModel loads
 * and filters. The view model publishes header-and-region lists through regionListState. This
 * fragment observes that state, replaces the adapter data and switches the status view between
 * loading, empty and content. Typing in the search field or tapping the search icon sends the
 * current text to the view model, and the filtered list comes back through the same observer.
 * Tapping a region row passes it to the registered listener, and cancel dismisses the dialog.
 */
package com.lannonex.other.ui.region

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import app.binding.RegionDialogBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.base.ui.dialog.RegionPickerDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.other.R
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/other/region/dialog/fragment")
class RegionSelectorDialogFragment : Hilt_RegionSelectorDialogFragment<RegionDialogBinding>(), RegionPickerDialog {

    private val viewModel: RegionSelectorViewModel by superViewModels()

    private val adapter = RegionAdapter()

    private var selectListener: ((RegionPickerDialog, RegionBean) -> Unit)? = null

    override fun onInitializeAfter() {
        super<Hilt_RegionSelectorDialogFragment>.onInitializeAfter()
        // Success shows the list. The failure callback passes null, which showRegions turns into
        // the empty state, so a failed load looks the same as having no data.
        viewModel.regionListState.observe(this, {
            showRegions(it)
        }, {
            showRegions(null)
        })
        // Loads the hot and full lists once. Later searches filter those cached lists instead of
        // fetching again.
        viewModel.requestList()
    }

    override fun show(manager: FragmentManager?) {
        // With a null manager, show does nothing. The REGION_SELECTOR tag identifies this dialog
        // in the manager.
        if (manager != null) {
            super.show(manager, REGION_SELECTOR)
        }
    }

    override fun setOnRegionSelectedListener(listener: (RegionPickerDialog, RegionBean) -> Unit) {
        this.selectListener = listener
    }

    override fun getLayoutResId() = R.layout.other_region_dialog

    /**
     * Seventy percent of the screen width, truncated to an int, so a 1080 px wide screen gives 756
     * px.
     */
    override fun getWindowWidth() = (ScreenUtils.getScreenWidth(requireContext()) * 0.7).toInt()

    override fun getWindowGravity() = Gravity.BOTTOM

    override fun getTheme(): Int {
        return com.lannonex.base.R.style.base_bottom_sheet_dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's lambda so the fragment stops holding it after destruction.
        selectListener = null
    }

    override fun onInitialize() {
        super.onInitialize()
        initView()
        initEvent()
    }

    private fun initEvent() {
        binding.keyEditText.addTextChangedListener(SearchTextWatcher(binding.keyEditText, this))

        binding.searchImage.setOnClickListener(SearchClickListener(800, this))

        binding.cancelText.setOnClickListener(DismissClickListener(800, this))

        // Header rows are ignored, so only RegionBean positions reach the listener. The listener
        // receives this dialog as its first argument, because this handler never dismisses.
        adapter.setItemClickListener { adapter, _, position ->
            val item = adapter.getItems()[position]
            if (item is RegionBean) {
                selectListener?.invoke(this, item)
            }
        }
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
        binding.statusView.showLoading()
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    private fun showRegions(list: List<MultiItemEntity>?) {
        // Covers both a failed load and a search that matched nothing.
        if (list.isNullOrEmpty()) {
            adapter.setData2(arrayListOf())
            binding.statusView.showEmpty()
        } else {
            adapter.setData2(list)
            binding.statusView.showContent()
        }
    }

    private fun searchRegions() {
        viewModel.search(binding.keyEditText.text.toString())
    }

    companion object {

        private const val REGION_SELECTOR = "REGION_SELECTOR"
    }

    private class SearchTextWatcher(
        private val editText: EditText,
        private val dialog: RegionSelectorDialogFragment,
    ) : TextWatcher {

        var suppressed = false
        override fun afterTextChanged(s: Editable?) {
            if (suppressed) return
            // Every edit, including clearing the field, starts a new search over the cached lists.
            dialog.searchRegions()
            suppressed = false
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            editText.setTag(1982329101, sequence?.toString())//方便 afterTextChanged 中获取之前的文本
        }

        override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    }

    private class SearchClickListener(
        private val delay: Long,
        private val dialog: RegionSelectorDialogFragment,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        /**
         * Ignores clicks that come within delay of the last accepted one. With delay 800, a click
         * accepted at 1000 ms blocks a click at 1500 ms, while a click at 1900 ms runs the search.
         */
        override fun onClick(v: View?) {
            val nowTime = SystemClock.elapsedRealtime()
            if (nowTime - lastClickTime > delay || this is Checkable) {
                lastClickTime = nowTime
                dialog.searchRegions()
            }
        }
    }

    private class DismissClickListener(
        private val delay: Long,
        private val dialog: RegionSelectorDialogFragment,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        /**
         * Uses the same timing as the search button, so rapid repeated taps call dismiss at most
         * once per delay window.
         */
        override fun onClick(v: View?) {
            val nowTime = SystemClock.elapsedRealtime()
            if (nowTime - lastClickTime > delay || this is Checkable) {
                lastClickTime = nowTime
                dialog.dismiss()
            }
        }
    }
}
