/*
 * Screen where the user edits their profile labels by moving them between a recommended list and a
 * selected list, then saves them through the view model. The selected adapter is the source of
 * truth: its contents feed the count title, the save-button state, the change check and the save
 * request. The recommended adapter's selection marks are kept in step with it by matching
 * firstName. onInitialize wires the lists and listeners and loads cached labels; onInitializeAfter
 * observes save and load results and then requests recommended labels. Each user action is
 * reported with a numeric operate type.
 */
package com.lannonex.user.ui.label

import android.app.Activity
import com.lannonex.utils.ktx.getColor
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.data.request.UpdateInfoRequest
import com.lannonex.user.ui.label.custom.CustomLabelDialogFragment
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.UserLabelActivityBinding
import error.report.reportError
import statistics.account.AccountStatistics

/**
 * 我的标签设置。
 */
@AndroidEntryPoint
@Route(path = "/user/label/activity")
class MyLabelActivity : Hilt_MyLabelActivity<UserLabelActivityBinding>() {
    val viewModel by superViewModels<MyLabelViewModel>()

    /**
     * Holds the labels that will be saved; getSelectedLabels, isChanged and the save click all
     * read from it.
     */
    val selectedAdapter = SelectedLabelAdapter()
    val recommendAdapter = RecommendLabelAdapter()

    override fun getLayoutId(): Int {
        return R.layout.user_lable_activity
    }

    /**
     * Accepts a click only if more than interval ms have passed since the last accepted one. With
     * interval 800, accepted clicks at 1000 and then 1500 leave the second ignored, while a click
     * at 1900 is accepted. An accepted click reports type 7 with the joined label names and starts
     * a save.
     */
    class DebouncedClickListener(
        private val interval: Long,
        private val target: View,
        private val activity: MyLabelActivity,
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            // 防抖：间隔内的重复点击不处理
            if (now - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = now

                // getLabelName is a member extension of the activity, so it must be called inside
                // the activity's scope; the names are joined with the default ", " separator.
                val labels = activity.getSelectedLabels().joinToString { with(activity) { it.getLabelName() } ?: "" }
                activity.logLabelEvent(7, labels)
                activity.saveLabels()
            }
        }
    }

    fun initEvent() {
        // 标题右边点击保存
        val rightView = binding.titleBar.rightView
        val debouncedListener = DebouncedClickListener(800, rightView, this@MyLabelActivity)
        rightView.setOnClickListener(debouncedListener)

        // 选中标签发生改变
        selectedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only range insert and remove notifications reach refreshSelectedCount; other kinds
            // of adapter notification leave the title and save button as they are.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                refreshSelectedCount()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                refreshSelectedCount()
            }
        })

        // 点击推荐列表标签进行选中和取消选中
        recommendAdapter.setItemClickListener { _, _, position ->
            val item = recommendAdapter.getItemOrNull(position) ?: return@setItemClickListener

            // A recommended label that is already marked is removed from the selected list by
            // matching firstName. Every selected entry with that firstName is removed.
            if (recommendAdapter.isSelected(item)) {
                // 说明是选中，则将需要从已选列表中删除
                selectedAdapter.removeWhere {
                    it.firstName == item.firstName
                }
            } else {
                // 说明未选中，需要验证数量上限
                if (selectedAdapter.getDataCount() >= 3) {
                    // Returning here also skips toggleSelected, so the recommended item stays
                    // unmarked when the limit of three is reached.
                    showToast(R.string.user_label_add_most_tips)
                    return@setItemClickListener
                }

                // 添加到已选列表
                selectedAdapter.addItem(item)
                // Reports the id, falling back to firstName and then to an empty string.
                logLabelEvent(2, item.id ?: item.firstName ?: "")
            }
            // The mark is flipped only after the selected list has changed, so the two lists stay
            // consistent.
            recommendAdapter.toggleSelected(position)
        }

        // 点击已经选中的item事件
        selectedAdapter.setOnItemClickListener { adapter, _, position ->
            val item = selectedAdapter.getItemOrNull(position) ?: return@setOnItemClickListener
            // The add entry in the selected list opens the custom input dialog instead of being
            // removed.
            if (selectedAdapter.isAddItem(item)) {
                // 弹出自定义标签输入框
                logLabelEvent(3, "")
                showCustomDialog()
            } else {
                // 点击其他标签，则将标签删除，并从推荐列表中取消选中
                logLabelEvent(6, item.getLabelName() ?: "")
                selectedAdapter.removeAt(position)
                // Unmarks every recommended item whose firstName matches the removed label.
                recommendAdapter.unselect {
                    it.firstName == item.firstName
                }
            }
        }

    }

    /**
     * 输入框弹出
     */
    fun showCustomDialog() {
        // Reports text edits as type 5 and submits as type 4. A selected text is added as a custom
        // label only if no real selected entry already has that firstName.
        val dialog = CustomLabelDialogFragment()
        dialog.listener = object : CustomLabelDialogFragment.LabelSelectionListener {
            override fun onLabelChanged(text: String) {
                super.onLabelChanged(text)
                // 上报输入内容变化
                logLabelEvent(5, text)
            }

            override fun onLabelSubmitted(text: String) {
                super.onLabelSubmitted(text)
                // 上报输入内容的提交
                logLabelEvent(4, text)
            }

            override fun onLabelSelected(text: String) {
                super.onLabelSelected(text)
                // 只要不是列表中已经选中的标签(不需要自己添加)，都添加自定义标签
                val selectedLabel = selectedAdapter.data.firstOrNull {
                    !selectedAdapter.isAddItem(it) && it.firstName == text
                }
                // On a match nothing is added and no recommended item is marked.
                if (selectedLabel == null) {
                    selectedAdapter.addItem(UserLabelBean().apply {
                        name = text
                        setToCustomType()
                    })
                    // 在推荐列表中选中同名标签
                    recommendAdapter.select {
                        it.firstName == text
                    }
                }
            }
        }
        // The dialog's callbacks write straight into both adapters, so it must be shown while this
        // activity is alive.
        dialog.showSafely(supportFragmentManager)
    }

    fun initRecyclerViews() {
        // 初始化推荐的标签列表
        initLabelRecyclerView(binding.recommendLabelList, recommendAdapter)

        // 已选的标签列表
        initLabelRecyclerView(binding.selectedLabelList, selectedAdapter)
    }

    /**
     * Row direction with wrapping and start alignment makes the labels flow left to right and
     * break onto new lines.
     */
    fun initLabelRecyclerView(rv: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        val flexboxLayoutManager = object : FlexboxLayoutManager(applicationContext) {
        }
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        rv.layoutManager = flexboxLayoutManager

        // 给RecyclerView设置Adapter
        rv.adapter = adapter
    }

    /**
     * Lists and listeners are set up before the cached labels are put into the selected adapter.
     * If user info or its label list is null, the selected list stays empty.
     */
    override fun onInitialize() {
        super.onInitialize()
        logLabelEvent(1, "")

        initRecyclerViews()

        initEvent()

        UserHelper.userInfo?.uLabelList?.let {
            selectedAdapter.setDataList(it)
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // 保存标签成功
        viewModel.requestState.observe(this, {
            logUpdatedEvent()

            showToast(com.lannonex.base.R.string.base_saved_success)

            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("labelList", it.labelList)
            })

            finish()
        }, {
            reportError(it)
        })

        // 获取可选的标签
        viewModel.labels.observe(this, {
            // After the recommended data is set, each selected label is marked again by firstName
            // so the marks match the selection.
            recommendAdapter.setData2(it)

            // 保证已经选择的标签是选中状态
            selectedAdapter.getDataList().forEach { selectedItem ->
                recommendAdapter.select { recommendItem -> selectedItem.firstName == recommendItem.firstName }
            }
        }, {
            reportError(it)
        })

        // 加载所有的标签
        viewModel.loadRecommendLabels()
    }

    /**
     * 获取已选的标签
     */
    fun getSelectedLabels(): ArrayList<UserLabelBean> {
        // Returns a new list, so callers can change it without touching the adapter's own list.
        return ArrayList<UserLabelBean>().apply {
            addAll(selectedAdapter.getDataList())
        }
    }

    /**
     * 判断标签是否已经发生了改变
     */
    fun isChanged(): Boolean {
        // Compares the two lists as ", "-joined firstName strings, so order matters: cached [A, B]
        // against selected [B, A] gives "A, B" and "B, A", which counts as changed. When there is
        // no cached list, the left side is null and never equals a string, so the result is always
        // true.
        return UserHelper.userInfo?.uLabelList?.joinToString { it.firstName ?: "" } != getSelectedLabels().joinToString { it.firstName ?: "" }
    }

    /**
     * 刷新已选标签数量
     */
    fun refreshSelectedCount() {
        // 1.刷新标题
        val count = selectedAdapter.getDataCount()
        // The selected count is passed into the localized title format.
        binding.selectedTitle.text = String.format(getString2(R.string.user_label_selected_title), count)

        // 2.保存按钮的状态
        val changed = isChanged()
        // Save is enabled only when the selection differs from the cached labels; the full theme
        // color marks it as active and the 40 variant as inactive.
        binding.titleBar.rightView.isEnabled = changed
        // 可以保存的情况下才可以点击
        if (changed) {
            binding.titleBar.rightView.setTextColor(getColor(com.lannonex.base.R.color.base_color_theme))
        } else {
            binding.titleBar.rightView.setTextColor(getColor(com.lannonex.base.R.color.base_color_theme_40))
        }
    }

    /**
     * 保存标签
     */
    fun saveLabels() {
        // The result comes back through requestState, which finishes the screen on success.
        viewModel.updateUserInfo(UpdateInfoRequest().apply {
            this.labelList = getSelectedLabels()
        })
    }

    /**
     * Reports type 8. If there are unsaved changes, a confirm dialog offers save-and-exit (type 9)
     * or exit without saving (type 10); otherwise normal back handling runs.
     */
    override fun onBackPressed() {
        // 上报退出页面
        val labels = getSelectedLabels().joinToString { it.getLabelName() ?: "" }
        logLabelEvent(8, labels)

        // 标签有改动时，回退会弹出二次确认框
        if (isChanged()) {
            showDialog(
                messageResId = R.string.user_label_not_save_tips,
                positiveButtonResId = R.string.user_label_save_exit,
                positiveCallback = {
                    logLabelEvent(9, labels)
                    // 保存并退出
                    saveLabels()
                },
                negativeButtonResId = R.string.user_label_exit,
                negativeCallback = {
                    logLabelEvent(10, labels)
                    finish()
                })
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Custom labels are named by firstName, others by id with firstName as fallback. A null
     * receiver gives null.
     */
    fun UserLabelBean?.getLabelName(): String? {
        if (this == null) {
            return null
        }
        return if (this.asCustomType()) this.firstName else (id ?: firstName)
    }

    /**
     * Reports the final label names as edit-information type 5.
     */
    fun logUpdatedEvent() {
        val labels = getSelectedLabels().joinToString { it.getLabelName() ?: "" }
        AccountStatistics.trackEditInformation(getSource(), 5, labels)
    }

    fun logLabelEvent(operateType: Int, label: String) {
        AccountStatistics.trackLabelOperate(getSource(), operateType, label)
    }

    fun getSource(): Int {
        // Source comes from the "/source" intent extra and defaults to 1; it is attached to every
        // statistics event.
        return intent.getIntExtra("/source", 1)
    }

}
