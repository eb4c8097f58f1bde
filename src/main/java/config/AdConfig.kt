package config

import com.google.android.gms.ads.interstitial.InterstitialAd
import remoteconfig.RemoteConfigService
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

object AdConfig {
    /** Set when the app restricts data processing; event logging is then off. */
    @JvmField
    var restricted = false

    @JvmStatic
    fun isRestricted(): Boolean = restricted

    // Ad switches, read from remote config (defaults in res/xml/remote_config_defaults.xml).
    val showNativeLanguage get() = RemoteConfigService.flag("native_language")
    val showNativeLanguageSetting get() = RemoteConfigService.flag("native_language_setting")
    val isLoadNativeIntro1 get() = RemoteConfigService.flag("native_intro1")
    val isLoadNativeIntro2 get() = RemoteConfigService.flag("native_intro2")
    val isLoadNativeIntro3 get() = RemoteConfigService.flag("native_intro3")
    val isShowNativeListSound get() = RemoteConfigService.flag("native_list_sound")
    val isShowInterListSound1 get() = RemoteConfigService.flag("inter_list_sound1")
    val isShowInterListSound2 get() = RemoteConfigService.flag("inter_list_sound2")
    val isShowBannerAll get() = RemoteConfigService.flag("banner_all")

    /** The loaded interstitials of the sound list; null until one loads. */
    var interListSound1: InterstitialAd? = null
    var interListSound2: InterstitialAd? = null

    /** When an interstitial last closed (ms); a tap within 15 s of it skips the next one. */
    var lastInterShowTime = 0L

    @JvmStatic
    fun toStringMap(json: JSONObject): HashMap<String, String> =
        HashMap<String, String>().apply { json.keys().forEach { put(it, json.getString(it)) } }

    @JvmStatic
    fun toStringList(json: JSONArray): ArrayList<String> =
        ArrayList<String>().apply { for (i in 0 until json.length()) add(json.getString(i)) }

    /**
     * Hex digest of [bytes] with [algorithm]; null when the algorithm is unknown.
     */
    @JvmStatic
    fun hash(algorithm: String, bytes: ByteArray): String? = try {
        MessageDigest.getInstance(algorithm).digest(bytes).joinToString("") { "%02x".format(it) }
    } catch (e: java.security.NoSuchAlgorithmException) {
        null
    }
}
