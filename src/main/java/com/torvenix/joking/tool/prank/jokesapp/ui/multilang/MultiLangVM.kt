/*
 * Holds the language list for the screen as LiveData and gives two entry points. selectLanguage
 * hands an item to SelectLanguageCoroutine on the IO dispatcher. assignFlagsAndPost stamps each
 * item's flagRes from a code-to-drawable map, then posts a copy sorted with PositionComparator.
 * Because postValue can be called off the main thread, both paths can run from background
 * coroutines while observers still receive values on the main thread.
 */
package com.torvenix.joking.tool.prank.jokesapp.ui.multilang

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import com.torvenix.joking.tool.prank.jokesapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.coroutine2.PositionComparator
import app.coroutine2.SelectLanguageCoroutine
import app.language.LanguageItem
import repository.LanguageRepository

class MultiLangVM(val repository: LanguageRepository) :BaseViewModel(){
    /**
     * Created without an initial value, so its value is null until assignFlagsAndPost posts a
     * list.
     */
    val languages = MutableLiveData<List<LanguageItem>>()
    fun selectLanguage(item: LanguageItem) {
        // The coroutine is tied to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            SelectLanguageCoroutine(this@MultiLangVM, item).run()
        }
    }
    /**
     * Items are changed in place, so callers holding the same objects see the new flagRes. The
     * sorted list is a new list, and the input's order is not touched; an empty input posts an
     * empty list.
     */
    fun assignFlagsAndPost(list: List<LanguageItem>) {
        // Flag icon per language code; a missing or unknown code falls back to the Vietnamese flag
        val resMap = mapOf(
            "aa" to R.drawable.icon_afar_language,
            "am" to R.drawable.img_ethiopia,
            "ar" to R.drawable.img_saudi_arabia,
            "as" to R.drawable.img_asamese,
            "az" to R.drawable.img_azeri,
            "bg" to R.drawable.img_bulgaria,
            "bn" to R.drawable.img_bangladesh,
            "bs" to R.drawable.img_bosnian,
            "cs" to R.drawable.img_czech_republic,
            "da" to R.drawable.img_denmark,
            "de" to R.drawable.img_germany,
            "el" to R.drawable.img_greece,
            "es" to R.drawable.img_spanish,
            "et" to R.drawable.img_estonia,
            "fa" to R.drawable.img_iran,
            "fi" to R.drawable.img_finnish,
            "fj" to R.drawable.img_fijian,
            "fr" to R.drawable.img_french,
            "gu" to R.drawable.img_gujarati,
            "ha" to R.drawable.img_hausa,
            "hi" to R.drawable.img_india,
            "hr" to R.drawable.img_croatia,
            "hu" to R.drawable.img_hungary,
            "hy" to R.drawable.img_armenia,
            "in" to R.drawable.img_indonesia,
            "is" to R.drawable.img_iceland,
            "it" to R.drawable.img_italy,
            "iw" to R.drawable.img_israel,
            "ja" to R.drawable.img_japan,
            "kk" to R.drawable.img_kazakhstan,
            "km" to R.drawable.img_cambodia,
            "ko" to R.drawable.img_south_korea,
            "ku" to R.drawable.img_kurdish,
            "ky" to R.drawable.img_kyrgyz,
            "ln" to R.drawable.img_lingala,
            "lt" to R.drawable.img_lithuanian,
            "ml" to R.drawable.icon_language_anko_dayyan,
            "mn" to R.drawable.img_mongolia,
            "my" to R.drawable.img_myanmar,
            "ne" to R.drawable.img_nepal,
            "ng" to R.drawable.img_nigeria,
            "nl" to R.drawable.img_dutch,
            "no" to R.drawable.img_norway,
            "om" to R.drawable.img_oromo,
            "pa" to R.drawable.img_punjabi,
            "pl" to R.drawable.img_polish,
            "ps" to R.drawable.img_afghanistan,
            "pt" to R.drawable.img_portuguese,
            "ro" to R.drawable.img_romania,
            "ru" to R.drawable.img_russia,
            "rw" to R.drawable.img_kinyarwanda,
            "si" to R.drawable.img_sinhalese,
            "so" to R.drawable.img_somalia,
            "sq" to R.drawable.img_albania,
            "sr" to R.drawable.img_serbia,
            "sv" to R.drawable.img_sweden,
            "sw" to R.drawable.img_uganda,
            "ta" to R.drawable.img_sri_lanka,
            "te" to R.drawable.img_telugu,
            "tg" to R.drawable.img_tajik,
            "th" to R.drawable.img_thailand,
            "tk" to R.drawable.img_turkmenistan,
            "tl" to R.drawable.img_tagalog,
            "tr" to R.drawable.img_turkey,
            "ug" to R.drawable.img_uyghur,
            "uk" to R.drawable.img_ukraine,
            "ur" to R.drawable.ic_urdu,
            "uz" to R.drawable.img_uzbek,
            "yo" to R.drawable.img_yoruba,
            "zh" to R.drawable.img_china,
            "zu" to R.drawable.img_south_africa,
            "fil" to R.drawable.img_filipino,
            "yap" to R.drawable.img_pakistan,
            "zza" to R.drawable.img_tanzania,
            "en" to R.drawable.img_english,
            "vi" to R.drawable.img_vietnam
        )
        // The lookup is an exact, case-sensitive match. "de" gives img_germany, while "DE" or
        // "pt-BR" miss and get img_vietnam.
        for (item in list) {
            // A null code becomes "vi" before the lookup, so it finds img_vietnam through the map
            // itself. A code such as "xx" returns null from the map and falls to the elvis default
            // instead, which is the same drawable.
            item.flagRes = resMap[item.code ?: "vi"] ?: R.drawable.img_vietnam
        }
        // If this is called twice before the main thread runs, LiveData delivers only the later
        // list.
        languages.postValue(list.sortedWith(PositionComparator()))
    }
}
