/*
 * Keeps the sound data for a tool detail screen in two LiveData values, plus the current type and
 * id. Loading and selection changes are handed to helper objects that receive this view model.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import app.detailtool.sound.LoadSoundsCoroutine
import app.detailtool.sound.SoundSelectionUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.ToolRepository

class DetailToolSoundVM(val toolRepo: ToolRepository) : BaseViewModel() {
    val currentSound = MutableLiveData<Any>()
    val soundList = MutableLiveData<Any>()
    var currentType: String = ""
    var soundId: Int = -1
    fun loadSounds(context: Context, soundId: Int, type: String) {
        // Runs on the IO dispatcher inside viewModelScope, so loading is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            LoadSoundsCoroutine(this@DetailToolSoundVM, context, type, soundId).load()
        }
    }

    fun updateSelectedSound(soundId: Int, context: Context) = SoundSelectionUpdate(this, soundId, context).update()
}
