/*
 * Stores numbers under keys by chaining a serializer with a byte store: saving serializes then
 * writes, and loading reads then deserializes. The first Err stops the chain and is returned.
 */
package storage

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen

import storage.impl.JsonSerializer
import storage.impl.SharedPrefsStorage

class SerializingStore(
    store: SharedPrefsStorage,
    serializer: JsonSerializer,
) {
    /**
     * Both fields are held as interfaces, so only Store and Serializer members are reachable here.
     */
    private val store: Store = store
    private val serializer: Serializer = serializer

    suspend fun saveValue(value: Number, key: StorageKey): Result<Unit, Throwable> {
        return serializer.serialize(value).andThen { serialized ->
            store.writeValue(serialized, key)
        }
    }

    /**
     * The caller names the Number class to decode into, because the stored bytes do not carry it.
     */
    suspend fun loadValue(key: StorageKey, type: Class<out Number>): Result<Number, Throwable> {
        return store.readValue(key).andThen { serialized ->
            serializer.deserialize(serialized, type)
        }
    }


}
