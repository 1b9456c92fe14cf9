package com.lannonex.base.core.mvvm

import com.lannonex.base.core.net.ApiResultAnalyzer
import com.lannonex.core.vm.viewmodel.SuperViewModel
import com.lannonex.core.vm.viewmodel.SuperViewModelEngine
import logging.Loggable

/**
 * 支持日志打印
 */
open class ApiViewModel : SuperViewModel(SuperViewModelEngine(ApiResultAnalyzer.instance)), Loggable
