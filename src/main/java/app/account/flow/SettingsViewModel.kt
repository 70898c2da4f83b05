package app.account.flow

import androidx.lifecycle.ViewModel

/** Registered in AppModules only; no screen uses it. */
class SettingsViewModel : ViewModel()
