/*
 * Backpack gift that delegates panel data to a gift, overriding only the count.
 */
package com.lannonex.base.data.model.gift

class BackpackGiftItemBean(
    gift: GiftItemBean,
    val backpackId: String?,
    val number: Int? = null,
) : IGiftPanelItem by gift {
  override fun getCount(): Int? = number
}
