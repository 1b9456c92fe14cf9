/*
 * Routes decode and encode calls to a converter chosen by Kotlin class, and falls back to
 * DefaultTypeConverter when a class has no entry. A Configuration collects the entries first,
 * either registered directly or built from a ConfiguredConverter.ConverterBuilder block. The
 * registry copies that map once when it is constructed, so later changes to the Configuration do
 * not reach it.
 */
package conversion

import io.ktor.util.KtorDsl
import io.ktor.util.converters.DataConversionException
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

public class ConverterRegistry(configuration: Configuration) : TypeConverter {
    private val converters: Map<KClass<*>, TypeConverter> = configuration

        .convertors.toMap()

    @Throws(DataConversionException::class)
    override fun decode(values: List<String?>, type: TypeInfo): Any? = when {
        // An empty list decodes to null without consulting any converter. Lookup is by equality on
        // type.type, so a subclass does not match its parent's entry.
        values.isEmpty() -> null
        else -> (converters[type.type] ?: DefaultTypeConverter).decode(values, type)
    }

    @Throws(DataConversionException::class)
    override fun encode(value: Any?): List<String> = when (value) {
        // Null encodes to an empty list; otherwise the runtime class of the value picks the
        // converter.
        null -> listOf()

        else -> (converters[value::class] ?: DefaultTypeConverter)
            .encode(value)
    }

    @KtorDsl
    public class Configuration {
        internal val convertors: MutableMap<KClass<*>, TypeConverter> = mutableMapOf()
        public inline fun <reified T> convert(noinline configure: ConfiguredConverter.ConverterBuilder<T>.() -> Unit) {
            convertType(typeOf<T>(), configure)
        }

        public fun register(type: KClass<*>, convertor: TypeConverter) {
            // Registering the same class again replaces the earlier converter.
            convertors[type] = convertor
        }

        public fun <T> convertType(
            type: KType,
            configure: ConfiguredConverter.ConverterBuilder<T>.() -> Unit
        ) {
            // Only the classifier is kept, so List<Int> and List<String> share the List key, and
            // the later registration wins.
            val ktype = type.classifier as KClass<T>
            val builder = ConfiguredConverter.ConverterBuilder<T>(ktype)
            builder.configure()

            register(
                ktype,
                ConfiguredConverter(ktype, builder.decoder, builder.encoder)
            )
        }
    }
}
