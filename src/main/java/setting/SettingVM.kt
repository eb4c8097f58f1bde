package setting

import app.ui.BaseViewModel

/** The settings screen keeps no data of its own. */
class SettingVM : BaseViewModel()
