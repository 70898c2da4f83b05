package app.deviceid

import android.content.SharedPreferences

/** The preferences that keep the device id (DEVICE_ID_KEY) and when it was saved. */
class DeviceIdStore(val preferences: SharedPreferences)
