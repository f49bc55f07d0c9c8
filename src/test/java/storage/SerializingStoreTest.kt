/*
 * SerializingStore is expected to save through SharedPrefsStorage into fpjs_prefs_v1 as Base64
 * text and load the value back. It should leave no fpjs_prefs file once the storage exists, and
 * return an error and write nothing for an unwritten key or an unserializable value.
 */
package storage

import com.fasterxml.jackson.databind.ObjectMapper
import com.fingerprintjs.android.fpjs_pro_demo.App
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.impl.JsonSerializer
import storage.impl.SharedPrefsStorage

@RunWith(RobolectricTestRunner::class)
class SerializingStoreTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val key = StorageKey.SIGNUP_PROMPT_HIDDEN_AT
    private fun prefs() = app.getSharedPreferences("fpjs_prefs_v1", 0)

    @Test
    fun savedNumberLoadsBackFromBase64() = runBlocking<Unit> {
        app.getSharedPreferences("fpjs_prefs", 0).edit().putString("old", "1").commit()
        val store = SerializingStore(SharedPrefsStorage(app), JsonSerializer(ObjectMapper()))
        // The file is expected to be gone once the storage is built, even though a value was just
        // committed there.
        assertFalse(File(app.dataDir, "shared_prefs/fpjs_prefs.xml").exists())
        assertTrue(store.saveValue(1234L, key).isOk)
        // trim() drops surrounding whitespace, such as a trailing newline.
        assertEquals("MTIzNA==", prefs().getString(key.key, null)?.trim())
        assertEquals(1234L, store.loadValue(key, Long::class.javaObjectType).value)
    }

    @Test
    fun unwrittenKeyAndUnserializableValueFail() = runBlocking<Unit> {
        // Robolectric resets the application for each test, so the value saved by the other test
        // is gone.
        assertTrue(app.store.loadValue(key, Long::class.javaObjectType).isErr)
        val unprintable = object : Number() {
            override fun toByte(): Byte = 0
            override fun toDouble() = 0.0
            override fun toFloat() = 0f
            override fun toInt() = 0
            override fun toLong() = 0L
            override fun toShort(): Short = 0
            // Only toString throws, and the test expects that to make serializing fail.
            override fun toString(): String = throw IllegalStateException()
        }
        assertTrue(app.store.saveValue(unprintable, key).isErr)
        assertFalse(prefs().contains(key.key))
    }
}
