/*
 * Converts loosely typed JSON to and from Kotlin values. read walks the token stream recursively
 * into ArrayLists, insertion-ordered LinkedTreeMaps, strings, booleans, nulls and numbers narrowed
 * to Int, Long or Double, where Gson's own Object handling reads every number as Double. write
 * hands each non-null value to the Gson adapter for its runtime class. newFactory registers the
 * adapter for one exact Type, as GsonUtils does for MutableMap<String, Any?>.
 */
package com.lannonex.utils.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.bind.ObjectTypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Type

/**
 * 处理 Object 类型数据
 */
class GsonAnyTypeAdapter(gson: Gson?) : TypeAdapter<Any?>() {

    /**
     * Used only by write to look up delegate adapters; a plain Gson is used when none is given.
     */
    private var gson: Gson

    init {
        this.gson = gson ?: Gson()
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Any? {
        // Each call consumes exactly one complete value, so the array and object branches recurse
        // for nested values of any depth.
        val token = reader.peek()
        return when (token) {
            JsonToken.BEGIN_ARRAY -> {
                val list: MutableList<Any?> = ArrayList()
                reader.beginArray()
                while (reader.hasNext()) {
                    // A JSON null element or value is kept as null.
                    list.add(read(reader))
                }
                reader.endArray()
                list
            }

            JsonToken.BEGIN_OBJECT -> {
                val map: MutableMap<String, Any?> = LinkedTreeMap()
                reader.beginObject()
                while (reader.hasNext()) {
                    // A repeated key keeps its last value.
                    map[reader.nextName()] = read(reader)
                }
                reader.endObject()
                map
            }

            JsonToken.STRING -> reader.nextString()
            JsonToken.NUMBER -> {
                val result = reader.nextDouble()
                // Every number is parsed as a Double first; values above Long.MAX_VALUE stay
                // Double because toLong would clamp them, e.g. 1e19.
                if (result > Long.MAX_VALUE) {
                    result
                } else {
                    val longResult = result.toLong()
                    // Whole numbers become integers: 3.0 comes back as 3, while 2.5 stays a
                    // Double; one outside the Int range stays a Long.
                    if (result == longResult.toDouble()) {
                        try {
                            Math.toIntExact(longResult)
                        } catch (e: Exception) {
                            longResult
                        }
                    } else {
                        result
                    }
                }

            }

            JsonToken.BOOLEAN -> reader.nextBoolean()
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }

            else -> throw IllegalStateException()
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Any?) {
        if (value == null) {
            out.nullValue()
            return
        }
        // Values only handled by the plain ObjectTypeAdapter are written as an empty object.
        val delegate = gson.getAdapter(value.javaClass) as TypeAdapter<Any>
        if (delegate is ObjectTypeAdapter) {
            out.beginObject()
            out.endObject()
            return
        }

        delegate.write(out, value)
    }

    companion object {
        fun newFactory(targetType: Type): TypeAdapterFactory {
            return object : TypeAdapterFactory {
                override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                    // Returning null for other types lets Gson try its next factory.
                    return if (type.type == targetType) {
                        GsonAnyTypeAdapter(gson) as TypeAdapter<T>
                    } else {
                        null
                    }
                }
            }
        }
    }
}
