/*
 * Shows the address of an upload server that runs while the screen is visible, and lists music
 * pushed through it. The server is started in onResume, on a switch to Wi-Fi and from the no-Wi-Fi
 * panel, and stopped by showNoWifiView and on destroy. Server and network callbacks switch between
 * that panel and the address text, and each uploaded track arrives as an event that feeds both the
 * view model and the adapter.
 */
package com.lannonex.live.ui.music

import android.graphics.Rect
import com.lannonex.utils.ktx.dp
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.support.utils.ClipboardUtils
import com.lannonex.base.support.utils.netdector.NetStateChangeReceiver
import com.lannonex.base.support.utils.netdector.NetworkType
import com.lannonex.base.ui.widget.float_window.core.FloatWindowManager
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.live.R
import com.lannonex.live.support.event.UploadMusicEvent
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.showToast
import com.lannonex.utils.store.MMKVStore
import dagger.hilt.android.AndroidEntryPoint
import live.databinding.MusicUploadActivityBinding
import network.NetworkIpCallback
import network.NetworkUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.upload.RequestCodes
import uploadserver.UploadServerCallback
import uploadserver.UploadServerNotifier

/**
 * 上传音乐
 */
@AndroidEntryPoint
@Route(path = "/live_new/room/music/upload_music")
class UploadMusicActivity : Hilt_UploadMusicActivity<MusicUploadActivityBinding>(), UploadServerCallback, NetworkIpCallback {

    private val viewModel: MusicViewModel by superViewModels()

    lateinit var serverPresenter: UploadServerNotifier

    private lateinit var adapter: MusicAdapter


    override fun getFloatWindowType(): Int {
        return FloatWindowManager.xorFlags(1)
    }

    override fun getLayoutId() = R.layout.live_music_activity_upload

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
    }

    override fun onInitialize() {
        super.onInitialize()

        //添加网络监听
        NetStateChangeReceiver.addObserver(this)

        // Created before anything can call connectServer, since the panel's click listener and
        // onResume both use it.
        serverPresenter = UploadServerNotifier(this, this)

        binding.noWifiLayout.isVisible = !NetworkUtils.isWifiConnected(this)
        binding.noWifiLayout.setOnClickListener { connectServer() }

        // Copies the shown address text, ignoring repeat taps within 800 ms.
        binding.copyText.setOnClickListener(IpCopyClickListener(800L, binding.copyText, this))

        // Created in edit mode, so every row shows its checkbox.
        adapter = MusicAdapter(true)
        binding.musicList.layoutManager = LinearLayoutManager(this)
        binding.musicList.adapter = adapter
        binding.musicList.addItemDecoration(SpacingItemDecoration())

    }

    override fun onResume() {
        super.onResume()
        connectServer()
    }


    //在后台监听推送的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadMusicEvent(event: UploadMusicEvent) {
        viewModel.addMusicToList(listOf(event.music))
        // Marked selected before it is inserted, so its row binds with a checked box;
        // addMusicIfAbsent skips it when an item with the same id is already listed.
        event.music.isSelect = true
        adapter.addMusicIfAbsent(event.music)
    }

    override fun onServerUnavailable() {
        showNoWifiView()//服务器不可用
    }

    /**
     * The persisted flag allows one silent restart on the first error ever seen; after that, or
     * once any address has been reported, errors show a toast and the no-Wi-Fi panel.
     */
    override fun onServerError(error: String?) {
        //启动过一次就不用谈了
        if (MMKVStore.get("first_start_upload_music", true)) {
            MMKVStore.put("first_start_upload_music", false)
            connectServer()
        } else {
            showToast(R.string.live_music_upload_server_error)
            showNoWifiView()//网络有问题
        }
    }

    override fun onIpAddressReady(ipAddress: String) {
        MMKVStore.put("first_start_upload_music", false)
        // An address of five characters or fewer is treated as unusable, and the server is
        // stopped.
        if (TextUtils.isEmpty(ipAddress) || ipAddress.length <= 5) {//网络有问题
            showNoWifiView()
        } else {//服务器地址可用
            binding.noWifiLayout.isVisible = false

            // The text combines the address with RequestCodes.requestCode through the format_ip
            // string.
            binding.ipAddressText.text =
                String.format(getString(com.lannonex.base.R.string.format_ip), ipAddress, RequestCodes.requestCode)
        }
    }

    override fun onNetworkLost() {
        showNoWifiView()//网络有问题
    }

    override fun onNetworkChanged(type: NetworkType?) {
        // Only a switch to Wi-Fi restarts the server. Other network changes are ignored here; loss
        // is handled by onNetworkLost.
        if (type === NetworkType.NETWORK_WIFI) {
            connectServer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Bumps the shared request code, so the next instance of this screen formats a different
        // number into its address text.
        RequestCodes.requestCode++
        serverPresenter.stopServer(this)
        serverPresenter.release(this)
        NetStateChangeReceiver.removeObserver(this)
    }


    private fun connectServer() {
        serverPresenter.startServer(this)
    }

    /**
     * Stopping the server here means every path to the panel leaves it stopped until connectServer
     * runs again.
     */
    private fun showNoWifiView() {
        serverPresenter.stopServer(this)
        binding.noWifiLayout.isVisible = true
    }

    /**
     * Adds 12 dp above the first row and 10 dp below every row, so two adjacent rows are 10 dp
     * apart.
     */
    private class SpacingItemDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // 对于第一个列表项
            if (position == 0) {
                outRect.top = 12.dp
            } else {
                outRect.top = 0
            }
            // 所有列表项的底部间距
            outRect.bottom = 10.dp
        }
    }


    private class IpCopyClickListener(
        private val delayMillis: Long,
        private val targetView: View,
        private val activity: UploadMusicActivity
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // A tap counts only when more than delayMillis have passed since the last counted one;
            // with 800 ms, taps at 1000 and 1500 ms copy once, and another at 1900 ms copies
            // again.
            if (currentTime - lastClickTime > delayMillis || (this as Any) is Checkable) {
                lastClickTime = currentTime
                ClipboardUtils.copyToClipboard(activity, activity.binding.ipAddressText.text.toString(), false)
                showToast(com.lannonex.base.R.string.base_copy_success)
            }
        }
    }

}
