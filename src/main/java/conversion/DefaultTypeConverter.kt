package conversion

import io.ktor.util.converters.DefaultConversionService
import io.ktor.util.reflect.TypeInfo

/** Numbers, booleans, strings, chars, enums, big numbers and lists of them, as ktor converts them. */
public object DefaultTypeConverter : TypeConverter {

    override fun decode(values: List<String?>, type: TypeInfo): Any? =
        DefaultConversionService.fromValues(values.filterNotNull(), type)

    override fun encode(value: Any?): List<String> = DefaultConversionService.toValues(value)
}
