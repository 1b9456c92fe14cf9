/*
 * Base fragment for user detail screens that binds a shared profile header and a tab pager, using
 * the view model supplied through UserDetailsViewModelOwner. The navigation intent is read from
 * arguments in onCreate and feeds both the statistics parameters and the one-time expected-tab
 * selection. Subclasses call initHeaderClickListeners once and loadHeaderInfo each time user info
 * changes; the label adapter is built on the first load and reused afterwards. setupTabs installs
 * the pager adapter that selectTab, addTab and removeTab later read back from the ViewPager2, so
 * those calls return early until it has run.
 */
package com.lannonex.user.ui.details.core

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lannonex.base.R
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.base.data.enums.user.AttentionAndFansType
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.data.model.media.ImageBean
import com.lannonex.base.data.model.user.grade.GradeInfoBean
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.widget.LevelNumberView
import com.lannonex.user.ui.details.UserDetailsActivity
import com.lannonex.user.ui.details.core.UserDetailsViewPagerAdapter.TabData
import com.lannonex.utils.ktx.copyToClipboard
import com.lannonex.utils.ktx.formatTenThousand
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.CustomTabLayout
import com.lannonex.widget.ScrollDelayHelper
import user.databinding.UserDetailsHeaderBinding
import app.ui.drawer.DrawerView
import statistics.account.AccountStatistics
import app.tracking.EventTracker

/**
 * 用户详情 Fragment 基类
 */
abstract class BaseDetailsFragment<B : ViewDataBinding> :
    BaseBindingFragment<B>(),
    UserDetailsViewModelOwner {
    /**
     * Filled from arguments in onCreate; stays null when the argument is missing or is not a
     * UserDetailsIntent, and then the source defaults to 0 and no expected tab is selected.
     */
    var intent: UserDetailsIntent? = null

    /**
     * 是否已处理期望 tab
     */
    private var expectedTabHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast turns a missing or mismatched "/intent" argument into null instead of
        // throwing.
        intent = arguments?.getSerializable("/intent") as? UserDetailsIntent
    }

    override fun onInitialize() {
        // The view event is tracked with the same parameters built by getStatisticalParams, so the
        // view model must already be reachable here.
        super.onInitialize()
        // 个人信息主页查看埋点
        AccountStatistics.trackPersonalInfoView(getStatisticalParams())
    }

    /**
     * 获取埋点参数
     */
    @Suppress("UNCHECKED_CAST")
    fun getStatisticalParams(): MutableMap<String, Any> =
        hashMapOf<String, Any?>().apply {
            // 用户id
            put("userIdBy", getViewModel().userId)
            // 来源
            val source = intent?.source ?: 0
            // Source falls back to 0 when either the intent or its source is null. The extra
            // parameters are added after userIdBy and source, so an extra entry with either key
            // replaces that value.
            put("source", source)
            // 额外参数
            intent?.extraStatisticalParams?.let { this.putAll(it) }
        } as MutableMap<String, Any>

    /**
     * 是否在用户详情页
     */
    fun isInUserDetailsActivity(): Boolean = activity is UserDetailsActivity

    /**
     * 是否是自己的资料
     */
    fun isOwnProfile(): Boolean = activity is DrawerView && getViewModel().isCurrentUser

    /**
     * 设置头部各控件的点击事件
     */
    fun initHeaderClickListeners(viewBinding: UserDetailsHeaderBinding) {
        // 粉丝列表
        viewBinding.fansText.setOnSingleClickListener {
            // isCurrentUser is read at click time rather than bind time, so the fans list opens
            // only from one's own profile even if the header was bound earlier.
            if (getViewModel().isCurrentUser) {
                EventTracker.trackPersonalInfoClick(getStatisticalParams(), 17)
                "/user/activity/attention/list".navigateWithArgs("/key/fans/attention/type" to AttentionAndFansType.Fans.toString(),
                )
            }
        }
        // Clicking the title runs the text's listener through performClick, so both views share
        // one debounce window.
        viewBinding.fansTitle.setOnClickListener { viewBinding.fansText.performClick() }

        // 关注列表
        viewBinding.followText.setOnSingleClickListener {
            if (getViewModel().isCurrentUser) {
                EventTracker.trackPersonalInfoClick(getStatisticalParams(), 16)
                "/user/activity/attention/list".navigateWithArgs("/key/fans/attention/type" to AttentionAndFansType.ATTENTION.toString(),
                )
            }
        }
        viewBinding.followTitle.setOnClickListener { viewBinding.followText.performClick() }

        // 魅力等级规则
        viewBinding.ivCharm.setOnSingleClickListener {
            if (getViewModel().isCurrentUser) {
                H5Navigator.jumpByPath("/charm/level/rules")
                AccountStatistics.trackGradeRulesClick(1, 1)
            }
        }

        // 财富等级规则
        viewBinding.ivWealth.setOnSingleClickListener {
            if (getViewModel().isCurrentUser) {
                H5Navigator.jumpByPath("/wealth/level/rules")
                AccountStatistics.trackGradeRulesClick(2, 1)
            }
        }

        // 复制展示 id
        viewBinding.idLayout.setOnSingleClickListener {
            val displayId = getViewModel().getUserInfo()?.uDisplayId
            // Nothing is copied and no toast is shown when the display id is null or empty.
            if (!displayId.isNullOrEmpty()) {
                displayId.copyToClipboard()
                showToast(context, R.string.base_copied)
            }
        }
        // The long-press copy of the internal user id is only registered in debuggable builds.
        if (ProjectHelper.isDebuggable()) {
            // 长按复制用户 id
            viewBinding.idLayout.setOnLongClickListener {
                val userId = getViewModel().getUserInfo()?.userId
                // Returning false leaves the long press unconsumed when there is no user id.
                if (userId.isNullOrEmpty()) {
                    return@setOnLongClickListener false
                }
                userId.copyToClipboard()
                showToast(context, "login:$userId")
                true
            }
        }

        // 头像预览
        viewBinding.avatarView.setOnSingleClickListener {
            val avatar = getViewModel().getUserInfo()?.uAvatar
            // The preview gets a one-item list holding only the avatar, with the page indicator
            // turned off.
            if (!avatar.isNullOrEmpty()) {
                "/other/activity/media/preview".navigateWithArgs("/key/media/list" to arrayListOf(ImageBean(avatar)),
                    "/key/media/indicator/enabled" to false,
                )
            }
        }

        // 装扮
        viewBinding.decorateText.setOnSingleClickListener {
            "/user/decoration/activity".navigateWithArgs("/source" to if (isOwnProfile()) 1 else 2)
        }

        // 编辑资料
        viewBinding.signatureText.setOnSingleClickListener {
            // Both the signature and the name open profile editing, and only on one's own profile.
            if (getViewModel().isCurrentUser) {
                "/user/details/activity/modify/user/info".navigate()
            }
        }
        viewBinding.nameText.setOnSingleClickListener {
            if (getViewModel().isCurrentUser) {
                "/user/details/activity/modify/user/info".navigate()
            }
        }
    }

    /**
     * 绑定用户信息
     */
    fun loadHeaderInfo(
        viewBinding: UserDetailsHeaderBinding,
        userInfo: UserService.UserInfo?,
        coverView: ImageView,
    ) {
        // Read once per bind and used for both the label click setup and the signature
        // placeholder.
        val isSelf = getViewModel().isCurrentUser

        // 封面
        val cover = userInfo?.uCover ?: userInfo?.uDefaultCover
        // The cover uses uDefaultCover only when uCover is null; an empty uCover string is passed
        // on as is. The local drawable is the default image when neither is set.
        coverView.loadOssImage(
            cover,
            width = GlideImageHelper.getLargeSize(),
            defaultImage = com.lannonex.user.R.drawable.user_detail_header_bg,
        )

        // 头像和头饰
        val headUrl = userInfo?.uAvatar.orEmpty()
        val decorationUrl = userInfo?.uHeadWearDecoration?.downloadUrl
        viewBinding.avatarView.loadData(headUrl, decorationUrl)

        // 昵称
        viewBinding.nameText.text = userInfo?.uNickName.orEmpty()
        // id
        viewBinding.idText.text = "ID：${userInfo?.uDisplayId.orEmpty()}"
        // 性别
        val genderIcon =
            when (userInfo?.uGender) {
                Gender.Male -> R.drawable.base_ic_gender_male
                Gender.Female -> R.drawable.base_ic_gender_female
                else -> 0
            }
        // A value of 0 clears the icon, so an unknown or missing gender shows no gender image.
        viewBinding.genderIcon.setImageResource(genderIcon)

        // 关注、粉丝数量
        viewBinding.followText.text = userInfo?.uFollowCount.formatTenThousand("0")
        viewBinding.fansText.text = userInfo?.uFansCount.formatTenThousand("0")

        // 魅力等级、财富等级
        bindGradeLevel(viewBinding.ivCharm, viewBinding.layoutCharmLevel, userInfo?.uCharmGradeData)
        bindGradeLevel(viewBinding.ivWealth, viewBinding.layoutWealthLevel, userInfo?.uWealthGradeData)

        // 标签列表
        val labelAdapter =
            (viewBinding.rvLabel.adapter as? UserDetailsLabelAdapter) ?: run {
                // This branch runs only while rvLabel has no UserDetailsLabelAdapter, so the flex
                // layout, the click listener and the add-item option are set on the first bind
                // only; later binds reuse that adapter and only replace its data.
                val layoutManager =
                    FlexboxLayoutManager(context).apply {
                        flexDirection = FlexDirection.ROW
                        flexWrap = FlexWrap.WRAP
                        justifyContent = JustifyContent.FLEX_START
                    }
                viewBinding.rvLabel.layoutManager = layoutManager

                UserDetailsLabelAdapter().also {
                    viewBinding.rvLabel.adapter = it
                    // Only one's own profile gets a click listener and the add item; an add item
                    // opens tag editing and any other label opens profile editing.
                    if (isSelf) {
                        // 添加标签，或者编辑资料
                        it.setOnItemClickListener { _, _, position ->
                            val item = it.getItemOrNull(position) ?: return@setOnItemClickListener
                            if (it.isAddItem(item)) {
                                // 跳转到编辑标签
                                "/user/label/activity".navigateWithArgs("/source" to 3)
                                // 编辑主页信息点击
                                EventTracker.trackPersonalInfoClick(getStatisticalParams(), 15)
                            } else {
                                // 跳转到编辑资料
                                "/user/details/activity/modify/user/info".navigate()
                            }
                        }
                        // 可编辑
                        it.setAddEnabled(true)
                    }
                }
            }
        // A null label list becomes empty, and the whole list is refreshed because the previous
        // contents are replaced.
        labelAdapter.setDataList(userInfo?.uLabelList ?: emptyList())
        labelAdapter.notifyDataSetChanged()

        // 标签列表为空时隐藏
        viewBinding.rvLabel.isVisible = labelAdapter.itemCount != 0

        // 个人精简资料
        viewBinding.signatureText.text = userInfo?.uSignature.orEmpty()
        // Only an empty signature on one's own profile swaps the text for the add-info layout;
        // another user's empty signature keeps the text view visible with no text.
        if (userInfo?.uSignature.isNullOrEmpty() && isSelf) {
            // 个人资料展示为空，且是自己的资料，展示可点击添加资料view
            viewBinding.signatureText.visibility = View.GONE
            viewBinding.signatureAddLayout.visibility = View.VISIBLE
        } else {
            viewBinding.signatureText.visibility = View.VISIBLE
            viewBinding.signatureAddLayout.visibility = View.GONE
        }
    }

    /**
     * 设置 APPBarLayout 的展开状态
     */
    fun expandAppBar(appBarLayout: AppBarLayout) {
        appBarLayout.setExpanded(true)
    }

    /**
     * 绑定等级信息
     */
    private fun bindGradeLevel(
        iconView: ImageView,
        levelView: LevelNumberView,
        info: GradeInfoBean?,
    ) {
        // The icon and the level number are shown or hidden together, depending only on whether
        // grade info exists.
        if (info != null) {
            iconView.loadOssImage(info.icon)
            iconView.isVisible = true
            levelView.isVisible = true
        } else {
            iconView.isVisible = false
            levelView.isVisible = false
        }
        // A null grade or one that is not an integer passes null to setLevel; for example "12"
        // gives 12 and "12a" gives null.
        val level =
            info
                ?.grade
                ?.toIntOrNull()
        levelView.setLevel(level)
    }

    /**
     * 设置 ViewPager + TabLayout
     */
    fun setupTabs(
        viewPager: ViewPager2,
        tabLayout: CustomTabLayout,
        tabs: List<TabData>,
        factory: (TabData?) -> Fragment,
    ) {
        // 设置 tabCount 个页面缓存
        viewPager.offscreenPageLimit = tabs.size

        // With the page limit above set to tabs.size, every page stays cached. The list must not
        // be empty, because ViewPager2 rejects a limit of 0.
        val adapter =
            object : UserDetailsViewPagerAdapter(this, tabs) {
                // A position outside the list gives the factory null instead of throwing.
                override fun createFragment(position: Int): Fragment = factory.invoke(tabs.getOrNull(position))
            }
        viewPager.adapter = adapter

        // 绑定 TabLayout 和 ViewPager
        TabLayoutMediator(tabLayout, viewPager, true) { tab, position ->
            tab.text = adapter.getTabNameAt(position) ?: ""
        }.attach()

        // Attached after the mediator has filled the tabs.
        ScrollDelayHelper.attachTo(tabLayout)
    }

    /**
     * 选中期望 tab
     */
    fun selectExpectedTab(viewPager: ViewPager2) {
        val expectedTab = intent?.expectedTab
        // Only the first call can switch tabs; the flag is set even when no expected tab was
        // given, so later calls do nothing.
        if (!expectedTabHandled && expectedTab != null) {
            selectTab(viewPager, expectedTab)
        }
        expectedTabHandled = true
    }

    /**
     * 选中指定类型的 tab
     */
    fun selectTab(
        viewPager: ViewPager2,
        targetTab: String,
    ) {
        // Without the pager adapter set up by setupTabs there is nothing to select.
        val adapter = viewPager.adapter as? UserDetailsViewPagerAdapter ?: return
        val tabs = adapter.tabs
        if (tabs.isEmpty()) {
            return
        }

        // Example: with tabs of types A, B, C and current item 0, target "A" returns here, while
        // target "C" moves to index 2 below.
        val currentTab = tabs.getOrNull(viewPager.currentItem)
        if (currentTab?.tabType == targetTab) {
            // 当前 tab 和目标 tab 一致，无需切换
            return
        }

        // An unknown tab type leaves the current page unchanged; the jump uses no smooth scroll.
        val position = tabs.indexOfFirst { it.tabType == targetTab }
        if (position >= 0) {
            viewPager.setCurrentItem(position, false)
        }
    }

    /**
     * 添加 tab
     */
    fun addTab(
        viewPager: ViewPager2,
        index: Int,
        tab: TabData,
    ) {
        // A tab whose tabType already exists is ignored, so repeated calls add it once.
        val adapter = viewPager.adapter as? UserDetailsViewPagerAdapter ?: return

        // 检查是否已存在
        if (adapter.tabs.any { it.tabType == tab.tabType }) {
            return
        }

        // 添加到 tabs
        adapter.tabs.add(index, tab)
        // Because the mediator was created with auto refresh, this insert also rebuilds the tab
        // titles. The page limit is then raised to the new count so the added page is cached too.
        adapter.notifyItemInserted(index)

        // 更新页面缓存数量
        viewPager.offscreenPageLimit = adapter.itemCount
    }

    /**
     * 删除 tab
     */
    fun removeTab(
        viewPager: ViewPager2,
        index: Int,
        tab: TabData,
    ) {
        // Only a tab type that is present goes on to removal; the list removal itself matches the
        // given tab by equals.
        val adapter = viewPager.adapter as? UserDetailsViewPagerAdapter ?: return

        // 检查是否已存在
        if (adapter.tabs.none { it.tabType == tab.tabType }) {
            return
        }

        // 从 tabs 移除
        adapter.tabs.remove(tab)

        // A full refresh rebinds all pages and tab titles after the removal.
        adapter.notifyDataSetChanged()

        // 更新页面缓存数量
        viewPager.offscreenPageLimit = adapter.itemCount
    }

    /**
     * 防止重复点击的点击事件，间隔内的再次点击被忽略
     */
    private inline fun <T : View> T.setOnSingleClickListener(
        interval: Long = 800L,
        crossinline action: (T) -> Unit,
    ) {
        // Each view gets its own listener object, so every view keeps a separate last-click time.
        setOnClickListener(
            object : View.OnClickListener {
                // Starts at 0, and elapsedRealtime counts from boot, so the first click passes the
                // interval check.
                var lastClickTime = 0L

                override fun onClick(v: View?) {
                    val now = SystemClock.elapsedRealtime()
                    // The time is updated only when the action runs, so ignored clicks do not
                    // extend the window. Example with 800 ms: a click at 10000 runs, one at 10500
                    // is ignored since 500 is not above 800, and one at 10900 runs since 900 is.
                    if (now - lastClickTime > interval || (this as Any) is Checkable) {
                        lastClickTime = now
                        action(this@setOnSingleClickListener)
                    }
                }
            },
        )
    }
}
