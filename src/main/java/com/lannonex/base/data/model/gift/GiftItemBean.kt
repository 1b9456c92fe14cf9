/*
 * Holds one gift from the gift list and exposes it through the IGiftPanelItem getters. The getters
 * prefer localized text when it is present and turn raw strings into enums. They return null when
 * a string matches no enum value. A gift with no charge flag counts as paid, because isFreeGift
 * treats a null chargeType as true. The count is fixed at 0 here; BackpackGiftItemBean supplies
 * the real backpack count.
 */
package com.lannonex.base.data.model.gift

import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.enums.gift.GiftFileType
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.data.enums.gift.GiftType
import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.base.data.model.common.I18nText
import java.io.Serializable

/**
 * Description 礼物咧表的item-bean
 */
open class GiftItemBean : Serializable, IGiftPanelItem {

    var id: String? = null
    var name: String? = null

    /**
     * Only writable inside this class. getGiftName uses its firstText before falling back to name.
     */
    var nameI18n: I18nText? = null
        private set

    // 描述
    var describe: String? = null
        private set

    var describeI18n: I18nText? = null
        private set

    // 图标、图片
    var imgUrl: String? = null
    var width: Int? = null
    var height: Int? = null

    var gold: Long? = null
    var price: Long? = null

    // 是否收费，false 为免费礼物
    var chargeType: Boolean? = null

    // 货币类型
    var currencyType: String? = null

    // 礼物文件类型
    var giftFileType: String? = null

    // 该礼物展示在礼物面板中的背包类型
    @SerializedName("giftPanelTypeEnum")
    var giftPanelType: String? = null
        private set

    // 内容文件地址
    var downloadUrl: String? = null

    var giftRackUrl: String? = null

    /**
     * The gift id comes from the plain id field.
     */
    override fun getGiftId(): String? = id

    /** 礼物描述。优先使用 describeI18n 的文案 */
    override fun getGiftDescribe(): String? = describeI18n?.firstText ?: describe

    /** 礼物图标 */
    override fun getGiftIcon(): String? = imgUrl

    /** 礼物名称 */
    override fun getGiftName(): String? = nameI18n?.firstText ?: name

    /** 价格 */
    override fun getGiftPrice(): Long? = price

    /** 礼物价值 */
    override fun getGiftGold(): Long? = gold

    /** 是免费礼物 */
    override fun isFreeGift(): Boolean = !(chargeType ?: true)

    /**
     * Resolved on every call. An unknown or null currencyType is passed to findByName unchanged.
     */
    override fun getCurrencyType(): CurrencyType? = CurrencyType.findByName(currencyType)

    /** 内容文件类型 */
    override fun getGiftFileType(): GiftFileType? {
        // The explicit type name wins. Otherwise the type is inferred from downloadUrl, and a null
        // URL becomes an empty string.
        return GiftFileType.fromName(giftFileType) ?: GiftFileType.fromUrl(downloadUrl ?: "")
    }

    /** 内容文件地址 */
    override fun getGiftSourceUrl(): String? = downloadUrl

    /**
     * Needs an exact, case-sensitive match with an enum constant name. Null or unknown values give
     * null.
     */
    override fun getGiftPanelType(): GiftPanelType? = GiftPanelType.values().find { it.name == giftPanelType }

    /**
     * Every plain gift reports GIFT, whatever the other fields hold.
     */
    override fun getGiftType(): GiftType? = GiftType.GIFT

    /** 数量（只针对背包中的礼物有效，其他情况都为0） */
    override fun getCount(): Int? = 0
}
