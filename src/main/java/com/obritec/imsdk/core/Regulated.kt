package com.obritec.imsdk.core

import com.obritec.imsdk.di.UserLifeScope

/**
 * 需要获取用户信息的对象
 */
interface Regulated : UserLifeScope {
    /**
     * 对应用户的生命周期观察者
     */
    val loginSupervisor: LoginSupervisor
}
