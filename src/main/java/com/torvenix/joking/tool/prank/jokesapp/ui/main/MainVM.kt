package com.torvenix.joking.tool.prank.jokesapp.ui.main

import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import repository.ToolRepository

/**
 * Keeps the ToolRepository and an untyped toolsData LiveData that MainAct observes.
 */
class MainVM(val toolRepo: ToolRepository) : BaseViewModel() {
    val toolsData = MutableLiveData<Any>()
}
