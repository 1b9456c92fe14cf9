/*
 * Search categories: users, live content, or a DEFAULT option.
 */
package com.lannonex.base.data.enums

enum class SearchType {
    USER, //user搜索
    LIVE, //live搜索
    DEFAULT;
}
