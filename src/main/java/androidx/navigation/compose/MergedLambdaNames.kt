package androidx.navigation.compose

// Name under which the compiled parts call a merged lambda that exists here under another name: the same
// class (same constructor shape, same classId meanings).

internal typealias `NavHostKt$$ExternalSyntheticLambda7` = NavHostActionLambda
