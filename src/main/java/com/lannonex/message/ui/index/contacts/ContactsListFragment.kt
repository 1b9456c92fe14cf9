/*
 * Shows one contacts list, either friends, followed users or fans, chosen by the contactsType
 * route argument, with refresh and loading driven by a ListRefreshHelper over ContactsViewModel.
 * onInitialize attaches the adapter, builds the helper and loads. onFragmentResume sets the view
 * model's type again and reloads. Button clicks on a row send follow or unfollow requests and
 * record that row in clickedPosition. The two observers registered in onInitializeAfter then
 * update or remove that row when each result arrives, so clickedPosition must be set before a
 * request is sent.
 */
package com.lannonex.message.ui.index.contacts

import app.message.binding.ContactsFragmentBinding
import com.lannonex.base.core.component.BaseBindingFragment
import app.recycler.ItemAdapter
import app.tracking.EventTracker
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.data.enums.user.AttentionAndFansType
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.base.support.utils.NinePatchLoader
import com.lannonex.base.ui.dialog.common.CommonDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.message.R
import com.lannonex.utils.ktx.getString2
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/message/fragment/contacts/list")
class ContactsListFragment : Hilt_ContactsListFragment<ContactsFragmentBinding>(), ListRefreshHelper.ListRefreshOwner<AttentionFansListBean> {

    /**
     * Filled by route injection with the enum string passed from ContactsActivity. It stays empty
     * if no argument arrives, and then it matches neither the ATTENTION nor the Firends check
     * below.
     */
    @Autowired(name = "key/contacts/type")
    @JvmField
    var contactsType: String = ""

    override fun getLayoutResId() = R.layout.message_fragment_contacts

    internal val viewModel by superViewModels<ContactsViewModel>()
    /**
     * Lazy, so the adapter receives whatever contactsType holds at its first access rather than at
     * fragment construction.
     */
    val contactsAdapter by lazy { ContactsAdapter(contactsType, NinePatchLoader(this)) }
    var refreshHelper: ListRefreshHelper<AttentionFansListBean>? = null
    /**
     * Set when a follow or unfollow request is sent. The follow and unfollow results below apply
     * to that position.
     */
    var clickedPosition: Int? = null

    val dialogContent by lazy {
        getString2(com.lannonex.base.R.string.base_not_attention_ta)
    }

    override fun getRefreshLayout(): IRefreshLayout = binding.refreshLayout

    override fun getDataList(): ItemAdapter<AttentionFansListBean> = contactsAdapter

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        observeResult(
            viewModel.followerMeLiveData,
            {
                // On a successful follow, the row at clickedPosition is marked mutual, written
                // back in place, and tracked with a null login sent as an empty string.
                // clickedPosition is not cleared, so a later result applies to the last clicked
                // row again.
                if (clickedPosition != null) {
                    val data = contactsAdapter.getItems()[clickedPosition!!]
                    data.mutualFollow = true
                    contactsAdapter.setData(clickedPosition!!, data)
                    EventTracker.trackFollow(data.login ?: "", 7, 1)
                }
            },
            { reportError(it) },
        )

        observeResult(
            viewModel.unFollowerMeLiveData,
            {
                if (clickedPosition != null) {
                    // In the attention and friends lists an unfollowed user no longer belongs, so
                    // the row is removed. In the fans list the row stays but loses its mutual flag
                    // and alias.
                    if (contactsType == AttentionAndFansType.ATTENTION.toString() ||
                        contactsType == AttentionAndFansType.Firends.toString()
                    ) {
                        // Tracking runs before removeAt because it reads the row's login from the
                        // list. It is skipped for a negative position or an empty list.
                        if (clickedPosition!! >= 0 && contactsAdapter.getItems().isNotEmpty()) {
                            EventTracker.trackFollow(contactsAdapter.getItems()[clickedPosition!!].login ?: "", 7, 2)
                        }
                        contactsAdapter.removeAt(clickedPosition!!)
                    } else {
                        val data = contactsAdapter.getItems()[clickedPosition!!]
                        data.mutualFollow = false
                        data.alias = null
                        contactsAdapter.setData(clickedPosition!!, data)
                    }
                }
            },
            { reportError(it) },
        )
        setupListeners()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The type is set again before each reload so the view model requests this fragment's list
        // type.
        viewModel.attentionType = contactsType
        refreshHelper?.refreshAndShowLoading()
    }

    override fun onInitialize() {
        super.onInitialize()
        viewModel.attentionType = contactsType
        binding.recyclerView.adapter = contactsAdapter
        // As ListRefreshOwner, this fragment supplies the refresh layout and adapter through
        // getRefreshLayout and getDataList.
        refreshHelper = buildRefreshHelper(viewModel)
        refreshHelper?.refreshAndShowLoading()
    }

    fun setupListeners() {
        contactsAdapter.setItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as AttentionFansListBean
            // Rows with a null or empty id ignore every child click, including opening the user's
            // details.
            if (data.id.isNullOrEmpty()) return@setItemChildClickListener
            when {
                (view.id == R.id.tvButton) -> {
                    // In the attention list the button unfollows only after confirmation. In the
                    // friends and fans lists it sends a follow request at once, without a dialog.
                    if (AttentionAndFansType.ATTENTION.toString() == contactsType) {
                        val commonDialog = showConfirmDialog(dialogContent)
                        commonDialog.setPositiveButtonResId(com.lannonex.base.R.string.base_no_longer_follow) { _, _ ->
                            clickedPosition = position
                            viewModel.unFollowClick(data.login ?: "")
                            commonDialog.dismiss()
                        }
                    } else {
                        clickedPosition = position
                        viewModel.followClick(data.login ?: "", data.nickname ?: "")
                    }
                }

                // The mutual-care icon always leads to the unfollow confirmation, whatever the
                // list type.
                view.id == R.id.ivMutualCare -> {
                    val commonDialog = showConfirmDialog(dialogContent)
                    commonDialog.setPositiveButtonResId(com.lannonex.base.R.string.base_no_longer_follow) { _, _ ->
                        clickedPosition = position
                        viewModel.unFollowClick(data.login ?: "")
                        commonDialog.dismiss()
                    }
                }

                (view.id == R.id.rootView) -> {
                    navigateWithArgs(
                        "/user/details/activity",
                        "/intent" to UserDetailsIntent(data.login, source = 3),
                    )
                }
            }
        }
    }

    /**
     * Shows the dialog with only the think-again button wired to dismiss it. Callers attach the
     * positive button on the returned instance after show has already run.
     */
    fun showConfirmDialog(dialogContent: String): CommonDialog {
        val commonDialog = CommonDialog(requireActivity())
        commonDialog.setMessage(dialogContent)
        commonDialog.setNegativeButtonResId(com.lannonex.base.R.string.base_think_again) { _, _ -> commonDialog.dismiss() }
        commonDialog.show()
        return commonDialog
    }
}
