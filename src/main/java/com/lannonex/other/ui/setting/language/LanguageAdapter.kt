/*
 * Binds each language row's name and marks its check icon selected only when the row's locale
 * equals selectedLocale.
 */
package com.lannonex.other.ui.setting.language

import android.widget.ImageView
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.other.R
import java.util.Locale

class LanguageAdapter : ListenerBaseAdapter<LanguageItem, BaseViewHolder>(R.layout.other_setting_item_language) {
    var selectedLocale: Locale? = null

    override fun convert(holder: BaseViewHolder, item: LanguageItem) {
        holder.setText(R.id.tv_name, item.name)
        // A null selectedLocale matches only a row whose locale is also null.
        holder.getView<ImageView>(R.id.iv_check).isSelected = selectedLocale == item.locale
    }
}
