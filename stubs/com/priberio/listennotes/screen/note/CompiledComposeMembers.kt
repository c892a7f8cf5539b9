// Bridges for library members that the compiled-shape note screens call under JVM-level names (TopAppBarDefaults colours).
package com.priberio.listennotes.screen.note

import androidx.compose.material3.CompiledAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer

/** TopAppBarDefaults.topAppBarColors in compiled shape; see CompiledAppBar.topAppBarColors. */
fun TopAppBarDefaults.topAppBarColors_zjMxDiM(
    containerColor: Any, navigationIconContentColor: Any, titleContentColor: Any, actionIconContentColor: Any,
    composer: Composer, defaults: Int,
): TopAppBarColors = CompiledAppBar.topAppBarColors(
    containerColor, navigationIconContentColor, titleContentColor, actionIconContentColor, composer, defaults,
)
