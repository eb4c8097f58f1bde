/*
 * Declares overloads of a taking a JSON object, an activity with JSON, or a nullable callback;
 * nested a_2 returns a result, a message, or nothing.
 */
package com.ironsource.sdk.k

import android.app.Activity
import org.json.JSONException
import org.json.JSONObject

interface g {
    fun a(stringObjMap: JSONObject)
    fun a()
    fun b()
    fun a(nativeApiImpl: com.ironsource.sdk.g.g)
    fun a(callback: a_2?)
    @Throws(JSONException::class)
    fun a(e: e_2)

    fun a(context: Activity, stringObjMap: JSONObject)

    interface a_2 {
        fun a(result: c)
        fun a(message: String)
        fun a()
        fun b()
    }
}
