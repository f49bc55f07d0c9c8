/*
 * Reads and writes raw bytes under a StorageKey, with each outcome reported as a Result.
 */
package storage

import com.github.michaelbull.result.Result

interface Store {
    suspend fun readValue(key: StorageKey): Result<ByteArray, Throwable>

    suspend fun writeValue(value: ByteArray, key: StorageKey): Result<Unit, Throwable>
}
