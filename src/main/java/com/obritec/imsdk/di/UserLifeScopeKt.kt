package com.obritec.imsdk.di

import io.InjectParameters
import io.InjectParametersFactory

/**
 * Hands this UserLifeScope to InjectParametersFactory as injection parameters.
 */
fun UserLifeScope.injectParams(): InjectParameters {
    return InjectParametersFactory.create(this)
}
