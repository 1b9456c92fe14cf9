/*
 * Groups one user's optional decoration beans by slot; any slot may stay null.
 */
package com.lannonex.base.data.model.user.decoration

import java.io.Serializable

class UserDecorationPack : Serializable {
    var entranceCard: UserDecorationBean? = null
    var home: UserDecorationBean? = null
    var chatBubble: UserDecorationBean? = null
    var mount: UserDecorationBean? = null
    var frame: UserDecorationBean? = null

}
