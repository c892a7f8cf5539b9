// Bridge: the JVM name of ScrollingLogic's anonymous nested-scroll scope (SearchComponentsLambda id 2) as the interface it implements.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.gestures

internal typealias `ScrollingLogic$nestedScrollScope$1` = NestedScrollScope
