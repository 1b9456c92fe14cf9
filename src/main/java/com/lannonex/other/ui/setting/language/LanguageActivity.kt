/*
 * Lets the user pick English, Traditional Chinese or Simplified Chinese. The adapter highlights
 * the locale that LocaleManager currently holds. Tapping a different row saves and applies that
 * locale and asks LanguageViewModel to upload it. It then restarts the main activity in a cleared
 * task so screens are rebuilt in the new language. The observer registered in onInitializeAfter
 * reacts only to a failed upload.
 */
package com.lannonex.other.ui.setting.language

import android.content.Intent
import app.binding.SettingLanguageActivityBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.other.R
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.showToast
import com.lannonex.utils.store.MMKVStore
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import app.locale.LocaleManager

@AndroidEntryPoint
@Route(path = "/other/setting/activity/language")
class LanguageActivity : Hilt_LanguageActivity<SettingLanguageActivityBinding>() {

    private val languageViewModel: LanguageViewModel by superViewModels()

    private val adapter: LanguageAdapter by lazy { LanguageAdapter() }

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        languageViewModel.uploadLiveData.observe(this, {}, {
            // 上传失败，重置上传标记
            MMKVStore.put("base_key_upload_language", false)
        })
    }

    override fun getLayoutId(): Int = R.layout.other_setting_activity_language

    override fun onInitialize() {
        super.onInitialize()

        binding.recyclerView.adapter = adapter

        // The selection starts from the saved locale, so the click check below can tell when the
        // user taps the language already in use.
        adapter.selectedLocale = LocaleManager.getLocale()
        adapter.setData2(buildLanguageItems())

        adapter.setItemClickListener { _, view, position ->
            val item = adapter.getItem(position)

            logI("onItemClick() position:$position item:${item.name}", save = true)

            // Tapping the row that is already selected does nothing: no save, no upload and no
            // restart.
            if (adapter.selectedLocale != item.locale) {
                adapter.selectedLocale = item.locale
                // The whole list is redrawn because two rows change, the one being unselected and
                // the one being selected.
                adapter.notifyDataSetChanged()

                LocaleManager.saveLocale(item.locale)
                val app = AppUtils.getApp()
                LocaleManager.wrapContext(app, item.locale)

                showLanguageSettingTip()
                // 多语言上传
                languageViewModel.uploadLanguage()
                // CLEAR_TASK together with NEW_TASK finishes every activity in the current task,
                // this one included, and starts the main activity fresh.
                ARouter.getInstance().build("/app/main/activity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(this)
            }
        }
    }

    /**
     * The rows appear in this order, and each one pairs a Locale with the string resource for its
     * label.
     */
    private fun buildLanguageItems(): List<LanguageItem> {
        return listOf(
            LanguageItem(Locale.ENGLISH, R.string.other_setting_language_english),
            LanguageItem(Locale.TRADITIONAL_CHINESE, R.string.other_setting_language_traditional_chinese),
            LanguageItem(Locale.SIMPLIFIED_CHINESE, R.string.other_setting_language_simplified_chinese)
        )
    }

    private fun showLanguageSettingTip() {
        showToast(R.string.other_setting_language_setting_tip)
    }
}
