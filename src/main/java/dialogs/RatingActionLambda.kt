/*
 * One callable class whose invoke branch is picked by kind: the rating button click, leaving the
 * splash screen, resuming a continuation, or building and describing serial descriptors. target is
 * the object each branch acts on and value is the call's argument. Both are cast per branch, so a
 * wrong pair fails with ClassCastException. Most branches return Unit, kinds 5 and 7 return a
 * string, and any unlisted kind returns target cast to KSerializer.
 */
package dialogs

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import c7.c0_2
import c7.r1_2
import com.torvenix.joking.tool.prank.jokesapp.R
import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangAct
import com.torvenix.joking.tool.prank.jokesapp.ui.splash.SplashAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import serial.BaseClassSerializer

// Shared lambda body; the behaviour is selected by kind.
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class RatingActionLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val dialog = target as RatingDialog
                // A rating of 0 means no star was chosen, so only a toast is shown and the dialog
                // stays open.
                if (dialog.binding.ratingBar.rating == 0f) {
                    dialog.showToast(dialog.getString(R.string.please_feedback))
                } else {
                    dialog.binding.icon.visibility = View.VISIBLE

                    // Only a full five-star rating is submitted; any lower rating goes to
                    // onBelowMaxRating instead.
                    if (dialog.binding.ratingBar.rating == 5f) {
                        // The preference writes run on the IO dispatcher; RatingSubmitCoroutine
                        // switches to Main itself before dismissing.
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

                // The extra MultiLangAct_Lang is set to 1. finish() then removes the splash
                // activity, so Back does not return to it.
                act.startActivity(Intent(act, MultiLangAct::class.java).apply {
                    putExtra("MultiLangAct_Lang", 1)
                })
                act.finish()
                return Unit
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = target as kotlin.coroutines.Continuation<Unit>
                // Resumes the suspended coroutine with Unit, so it continues past its suspension
                // point.
                continuation.resumeWith(Result.success(Unit))
                return Unit
            }

            3 -> {
                (target as y6.g).b()
                return Unit
            }

            4 -> {
                val builder = value as ClassSerialDescriptorBuilder
                // Two elements are added, a string "type" and a contextual "value". For a base
                // class Foo, the value's serial name is kotlinx.serialization.Polymorphic<Foo>.
                builder.element("type", String.serializer().descriptor)

                val serializer = target as BaseClassSerializer
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        *arrayOf<SerialDescriptor>()
                    )
                )

                // The serializer's annotations are copied so they appear on the finished
                // descriptor.
                builder.annotations = serializer.annotations
                return Unit
            }

            5 -> {
                // value is an element index of the descriptor. For example, index 0 gives
                // "<name 0>: <serial name of element 0>".
                val index = (value as Number).toInt()
                val descriptor = target as SerialDescriptor
                return "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }

            6 -> {
                (value as ClassSerialDescriptorBuilder).annotations = (target as c0_2).d
                return Unit
            }

            7 -> {
                // Same format as kind 5.
                val index = (value as Number).toInt()
                val descriptor = target as SerialDescriptor
                return "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
            }

            8 -> {
                val builder = value as ClassSerialDescriptorBuilder
                val serializer = target as r1_2
                // Adding the elements in this order gives them indices 0, 1 and 2 under the names
                // first, second and third.
                builder.element("first", serializer.a.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                return Unit
            }

            9 -> {
                val node = value as JsonElement
                val encoder = target as e7.c
                // The last entry of encoder.a, cast to String, is used as the key for node. An
                // empty a makes last() throw NoSuchElementException.
                encoder.O(encoder.a.last() as String, node)
                return Unit
            }

            10 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = target as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                // Storing the element in the shared ObjectRef lets the code that created the ref
                // read it after this lambda has run.
                ref.element = value as JsonElement
                return Unit
            }

            else -> return target as KSerializer<*>
        }
    }
}
