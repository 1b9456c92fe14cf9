/*
 * User settings; UserLifeScope uses userId as its Koin scope id.
 */
package com.obritec.imsdk.di

interface UserConfig {

    val userId: String

    val token: String

    val channelType: String

}
