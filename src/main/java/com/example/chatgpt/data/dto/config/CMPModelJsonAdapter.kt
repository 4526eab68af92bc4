/*
 * Reads and writes CMPModel as JSON through Moshi, using one Boolean adapter for both keys.
 * fromJson records which keys it saw in a bitmask. When both keys appeared it builds the model
 * directly; otherwise it uses a reflective defaults constructor that it caches. toJson always
 * writes both keys.
 */
package com.example.chatgpt.data.dto.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CMPModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CMPModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "status_dialog")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<CMPModel>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("CMPModel").append(')') }

    override fun fromJson(reader: JsonReader): CMPModel? {
        var status_0 = false
        var status_dialog_1 = false
        // All bits start set and each key that is read clears its own bit, so a bit left set marks
        // an absent key whose default must apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming the field instead of
                    // falling back to the default.
                    status_0 = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status", "status", reader)

                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    status_dialog_1 = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("status_dialog", "status_dialog", reader)

                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys were seen; {"status":true}
        // alone leaves -2 and takes the else branch, which gives status_dialog false.
        return if (mask0 == 0xFFFFFFFC.toInt()) {

            CMPModel(
                status_0,
                status_dialog_1
            )
        } else {
            // Kotlin's defaults constructor takes the values, the mask and a marker, and applies
            // the declared default wherever a bit is still set; keeping it in the volatile field
            // avoids repeating the reflective lookup.
            val localConstructor: Constructor<CMPModel> = this.constructorRef ?:
                    CMPModel::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                status_0,
                status_dialog_1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CMPModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("status_dialog")
        booleanAdapter.toJson(writer, value_.status_dialog)
        writer.endObject()
    }
}
