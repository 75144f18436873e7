/*
 * Gives DataStore four serializers that store each value as UTF-8 JSON text. All four are built
 * from one generic class, and they share a single Json instance that ignores unknown keys. A read
 * that fails to parse becomes a CorruptionException. Each store also has a default value, which
 * DataStore uses when the file does not exist yet.
 */
package app.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import app.pelbenor.model.AppSettingsSerializable
import app.pelbenor.model.AppSettingsSerializer
import app.pelbenor.model.CustomMoodList
import app.pelbenor.model.CustomMoodListSerializer
import app.pelbenor.model.PlayerSerializable
import app.pelbenor.model.PlayerSerializer
import app.pelbenor.model.SleepTimerSerializable
import app.pelbenor.model.SleepTimerSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/** The DataStore serializers of the stored files: JSON through the serializers of app/pelbenor/model. */
@Suppress("UNCHECKED_CAST")
object StoreSerializers {
    @JvmField
    val settings: Serializer<AppSettingsSerializable> = JsonStoreSerializer(
        AppSettingsSerializer.INSTANCE as KSerializer<AppSettingsSerializable>,
        AppSettingsSerializable("System", null, true, false),
    )

    @JvmField
    val sleepTimer: Serializer<SleepTimerSerializable> = JsonStoreSerializer(
        SleepTimerSerializer.INSTANCE as KSerializer<SleepTimerSerializable>,
        SleepTimerSerializable(0L, false),
    )

    @JvmField
    val player: Serializer<PlayerSerializable> = JsonStoreSerializer(
        PlayerSerializer.INSTANCE as KSerializer<PlayerSerializable>,
        PlayerSerializable(null, emptyList<Any>()),
    )

    @JvmField
    val customMoods: Serializer<CustomMoodList> = JsonStoreSerializer(
        CustomMoodListSerializer.INSTANCE as KSerializer<CustomMoodList>,
        CustomMoodList(emptyList<Any>()),
    )
}

/** Reads and writes one value as JSON; unreadable content is reported as a corrupt file. */
class JsonStoreSerializer<T>(
    private val serializer: KSerializer<T>,
    override val defaultValue: T,
) : Serializer<T> {

    override suspend fun readFrom(input: InputStream): T =
        try {
            // The whole stream is read into memory and decoded as UTF-8 before parsing. An empty
            // file gives an empty string, which fails to parse and is reported as corrupt.
            json.decodeFromString(serializer, input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            throw CorruptionException("Cannot read stored JSON", e)
        } catch (e: IllegalArgumentException) {
            // SerializationException is itself an IllegalArgumentException, so this catch takes
            // the other argument errors thrown while decoding.
            throw CorruptionException("Cannot read stored JSON", e)
        }

    override suspend fun writeTo(t: T, output: OutputStream) {
        // The stream is neither flushed nor closed here; DataStore handles both.
        output.write(json.encodeToString(serializer, t).encodeToByteArray())
    }

    private companion object {
        /**
         * One instance serves every store. Keys in a file that the class lacks are skipped instead
         * of failing the read.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
