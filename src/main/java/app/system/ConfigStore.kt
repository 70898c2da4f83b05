package app.system

import app.auth3.Settings

/** The server config (refresh intervals, categories, latest app version) last loaded. */
class ConfigStore {
    @Volatile
    var settings: Settings? = null
}
