package app.settings

import android.content.SharedPreferences

/** An open edit of the settings preferences; the caller applies it. */
class SettingsEditor(val editor: SharedPreferences.Editor)
