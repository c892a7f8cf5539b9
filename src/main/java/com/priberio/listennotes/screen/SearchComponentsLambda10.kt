/*
 * Wraps one of two screen composables as a two-argument function object that the Compose runtime
 * invokes with a Composer. Both public constructors take the navController, view model, drawer
 * state and Uri, and they differ only in the fifth value. That value goes into the untyped slot f3
 * together with a fixed classId, and invoke reads classId to know how to cast f3.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import android.net.Uri
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.priberio.listennotes.viewModel.NotesViewModel
import kotlinx.coroutines.CoroutineScope

// classId 0 draws My, any other value draws ScreenFeedback
class SearchComponentsLambda10 private constructor(
    private val f0: NavHostController,
    private val f1: NotesViewModel,
    private val f2: DrawerState,
    private val f4: Uri,
    private val f3: Any?,
    private val classId: Int
) : Function2<Any?, Any?, Unit> {


    /**
     * Stores the CoroutineScope in f3 with classId 1 and ignores i, so invoke takes the
     * ScreenFeedback branch.
     */
    constructor(
        navController: NavHostController,
        notesViewModel: NotesViewModel,
        drawerState: DrawerState,
        comeFrom: Uri,
        coroutineScope: CoroutineScope,
        i: Int
    )
            : this(navController, notesViewModel, drawerState, comeFrom, coroutineScope as Any?, 1)

    /**
     * Stores the lambda in f3 with classId 0, selecting My; i is ignored.
     */
    constructor(
        navController: NavHostController,
        notesViewModel: NotesViewModel,
        drawerState: DrawerState,
        incrementNumberFiles: () -> Unit,
        comeFrom: Uri,
        i: Int
    )
            : this(navController, notesViewModel, drawerState, comeFrom, incrementNumberFiles, 0)

    /**
     * p1 must be a Composer and p2 is unused; the typed slots need no casts, only f3 does.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {


            0 -> {
                val incrementNumberOfFiles = this.f3 as () -> Unit
                val composer = p1 as Composer
                My(
                    f0,
                    f1,
                    f2,
                    incrementNumberOfFiles,
                    f4,
                    composer,
                    updateChangedFlags(1)
                )
            }

            else -> {
                // Every classId except 0 lands here, and this cast matches only what the
                // CoroutineScope constructor stored.
                val coroutineScope = this.f3 as CoroutineScope

                val composer = p1 as Composer
                ScreenFeedback(
                    f0,
                    f1,
                    f2,
                    f4,
                    coroutineScope,
                    composer,
                    updateChangedFlags(1)
                )
            }
        }
    }
}
