// The material3 facade names TextKt and IconKt as the files use them: the bridges in androidx.compose.material3.compiled.
package androidx.compose.material3

typealias TextKt = androidx.compose.material3.compiled.TextKt
typealias IconKt = androidx.compose.material3.compiled.IconKt
