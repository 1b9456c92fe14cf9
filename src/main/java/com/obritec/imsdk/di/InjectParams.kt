package com.obritec.imsdk.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Hands this UserLifeScope (or the given user config) to the definitions as injection parameters.
 */
fun UserLifeScope.injectParams(config: UserConfig = this): ParametersHolder {
    return parametersOf(config)
}
