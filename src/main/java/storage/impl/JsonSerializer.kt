/*
 * Converts numbers to and from JSON bytes with Jackson. Each conversion runs on Dispatchers.IO,
 * and any thrown error is returned as an Err instead of escaping to the caller.
 */
package storage.impl

import com.fasterxml.jackson.databind.ObjectMapper
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import storage.Serializer

class JsonSerializer(
    private val objectMapper: ObjectMapper,
) : Serializer {

    override suspend fun serialize(value: Number): Result<ByteArray, Throwable> {
        // Jackson work runs on Dispatchers.IO rather than on the caller's context.
        return withContext(Dispatchers.IO) {
            try {
                Ok(objectMapper.writeValueAsBytes(value))
            } catch (e: Throwable) {
                Err(e)
            }
        }
    }

    override suspend fun deserialize(serialized: ByteArray, type: Class<out Number>): Result<Number, Throwable> {
        return withContext(Dispatchers.IO) {
            try {
                // readValue builds an instance of the requested class, so the result has the
                // caller's Number subtype; bytes that do not parse as that type come back as Err.
                Ok(objectMapper.readValue(serialized, type))
            } catch (e: Throwable) {
                Err(e)
            }
        }
    }


}
