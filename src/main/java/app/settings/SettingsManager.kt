package app.settings

import android.content.SharedPreferences

/** The app's settings (device type, codecs, e-mail, ...), kept in SharedPreferences. */
class SettingsManager(@JvmField val preferences: SharedPreferences)
