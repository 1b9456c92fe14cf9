/*
 * Adds a relation field to the base user, so one Serializable object carries both.
 */
package com.lannonex.moment.data.model

import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.data.model.user.UserRelationBean
import java.io.Serializable

class MomentUserBean : UserBean(), Serializable {

    /**
     * 好友关系
     */
    var relation: UserRelationBean? = null
}
