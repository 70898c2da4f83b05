/*
 * Checks SettingsWriter over a real preferences DataStore in a temporary directory. Writing a
 * value stores it, writing null removes the key, and current mirrors the stored snapshot after
 * each write.
 */
package lib

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.stringPreferencesKey
import app.session.SettingsWriter
import java.io.File
import java.nio.file.Files
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// DataStore: the settings writer stores and removes a value and keeps the written snapshot.
class DataStoreTest {
    @Test
    fun writeStoresThenRemovesAValue() = runBlocking {
        val dir = Files.createTempDirectory("settings").toFile()
        // Each run gets its own directory, so no earlier file is read back.
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "session.preferences_pb") })
        val writer = SettingsWriter(store)
        val key = stringPreferencesKey("sampling")
        // write is a suspend function called with an explicit continuation;
        // suspendCoroutineUninterceptedOrReturn passes in the current one, and the call either
        // returns at once or resumes the test when the write completes.
        suspendCoroutineUninterceptedOrReturn<Any?> { writer.write(key, "0.5", it) }
        assertEquals("0.5", store.data.first()[key])
        assertEquals("0.5", writer.current[key])
        // A null value removes the key from the file and from current.
        suspendCoroutineUninterceptedOrReturn<Any?> { writer.write(key, null, it) }
        assertNull(store.data.first()[key])
        assertNull(writer.current[key])
    }
}
