/*
 * Bundles several unrelated lazy builders behind one zero-argument function, chosen by kind, and
 * casts target to suit that kind. Kinds 0 and 2 build a RatingDialog wired to MainAct or
 * SettingAct. Kinds 1 and 3 run side effects: an ad from a dialog's host activity, or a posted
 * indicator refresh. Kind 4 builds an open polymorphic descriptor for a BaseClassSerializer. Any
 * other kind returns a hash of a generated descriptor. The SettingAct dialog's dismiss handler
 * creates kind-1 instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tools.collect

import ads.AdsHelper
import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainAct
import com.torvenix.joking.tool.prank.jokesapp.ui.setting.SettingAct
import dialogs.RatingActionLambda
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl
import dialogs.RatingDialog
import indicator.DotsIndicator
import indicator.IndicatorRefresh
import serial.BaseClassSerializer
import settings.SettingRatingAction

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class LazyFactory(private val target: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> createFragment()
            1 -> performAction()
            2 -> createFragment()
            3 -> performAction()
            4 -> {
                val serializer = target as BaseClassSerializer
                // The descriptor is named "kotlinx.serialization.Polymorphic" and takes no type
                // parameters; its elements come from a RatingActionLambda of kind 4 run inside the
                // builder.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    *emptyArray<SerialDescriptor>()
                ) { RatingActionLambda(serializer, 4)(this) }
                // Bind the descriptor to the serializer's base class
                descriptor.withContext(serializer.baseClass)
            }
            else -> {
                // Catch-all for every kind other than 0 to 4; the hash result is returned boxed as
                // Any?.
                val descriptor = target as PluginGeneratedSerialDescriptor
                descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
            }
        }
    }

    /**
     * Kind 0 wires MainAct's three RatingAction kinds (0 below-max rating, 1 cancel, 2 dismiss);
     * kind 2, the only other caller, wires SettingAct handlers.
     */
    private fun createFragment(): RatingDialog {
        when (kind) {
            0 -> {
                val dialog = RatingDialog()
                val act = target as MainAct

                dialog.onBelowMaxRating = RatingAction(dialog, act, 0)
                dialog.onCancel = RatingAction(dialog, act, 1)
                dialog.onDismiss = RatingAction(dialog, act, 2)

                return dialog
            }
            else -> {
                val dialog = RatingDialog()
                val act = target as SettingAct

                dialog.onBelowMaxRating = SettingRatingAction(dialog, act)
                dialog.onCancel = SettingRatingAction(act, dialog)
                // On dismiss, a kind-1 factory shows an ad through the dialog's activity, but only
                // while the dialog is still attached.
                dialog.onDismiss = { LazyFactory(dialog, 1)() }

                return dialog
            }
        }
    }

    /**
     * Kind 1 treats target as a RatingDialog; kind 3 treats it as a DotsIndicator and posts an
     * IndicatorRefresh of kind 3 to the view's message queue, not running it now.
     */
    private fun performAction() {
        when (kind) {
            1 -> (target as RatingDialog)
                .activity?.let { AdsHelper.show(it) }

            else -> {
                val dots = target as DotsIndicator
                dots.post(IndicatorRefresh(dots, 3))
            }
        }
    }

}
