package app.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth3.Category
import app.auth3.ResourceEvent

/**
 * Shared by the main activity's screens: the player's resource events (release before an update,
 * initialise again after), the menu's visibility and content, the search text.
 */
class MenuViewModel : ViewModel() {
    /** INITIALIZE: the player is built and plays again; RELEASE: the player stops and is released. */
    @JvmField val resourceEvent = MutableLiveData<ResourceEvent>()
    /** Set when a pick in the menu should close it. */
    @JvmField val hideMenuEvent = MutableLiveData<Unit>()
    @JvmField val menuVisibleLive = MutableLiveData<Boolean>()
    @JvmField val controlsVisibleLive = MutableLiveData<Boolean>()
    @JvmField val selectedCategory = MutableLiveData<Category>()
    @JvmField val menuLiveData = MutableLiveData<Any?>()
    @JvmField val itemsLiveData = MutableLiveData<Any?>()
    @JvmField val selectionLiveData = MutableLiveData<Any?>()
    @JvmField val epgVisible = MutableLiveData<Boolean>()
    @JvmField val showChannels = MutableLiveData<Boolean>()
    @JvmField val epgHint = MutableLiveData<Any?>()
    @JvmField val searchQuery = MutableLiveData<String>()
    @JvmField val hasItems = MutableLiveData<Boolean>()
    var dialogShown = false
}
