package com.lannonex.base.data.model.gift

import com.lannonex.base.data.enums.gift.GiftFileType
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.data.enums.gift.GiftType
import com.lannonex.base.data.enums.wallet.CurrencyType

/**
 * 用来去规范礼物面板中礼物的基本数据
 */
interface IGiftPanelItem {

    /** 礼物id */
    fun getGiftId(): String?

    /** 礼物描述 */
    fun getGiftDescribe(): String?

    /** 礼物图标 */
    fun getGiftIcon(): String?

    /** 礼物名称 */
    fun getGiftName(): String?

    /** 价格 */
    fun getGiftPrice(): Long?

    /** 礼物价值 */
    fun getGiftGold(): Long?

    /** 是免费礼物 */
    fun isFreeGift(): Boolean

    /** 礼物类型 */
    @Deprecated("暂时没有这个需求概念，后续可能会有")
    fun getGiftType(): GiftType?

    /** 货币类型 */
    fun getCurrencyType(): CurrencyType?

    /** 内容文件类型 */
    fun getGiftFileType(): GiftFileType?

    /** 内容文件地址 */
    fun getGiftSourceUrl(): String?

    /** 该礼物展示在礼物面板中的背包类型 */
    fun getGiftPanelType(): GiftPanelType?

    /** 获取 数量  */
    fun getCount(): Int?
}
