package androidx.privacysandbox.ads.adservices.java.internal

import androidx.compose.runtime.Composer

// Bridge: R8 outlined a few common code sequences of the compiled parts into one synthetic class, which it
// placed here (the served ads-adservices has no java.internal package). Each `m` is the sequence it
// replaced.

object `CoroutineAdapterKt$$ExternalSyntheticLambda0` {
    /** Stores a layout node's composite key hash: remembers it, then applies it to the node. */
    @JvmStatic
    fun <T> m(rememberedHash: Int, composer: Composer, appliedHash: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(rememberedHash)
        composer.apply(appliedHash, block)
    }

    /** One step of a generated hashCode: (hash + value) * multiplier. */
    @JvmStatic
    fun m(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier

    /** The end of a generated toString: appends the last value and the closing text. */
    @JvmStatic
    fun m(builder: StringBuilder, value: String, end: String): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }

    /** A string concatenation. */
    @JvmStatic
    fun m(first: String, second: String): String = first + second
}
