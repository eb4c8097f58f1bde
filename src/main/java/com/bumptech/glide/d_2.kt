package com.bumptech.glide

import org.json.JSONObject

/**
 * Shared helper class; AppDatabase names it as its Room type converters (LanguageItem's columns
 * need none).
 */
open class d_2 {
    companion object {
        /**
         * Dense features of a clicked view's data ("view": its tree, nested under "children"):
         * views, views with text, clickable views, texts naming the app. Null without a tree.
         */
        @JvmStatic
        fun T(appName: String, viewData: JSONObject): FloatArray? {
            val root = viewData.optJSONObject("view") ?: return null
            val counts = FloatArray(4)
            fun visit(view: JSONObject) {
                val text = view.optString("text").lowercase()
                counts[0]++
                if (text.isNotEmpty()) counts[1]++
                if (view.optBoolean("clickable")) counts[2]++
                if (appName.isNotEmpty() && text.contains(appName)) counts[3]++
                val children = view.optJSONArray("children") ?: return
                for (i in 0 until children.length()) children.optJSONObject(i)?.let { visit(it) }
            }
            visit(root)
            return counts
        }

        /** The text feature of a click: app, screen and button text, lowercased. */
        @JvmStatic
        fun Z(buttonText: String, screenName: String, appName: String): String =
            "$appName | $screenName, $buttonText".lowercase()
    }
}
