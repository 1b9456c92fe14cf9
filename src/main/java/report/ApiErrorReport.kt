package report

import error.report.reportError

/**
 * 提示接口错误：交给 ErrorReporter 按异常类型取提示文字
 */
fun Throwable.reportApiError() {
    reportError(this)
}
