/*
 * Collects device identity values: the wlan0 MAC address, a serial number from system properties,
 * and an identifier read on the IO dispatcher. Each value is computed on first access and kept in
 * a private nullable field, and "unknown" stands in when a lookup fails. Device information can
 * also be serialized to JSON with Gson.
 */
package app.device

import android.os.Build
import com.google.gson.Gson
import java.io.IOException
import java.net.NetworkInterface
import java.util.Collections
import kotlinx.coroutines.withContext
import org.syrolio.box.core.entity.DeviceInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * Extracts identity data from hardware and system properties.
 * Used as a platform or infrastructure support component.
 */
internal object DeviceInfo {
    /**
     * Holds the cat binary path and the cpuinfo file path as a pair.
     */
    @JvmField val cpuInfoPaths = listOf("/system/bin/cat", "/proc/cpuinfo")

    var cachedAndroidId: String? = null

    private var cachedModel: String? = null

    private var cachedDeviceName: String? = null

    private var cachedIdentifier: String? = null

    private var macAddress: String? = null

    private var cachedSerialNumber: String? = null

    /**
     * Only the text between the first and second colon is passed, so "a : b" yields "b" and
     * "a:b:c" yields "b"; a line without a colon throws IndexOutOfBoundsException.
     */
    @JvmStatic fun parseColonValue(line: String, handler: (String?) -> Unit) {
        handler(line.split(":")[1].trim())
    }

    /**
     * The explicit class argument makes Gson serialize against the DeviceInformation type.
     */
    fun toJson(information: DeviceInformation): String {
        return Gson().toJson(information, DeviceInformation::class.java)
    }

    val wifiMacAddress: String
        get() {
            // The lookup runs once, and a cached "unknown" is never retried.
            if (macAddress == null) {
                var macAddr = "unknown"
                try {
                    val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                    for (networkInterface in interfaces) {
                        // Only the interface named exactly wlan0 is considered.
                        if (!networkInterface.name.equals("wlan0")) continue

                        // A missing hardware address ends the search and leaves "unknown".
                        val macBytes = networkInterface.hardwareAddress ?: break

                        val hex = StringBuilder()
                        for (b in macBytes) {
                            // Each byte becomes two uppercase hex digits with no separator, so a
                            // six-byte address gives 12 characters.
                            hex.append(String.format("%02X",b))
                        }

                        macAddr = hex.toString()
                        break
                    }
                } catch (_: Exception) {
                }
                // Any exception is swallowed, so a failure caches "unknown".
                macAddress = macAddr
            }
            return macAddress ?: "unknown"
        }

    val serialNumber: String
        get() {
            if (cachedSerialNumber == null) {
                var serial = "unknown"
                try {
                    // SystemProperties is reached through reflection by name.
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    val getProperty = systemProperties.getMethod("get", String::class.java)
                    // The keys are tried in order, and a null or empty result falls through to the
                    // next key.
                    serial = getProperty.invoke(systemProperties, "gsm.sn1") as String? ?: ""
                    if (serial == "") {
                        serial = getProperty.invoke(systemProperties, "ril.serialnumber") as String? ?: ""
                    }
                    if (serial == "") {
                        serial = getProperty.invoke(systemProperties, "ro.serialno") as String? ?: ""
                    }
                    if (serial == "") {
                        serial = getProperty.invoke(systemProperties, "sys.serialnumber") as String? ?: ""
                    }
                    if (serial == "") {
                        // Build.SERIAL is the last fallback when every property is empty.
                        serial = Build.SERIAL
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any reflection failure caches "unknown" instead of propagating.
                    serial = "unknown"
                }

                if (serial == "unknown") {
                    serial = "unknown"
                }

                this.cachedSerialNumber = serial
            }
            return cachedSerialNumber ?: "unknown"
        }

    suspend fun fetchIdentifier(): String {
        if (cachedIdentifier == null) {
            // The read runs in context Dispatchers.IO, and its result is kept for later calls.
            // A system without the cat command gives "unknown", like a cpuinfo without a Serial line.
            @Suppress("UNCHECKED_CAST")
            cachedIdentifier = try {
                withContext(Dispatchers.IO, SerialNumberReader(2, null) as suspend CoroutineScope.() -> String?)
            } catch (e: IOException) {
                "unknown"
            }
        }
        // A null from the reader leaves the cache empty, so the next call reads again.
        return cachedIdentifier ?: "unknown"
    }
}
