package app.account.flow

import app.auth2.BaseViewModel

/**
 * The own view model of the screens that use only the base one (errors, loading): the EPG
 * container (EpgFragment) and the top menu (MenuFragment2).
 */
class FlowViewModel : BaseViewModel()
