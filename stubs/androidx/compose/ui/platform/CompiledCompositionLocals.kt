// Bridge for the facade AndroidCompositionLocals_androidKt as the compiled code reads it (LocalContext).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

typealias AndroidCompositionLocals_androidKt = CompiledAndroidCompositionLocals

object CompiledAndroidCompositionLocals {
    @JvmStatic
    val LocalContext: ProvidableCompositionLocal<Context> get() = androidx.compose.ui.platform.LocalContext
}
