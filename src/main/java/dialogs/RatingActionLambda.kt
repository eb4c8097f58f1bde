package dialogs

import a7.h_2
import a7.k_2
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import c7.c0_2
import c7.d1_2
import c7.p1_2
import c7.r1_2
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangAct
import com.torvenix.joking.tool.prank.jokesapp.ui.splash.SplashAct
import d7.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import w5.i0_2

// Shared lambda body; the behaviour is selected by kind.
class RatingActionLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Each kind casts target and value to its own types, so a mismatched pair throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val dialog = target as RatingDialog
                val m = RatingDialog.INITIAL_VALUE
                // A rating of zero means no stars were picked, so only a prompt is shown.
                if (dialog.binding.ratingBar.rating == 0f) {
                    dialog.showToast(dialog.getString(R.string.please_feedback))
                } else {
                    dialog.binding.icon.visibility = View.VISIBLE

                    // Only exactly 5 stars stores the rating and closes the dialog. Any lower
                    // rating goes to onBelowMaxRating.
                    if (dialog.binding.ratingBar.rating == 5f) {
                        // The rating is saved on IO, and the coroutine switches back to main to
                        // dismiss the dialog.
                        dialog.lifecycleScope.launch(Dispatchers.IO) {
                            RatingSubmitCoroutine(dialog).run()
                        }

                    } else {
                        dialog.onBelowMaxRating()
                    }
                }

                return Unit
            }

            1 -> {
                val act = target as SplashAct

                val i = Intent(act, MultiLangAct::class.java).apply {
                    putExtra("MultiLangAct_Lang", 1)
                }
                act.startActivity(i)
                // Finishing the splash screen keeps Back from returning to it.
                act.finish()
                return Unit
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = target as q6.h_2<Unit>
                // Resumes the suspended caller with Unit.
                continuation.resumeWith(Result.success(Unit))
                return Unit
            }

            3 -> {
                (target as y6.g).b()
                return Unit
            }

            4 -> {
                val builder = value as a7.a_2
                com.bumptech.glide.c.o0(kotlin.jvm.internal.k0_2.a)
                a7.a_2.a(builder, "type", p1_2.b)

                val serializer = target as z6.d_2
                a7.a_2.a(
                    builder,
                    "value",
                    q6.g0_2.i(
                        "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.g).b() + ">",
                        k_2.a,
                        arrayOf<a7.g>(),
                        d4.f_2.i
                    )
                )

                builder.a = serializer.b
                return Unit
            }

            5 -> {
                // value is an element index and must be valid in both f and g. For example, index
                // 0 gives "<f[0]>: <g[0].h()>".
                val index = (value as Number).toInt()
                val descriptor = target as h_2
                return "${descriptor.f[index]}: ${descriptor.g[index].h()}"
            }

            6 -> {
                (value as a7.a_2).a = (target as c0_2).d
                return Unit
            }

            7 -> {
                // Same format as kind 5, but the element comes from g(index).
                val index = (value as Number).toInt()
                val descriptor = target as d1_2
                return "${descriptor.e[index]}: ${descriptor.g(index).h()}"
            }

            8 -> {
                val builder = value as a7.a_2
                val serializer = target as r1_2
                a7.a_2.a(builder, "first", serializer.a.descriptor)
                a7.a_2.a(builder, "second", serializer.b.descriptor)
                a7.a_2.a(builder, "third", serializer.c.descriptor)
                return Unit
            }

            9 -> {
                val node = value as j_2
                val encoder = target as e7.c
                encoder.O(i0_2.H(encoder.a) as String, node)
                return Unit
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = target as kotlin.jvm.internal.g0_2<Any?>
                // Stores the node in the ref, replacing any earlier value.
                ref.a = value as j_2
                return Unit
            }

            else -> return target as z6.b_2
        }
    }
}
