/*
 * Converts a number to bytes and back for a given Number subtype, with each outcome wrapped in a
 * Result.
 */
package storage

import com.github.michaelbull.result.Result

interface Serializer {
    suspend fun serialize(value: Number): Result<ByteArray, Throwable>

    suspend fun deserialize(serialized: ByteArray, type: Class<out Number>): Result<Number, Throwable>
}
