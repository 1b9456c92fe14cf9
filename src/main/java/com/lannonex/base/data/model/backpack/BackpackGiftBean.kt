/*
 * Fixes the backpack item's attach payload type to GiftItemBean.
 */
package com.lannonex.base.data.model.backpack

import com.lannonex.base.data.model.gift.GiftItemBean

class BackpackGiftBean : BackpackBean<GiftItemBean>()
