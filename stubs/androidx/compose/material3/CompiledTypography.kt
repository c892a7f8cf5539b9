// Bridge for TypographyKt.LocalTypography, the composition local of the theme's typography (internal in material3).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal

typealias TypographyKt = CompiledTypography

object CompiledTypography {
    @JvmStatic
    val LocalTypography: ProvidableCompositionLocal<Typography>
        get() = androidx.compose.material3.LocalTypography
}
