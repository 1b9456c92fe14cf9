/*
 * A generic backpack item whose attach field carries a payload typed by T, alongside common item
 * details such as name, url, type and expireTime. Most fields have private setters, so code
 * outside this class can only read them.
 */
package com.lannonex.base.data.model.backpack

open class BackpackBean<T> {
    var id: String? = null
        private set
    var name: String? = null
        private set
    var url: String? = null
        private set
    /**
     * enable, contentId, sourceUrl and childType are the only fields with public setters; every
     * other field can be set only inside this class, and subclasses cannot set them either.
     */
    var enable: Boolean = false
    var login: String? = null
        private set
    var number: Int? = null
        private set
    var describe: String? = null
        private set
    var remark: String? = null
        private set
    var type: String? = null
        private set
    var expireTime: String? = null
        private set
    var attach: T? = null
        private set
    var contentId: String? = null
    var sourceUrl: String? = null
    var childType: String? = null
}
