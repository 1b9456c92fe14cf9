/*
 * Wraps Retrofit's next converter for the same type, so that a body declaring zero length yields
 * null instead of being deserialized.
 */
package com.lannonex.base.core.net

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

// 响应体为空时直接返回null，不交给下一个转换器反序列化
class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val delegate: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(this, type, annotations)
        // An unknown length is reported as -1, not 0, so such bodies still go to the delegate.
        return Converter<ResponseBody, Any?> { body -> if (body.contentLength() == 0L) null else delegate.convert(body) }
    }
}
