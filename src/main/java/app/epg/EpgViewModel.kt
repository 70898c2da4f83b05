package app.epg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth3.Category
import app.auth3.Stream

/**
 * Shared by the main activity's screens: the channel and category being played, the category
 * chosen in the menu, the channel focused there, and whether the player menu is open.
 */
class EpgViewModel : ViewModel() {
    val streamLive = MutableLiveData<Stream>()
    @JvmField val categoryLive = MutableLiveData<Category>()
    val selectedCategory = MutableLiveData<Category>()
    @JvmField val focusedStream = MutableLiveData<Stream>()
    @JvmField val menuShownLive = MutableLiveData<Boolean>()

    /** Plays [stream] (the player observes streamLive). */
    fun playStream(stream: Stream) {
        streamLive.value = stream
    }

    fun setCategory(category: Category) {
        categoryLive.value = category
    }

    fun selectCategory(category: Category) {
        selectedCategory.value = category
    }

    fun selectStream(stream: Stream) {
        focusedStream.value = stream
    }
}
