/*
 * Reads and writes ConfigAPI as JSON through Moshi, with one Int adapter and one String adapter.
 * fromJson clears a mask bit for each key it finds. It builds the object directly when both keys
 * were present, and otherwise through a cached reflective defaults constructor. toJson emits both
 * keys.
 */
package com.example.chatgpt.data.dto.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigAPIJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigAPI>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "value")

    @Volatile
    private var constructorRef: Constructor<ConfigAPI>? = null

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("ConfigAPI").append(')') }

    override fun fromJson(reader: JsonReader): ConfigAPI? {
        // These starting values are placeholders: when a key is missing its mask bit stays set,
        // and the defaults constructor ignores the placeholder passed in that position.
        var id_0: Int? = 0
        var value_1: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id_0 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    value_1 = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -4 means both keys were read, so the !! casts never meet the null placeholder;
        // {"id":5} leaves -2, and the else branch then supplies the default value.
        return if (mask0 == 0xFFFFFFFC.toInt()) {

            ConfigAPI(
                id_0!!,
                value_1!!
            )
        } else {
            // The constructor takes the two values, the mask and a marker, and uses the declared
            // default for each set bit; concurrent first calls may each look it up and store the
            // same constructor.
            val localConstructor: Constructor<ConfigAPI> = this.constructorRef ?:
                    ConfigAPI::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                id_0,
                value_1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigAPI?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, id first, even when they still hold their defaults.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
