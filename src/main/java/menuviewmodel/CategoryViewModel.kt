package menuviewmodel

import androidx.lifecycle.MutableLiveData
import app.auth2.BaseViewModel
import app.device.LoadConfigInteractor

/** The category list screen's view model: the categories of the server settings. */
class CategoryViewModel(@JvmField val loadConfigInteractor: LoadConfigInteractor) : BaseViewModel() {
    @JvmField val categories = MutableLiveData<Any?>()
}
