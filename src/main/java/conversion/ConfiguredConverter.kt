/*
 * Holds one class's optional decode and encode functions and applies them when asked. A direction
 * that was never set throws DataConversionException. ConverterBuilder collects the two functions,
 * each settable only once, in internal fields that this module reads.
 */
package conversion

import io.ktor.util.converters.DataConversionException
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass

/** The converter of one class, made of the decoder and encoder its [ConverterBuilder] was given. */
public class ConfiguredConverter(
    private val type: KClass<*>,
    private val decoder: ((values: List<String?>) -> Any?)?,
    private val encoder: ((value: Any?) -> List<String>)?
) : TypeConverter {

    override fun decode(values: List<String?>, type: TypeInfo): Any? {
        // The TypeInfo argument is not passed on; the decoder sees only the values.
        val decoder = decoder ?: throw DataConversionException("Decoder was not specified for class '${this.type}'")
        return decoder(values)
    }

    override fun encode(value: Any?): List<String> {
        val encoder = encoder ?: throw DataConversionException("Encoder was not specified for class '$type'")
        return encoder(value)
    }

    public class ConverterBuilder<T>(private val type: KClass<*>) {
        internal var decoder: ((values: List<String?>) -> Any?)? = null
        internal var encoder: ((value: Any?) -> List<String>)? = null

        public fun decode(converter: (values: List<String?>) -> T) {
            // Setting a decoder a second time fails with IllegalStateException.
            check(decoder == null) { "Decoder has already been set for type '$type'" }
            decoder = converter
        }

        public fun encode(converter: (value: T) -> List<String>) {
            check(encoder == null) { "Encoder has already been set for type '$type'" }
            // The cast is unchecked because T is erased. A value of the wrong class fails with
            // ClassCastException inside converter, not here.
            @Suppress("UNCHECKED_CAST")
            encoder = { value -> converter(value as T) }
        }
    }
}
