/*
 * Declares the two-way mapping between a list of nullable strings and a typed value that
 * ConverterRegistry dispatches through.
 */
package conversion

import io.ktor.util.converters.DataConversionException
import io.ktor.util.reflect.TypeInfo

public interface TypeConverter {
    @Throws(DataConversionException::class)
    public fun decode(values: List<String?>, type: TypeInfo): Any?

    @Throws(DataConversionException::class)
    public fun encode(value: Any?): List<String>
}
