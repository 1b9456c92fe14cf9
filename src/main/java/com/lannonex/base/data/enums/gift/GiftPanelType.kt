package com.lannonex.base.data.enums.gift

/**
 * Constants carry no value, so the name is their only identity.
 */
enum class GiftPanelType{
    //礼物面板
    GIFT_PANEL,
    //私信面板
    CHAT_PANEL,
    //背包面板
    BACKPACK_PANEL
    ;
}
