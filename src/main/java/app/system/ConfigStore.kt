package app.system

import app.auth3.Settings2

/** The server config (refresh intervals, categories, latest app version) last loaded. */
class ConfigStore {
    @Volatile
    var settings: Settings2? = null
}
