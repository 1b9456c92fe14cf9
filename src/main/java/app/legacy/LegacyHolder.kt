/*
 * Holds one deprecated static method whose body does nothing.
 */
package app.legacy

object LegacyHolder {

    @Deprecated("v1.0.2版本起，客户端没必要处理这个错误码")
    @JvmStatic
    fun ignoreVersionError() {
        // 空方法
    }
}
