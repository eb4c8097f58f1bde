package e7

class a0_2(
    private val composer: f_2,
    private val json: d7.b_2,
    private val mode: e0_2,
    private val modeReuseCache: Array<d7.m?>?
) : com.bumptech.glide.d_2(), d7.m {

    private val serializersModule: f7.a_2 = json.b

    private val configuration: d7.h_2 = json.a

    // When set, primitive values are written through F as quoted strings (map keys)
    private var forceQuoting: Boolean = false

    // Class discriminator to write as the first property of the next structure
    private var polymorphicDiscriminator: String? = null

    init {
        // Register this encoder in the shared cache slot for its mode
        if (modeReuseCache != null) {
            if (modeReuseCache[mode.ordinal] != null || modeReuseCache[mode.ordinal] !== this) {
                modeReuseCache[mode.ordinal] = this
            }
        }
    }

    override fun b(): f7.a_2 = serializersModule

    override fun d(): d7.b_2 = json

    override fun e(element: d7.j_2) {
        D(d7.k_2.a, element)
    }

    override fun t(descriptor: a7.g): Boolean = configuration.a

    override fun <T> D(serializer: z6.b_2<T>, value: T) {
        // Non-polymorphic serializers, or configuration.i being set, serialize directly with no
        // class discriminator.
        if (serializer !is c7.b_2<*> || configuration.i) {
            serializer.serialize(this, value)
            return
        }

        val classDiscriminator = com.bumptech.glide.c.S(serializer.descriptor, json)

        val polymorphicSerializer = serializer as c7.b_2<Any>
        val actualSerializer =
            com.bumptech.glide.e_2.h(polymorphicSerializer, this, value as Any)
        val kind = actualSerializer.descriptor.kind
        com.bumptech.glide.c.R(kind)

        // Consumed by a() when the actual serializer opens its structure.
        polymorphicDiscriminator = classDiscriminator
        actualSerializer.serialize(this, value)
    }

    override fun q() {
        composer.g("null")
    }

    override fun s(value: Boolean) {
        if (forceQuoting) F(value.toString()) else composer.a.c(value.toString())
    }

    override fun h(value: Byte) {
        if (forceQuoting) F(value.toString()) else composer.c(value)
    }

    override fun r(value: Short) {
        if (forceQuoting) F(value.toString()) else composer.h(value)
    }

    override fun B(value: Int) {
        if (forceQuoting) F(value.toString()) else composer.e(value)
    }

    override fun o(value: Long) {
        if (forceQuoting) F(value.toString()) else composer.f(value)
    }

    override fun u(value: Float) {
        // The value is already written before the finiteness check, and the exception receives the
        // output so far.
        if (forceQuoting) F(value.toString()) else composer.a.c(value.toString())
        // Reject NaN and Infinity, Json spec doesn't have them
        if (!configuration.k && !value.isFinite()) {
            throw j1.j_2.a(composer.a.toString(), value)
        }
    }

    override fun g(value: Double) {
        if (forceQuoting) F(value.toString()) else composer.a.c(value.toString())
        // Reject NaN and Infinity, Json spec doesn't have them
        if (!configuration.k && !value.isFinite()) {
            throw j1.j_2.a(composer.a.toString(), value)
        }
    }

    /**
     * Chars are always written quoted.
     */
    override fun w(value: Char) {
        F(value.toString())
    }

    override fun F(value: String) {
        composer.i(value)
    }

    override fun E(enumDescriptor: a7.g, index: Int) {
        F(enumDescriptor.e(index))
    }

    override fun y(descriptor: a7.g): b7.d_2 = if (b0_2.a(descriptor)) {
        // Matching descriptors get a fresh, uncached encoder whose composer is an e7.g carrying
        // the current quoting flag.
        a0_2(if (composer !is e7.g) e7.g(composer.a, forceQuoting) else composer, json, mode, null)
    } else {
        this
    }

    override fun <T : Any> m(
        descriptor: a7.g,
        index: Int,
        serializer: z6.b_2<T>,
        value: T?
    ) {
        // Null values are dropped unless configuration.f is set.
        if (value != null || configuration.f) {
            super.m(descriptor, index, serializer, value)
        }
    }

    override fun a(descriptor: a7.g): b7.b_2 {
        val newMode = j1.j_2.k(descriptor, json)
        if (newMode.a != '\u0000') {
            composer.d(newMode.a)
            composer.a()
        }

        // Write the pending class discriminator as the first property of the structure
        if (polymorphicDiscriminator != null) {
            composer.b()
            F(polymorphicDiscriminator!!)
            composer.d(':')
            composer.j()
            F(descriptor.h())
            // Cleared so nested structures do not repeat the discriminator.
            polymorphicDiscriminator = null
        }
        if (mode === newMode) return this
        // Encoders are shared per mode through the cache. A new one is created only when the slot
        // is empty.
        return modeReuseCache?.get(newMode.ordinal) ?: a0_2(
            composer,
            json,
            newMode,
            modeReuseCache
        )
    }

    override fun c(descriptor: a7.g) {
        if (mode.b == '\u0000') return
        composer.k()
        composer.b()
        composer.d(mode.b)
    }

    // Mode ordinals: 1 list, 2 map (alternating keys and values), 3 polymorphic pair, otherwise object
    override fun P(descriptor: a7.g, index: Int) {
        when (mode.ordinal) {
            1 -> {
                if (!composer.b) composer.d(',')
                composer.b()
            }
            2 -> {
                // Even indexes are keys and odd ones values. For example, index 2 writes ',' then
                // a quoted key, and index 3 writes ':' then the unquoted value.
                if (!composer.b) {
                    if (index % 2 == 0) {
                        composer.d(',')
                        composer.b()
                        forceQuoting = true
                    } else {
                        composer.d(':')
                        composer.j()
                        forceQuoting = false
                    }
                } else {
                    // With composer.b set, the key is written with no separator.
                    forceQuoting = true
                    composer.b()
                }
            }
            3 -> {
                // Index 0 is the quoted type name, and index 1 is the value after ','.
                if (index == 0) forceQuoting = true
                if (index == 1) {
                    composer.d(',')
                    composer.j()
                    forceQuoting = false
                }
            }
            else -> {
                if (!composer.b) composer.d(',')
                composer.b()
                F(descriptor.e(index))
                composer.d(':')
                composer.j()
            }
        }
    }
}
