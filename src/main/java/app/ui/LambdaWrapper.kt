/*
 * Function1 whose kind selects how the wrapped function is called. Kind 0 skips null, prints
 * failures and returns Unit. Kind 1 casts the parameter to View. Any other kind casts it to
 * Throwable and returns the function's Throwable only when its message equals the parameter's
 * message or toString; otherwise, or on any failure, it returns null.
 */
package app.ui

import android.view.View

class LambdaWrapper internal constructor(private val function: (Any?) -> Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                if (param != null) {
                    runCatching {
                        function(param)
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
                Unit
            }
            1 -> {
                function(param as View)
                Unit
            }
            else -> runCatching {
                ((function(param as Throwable) as Throwable).takeIf {
                    (param as Throwable).message == it.message ||
                            it.message == param.toString()
                })
            }.getOrNull()
        }
    }
}
