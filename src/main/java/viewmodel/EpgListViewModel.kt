package viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.AuthApiService
import app.auth2.BaseViewModel

/** The programme guide list's view model: the programmes of one channel. */
class EpgListViewModel(@JvmField val apiService: AuthApiService) : BaseViewModel() {
    @JvmField val itemsLiveData = MutableLiveData<Any?>()
}
