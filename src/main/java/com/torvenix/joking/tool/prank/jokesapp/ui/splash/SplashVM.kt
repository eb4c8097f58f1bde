/*
 * Holds the RemoteConfigService given at construction and a status LiveData that SplashAct posts
 * to and observes.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.splash

import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import remoteconfig.RemoteConfigService

class SplashVM(val remoteConfigService: RemoteConfigService) : BaseViewModel() {

    val statusLiveData = MutableLiveData<Any?>()
}
