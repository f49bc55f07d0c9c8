/*
 * Keeps byte values in SharedPreferences as Base64 strings under each key's name. Reads and writes
 * run on Dispatchers.IO, and failures are returned as Err.
 */
package storage.impl

import android.content.Context
import android.os.Build
import android.util.Base64

import com.fingerprintjs.android.fpjs_pro_demo.App
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import compat.PrefsCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import storage.Store
import storage.StorageKey

class SharedPrefsStorage(
    context: App
) : Store {

    private val keys = listOf("fpjs_prefs", "fpjs_prefs_v1")

    private val prefs = context.run {
        // Every preference file but the last one is dropped; the last one is used
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // runCatching keeps a failed delete from stopping construction or the remaining
            // deletions.
            keys.dropLast(1).forEach { runCatching { PrefsCompat.deleteSharedPreferences(this, it) } }
        }

        getSharedPreferences(keys.last(), Context.MODE_PRIVATE)
    }

    override suspend fun readValue(key: StorageKey): Result<ByteArray, Throwable> {
        return withContext(Dispatchers.IO) {
            try {
                // A missing key gives an empty array rather than an Err, so loaders pass empty
                // input on to deserialization.
                Ok(prefs.getString(key.key, null)?.let { Base64.decode(it, Base64.DEFAULT) } ?: ByteArray(0))
            } catch (e: Throwable) {
                Err(e)
            }
        }
    }

    override suspend fun writeValue(value: ByteArray, key: StorageKey): Result<Unit, Throwable> {
        return withContext(Dispatchers.IO) {
            try {
                // apply() writes to disk asynchronously, so Ok means the edit was accepted, not
                // that it was persisted.
                Ok(prefs.edit().putString(key.key, Base64.encodeToString(value, Base64.DEFAULT)).apply())
            } catch (e: Throwable) {
                Err(e)
            }
        }
    }

}
