/*
 * Acts as a deferred factory whose kind picks the work: kind 0 reacts to a sound player's clip,
 * kind 1 yields an enum descriptor, and any other kind builds one with buildSerialDescriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.lighter.tasks

import com.torvenix.joking.tool.prank.jokesapp.ui.main.lighter.DetailLighterAct
import c7.c0_2 as EnumTypeSerializer
import descriptor.EnumTypeDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlinx.serialization.descriptors.SerialKind as DescriptorKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import dialogs.RatingActionLambda
import media.SoundPlayer

/**
 * Các hàm khởi tạo trễ; hành vi được chọn theo [kind].
 */
class LazyDescriptor(
    private val kind: Int,
    private val owner: Any,
    private val argument: Any,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Only the trigger clip turns the candle state off, the same path the kind 4
                // lighter click assigns. Any other clip does nothing.
                if ((owner as SoundPlayer).assetPath == "lighter/sound_lighter_trigger.mp3") {
                    (argument as DetailLighterAct).onCandleStateChanged(false)
                }
                Unit
            }
            else -> getDescriptor()
        }
    }

    fun getDescriptor(): Descriptor {
        return when (kind) {
            1 -> {
                val owner = owner as EnumTypeSerializer
                val cached = owner.customDescriptor
                // A stored customDescriptor wins. Otherwise a new descriptor is built on every
                // call and not stored back, so repeated calls return separate objects.
                cached as Descriptor? ?: run {
                    val name = argument as String
                    val values = owner.values as Array<Enum<*>>
                    // Each constant becomes one non-optional element named by its name. For
                    // example, an enum with A and B gives a descriptor of size 2 holding A and B.
                    EnumTypeDescriptor(name, values.size)
                        .also { created -> values.forEach { e -> created.addElement(e.name, false) } }
                }
            }
            else -> buildSerialDescriptor(
                owner as String, DescriptorKind.ENUM, *arrayOf<Descriptor>(),
                builder = RatingActionLambda(argument as EnumTypeSerializer, 6) as ClassSerialDescriptorBuilder.() -> Unit,
            )
        }
    }
}
