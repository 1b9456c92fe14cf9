/*
 * Builds a dialog fragment whose content comes from an overridable layout id or fallback view, and
 * whose window background, size and gravity are set from overridable hooks once the activity is
 * created. After the view exists it attaches resources and then runs the component init chain;
 * resources are released in onDestroy. Loading calls and dialog events are forwarded to the host
 * activity when it implements LoadingHelper, so the dialog draws no loading UI of its own.
 */
package com.lannonex.core.component

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lannonex.core.common.ComponentLifecycle
import com.lannonex.core.loading.LoadingHelper
import com.lannonex.utils.LifecycleTask
import com.lannonex.utils.ktx.showToast
import app.ui.dialog.DialogEvent

/**
 * 实现 [IVmComponent] 接口的 DialogFragment，支持组件初始化、生命周期监听等功能
 */
open class SuperDialogFragment : DialogFragment(),
    IVmComponent,
    LoadingHelper,
    LifecycleTask.LifecycleTaskProvider,
    ComponentLifecycle {

    /**
     * Built on first access and bound to the fragment's own lifecycle, not the view lifecycle that
     * lifecycleOwner returns.
     */
    private val _lifecycleTask by lazy { LifecycleTask.LifecycleTaskImpl(lifecycle) }

    override val lifecycleOwner: LifecycleOwner? get() = viewLifecycleOwner

    override val lifecycleTask: LifecycleTask get() = _lifecycleTask

    final override fun getThemeResId(): Int? = super.getThemeResId()

    /**
     * -1 is the sentinel onCreateView checks before falling back to createEmptyView instead of
     * inflating.
     */
    @LayoutRes
    open fun getLayoutResId(): Int = -1

    open fun createEmptyView(): View? = null

    open fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The background is set before super and the size and gravity after it; with the default
        // drawable, color 0 makes the window background fully transparent.
        dialog?.window?.setBackgroundDrawable(createBackgroundDrawable())
        super.onActivityCreated(savedInstanceState)
        applyWindowParams()
    }

    /**
     * 0 equals Gravity.NO_GRAVITY, so by default no specific placement is requested.
     */
    open fun getWindowGravity(): Int {
        return 0
    }

    open fun createBackgroundDrawable(): Drawable {
        return ColorDrawable(0)
    }

    /**
     * 按 [getWindowWidth]、[getWindowHeight]、[getWindowGravity] 设置窗口
     */
    open fun applyWindowParams() {
        setWindowSize(getWindowWidth(), getWindowHeight())
        setWindowGravity(getWindowGravity())
    }

    /**
     * 设置 Dialog 宽高
     */
    fun setWindowSize(width: Int, height: Int) {
        // Does nothing when the dialog or its window is null, as when showsDialog is false.
        dialog?.window?.setLayout(width, height)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutResId = getLayoutResId()
        return if (layoutResId != -1) {
            // Inflates with the fragment's layoutInflater property rather than the inflater
            // parameter; attachToRoot false leaves adding the view to the fragment machinery.
            layoutInflater.inflate(layoutResId, container, false)
        } else {
            createEmptyView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resources are attached before the init chain so the hooks can use them; the chain always
        // runs before, initialize, observe, after.
        attachResources()
        onInitializeBefore()
        onInitialize()
        observeData()
        onInitializeAfter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with attachResources, but runs once per fragment destroy rather than once per
        // view destroy.
        releaseResources()
    }

    /**
     * 设置窗口重力
     */
    fun setWindowGravity(gravity: Int) {
        dialog?.window?.setGravity(gravity)
    }

    open fun isCancelableOnBack(): Boolean = true

    /**
     * 查找子 View
     */
    override fun <T : View> findViewById(id: Int): T? {
        // Returns null before the view is created, after it is destroyed, or when no descendant
        // has the id.
        return view?.findViewById(id)
    }

    /**
     * 安全显示 Dialog（状态已保存时不显示，并忽略状态异常）
     */
    open fun showSafely(manager: FragmentManager?) {
        try {
            // A manager whose state is saved would throw on commit, so the show is skipped; the
            // tag is the subclass's simple name.
            if (manager != null && !manager.isStateSaved) {
                show(manager, javaClass.simpleName)
            }
        } catch (e: IllegalStateException) {
            // Ignored
        }
    }

    /**
     * Allows dismissing after the state is saved, at the cost of the dismissal possibly not being
     * restored.
     */
    override fun dismissSafely() {
        dismissAllowingStateLoss()
    }

    final override fun getActivityLifecycle(): Lifecycle? = activity?.lifecycle

    /**
     * Each loading call is a no-op unless the host activity implements LoadingHelper.
     */
    override fun showLoading(id: Int?) {
        (activity as? LoadingHelper)?.showLoading(id)
    }

    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        (activity as? LoadingHelper)?.showLoadingMessage(id, message)
    }

    override fun hideLoading(id: Int?) {
        (activity as? LoadingHelper)?.hideLoading(id)
    }

    override fun handleAction(action: DialogEvent) {
        super.handleAction(action)
        // After the super handler, ShowToast becomes a loading message, ShowIcon and HideIcon
        // toggle the activity's loading, ShowMessage shows a toast, and ShowDialog builds against
        // requireActivity, which throws if detached.
        when (action) {
            is DialogEvent.ShowToast -> showLoadingMessage(message = action.message)
            is DialogEvent.ShowIcon -> showLoading()
            is DialogEvent.HideIcon -> hideLoading()
            is DialogEvent.ShowMessage -> showToast(action.message)
            is DialogEvent.ShowDialog -> action.build(requireActivity())
        }
    }
}
