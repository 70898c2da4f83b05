package app.settings

import app.auth3.ChooseItem
import app.auth3.Selectable

/**
 * A row of the settings list; [viewType] picks its layout (0 drop-down, 1 switch, 2 button) and
 * is also its id in the list.
 */
sealed class SettingsItem(val viewType: Int) : Selectable {
    override fun isSelectable() = true

    override fun getId() = viewType

    override fun setSelected(selected: Boolean) {
    }
}

/** The device type: the index chosen among [items]. */
class SettingsValueItem(val selectedIndex: Int, val items: List<ChooseItem>) : SettingsItem(0)

/** The FFmpeg codecs switch. */
class SettingsSwitchItem(@JvmField var checked: Boolean) : SettingsItem(1)

/** Clears the cache. */
class ClearCacheItem : SettingsItem(2)
