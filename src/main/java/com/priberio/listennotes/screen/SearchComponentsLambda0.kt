/*
 * Packs one of five composable calls into a two-argument function object that the Compose runtime
 * can call again with a Composer. A constructor stores four arguments in the untyped slots f0 to
 * f3 plus a classId. invoke switches on classId, casts the slots back to the parameter types of
 * the chosen composable and calls it with the Composer taken from p1. Slots and classId are fixed
 * at construction, so the caller must pick a constructor whose slot order matches the branch its
 * classId selects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package com.priberio.listennotes.screen

import android.net.Uri
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.priberio.listennotes.room.Note
import com.priberio.listennotes.screen.note.AddNote
import com.priberio.listennotes.viewModel.NotesViewModel
import com.google.firebase.analytics.FirebaseAnalytics

// classId selects which composable call this lambda stands for
class SearchComponentsLambda0 private constructor(
    private val classId: Int,
    private val f1: Any?,
    private val f0: Any?,
    private val f2: Any?,
    private val f3: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Fixes classId at 2 and puts note in f0 and model in f1, the order branch 2 reads; the
     * trailing Int is ignored.
     */
    constructor(
        model: NotesViewModel,
        note: Note,
        function: () -> Unit,
        analytics: FirebaseAnalytics,
        i: Int
    ) : this(2, model, note, function, analytics)

    /**
     * classId comes from i1 and i is ignored. model lands in f1 and o in f0, which fits branch 0
     * when o is a User and the else branch when o is a NavHostController.
     */
    constructor(
        o: Any?,
        model: NotesViewModel,
        o1: Any?,
        o2: Any?,
        i: Int,
        i1: Int,
    ) : this(i1, model, o, o1, o2)

    /**
     * function lands in f2 and o1 in f1, the slot layout that branches 1 and 3 cast; classId again
     * comes from i1 and i is unused.
     */
    constructor(
        function: () -> Unit,
        o: Any?,
        o1: Any?,
        o2: Any?,
        i: Int,
        i1: Int
    ) : this(i1, o1, o, function, o2)

    /**
     * p1 must be the Composer and p2 is never read. A slot holding a type other than the one its
     * branch expects fails with ClassCastException only at this call, not at construction.
     */
    override fun invoke(p1: Any?, p2: Any?) {

        when (classId) {

            0 -> {
                val user = this.f0 as User
                val notesViewModel = this.f1 as NotesViewModel
                val onSignOut = this.f2 as () -> Unit
                val comeFrom = this.f3 as Uri

                val composer = p1 as Composer
                UserHeader(
                    user,
                    notesViewModel,
                    onSignOut,
                    comeFrom,
                    composer,
                    updateChangedFlags(1)
                )
            }

            1 -> {
                val onNewItemComposed = this.f2 as () -> Unit
                val modifier = this.f0 as Modifier
                val lazyLayoutPrefetchState = this.f1 as LazyLayoutPrefetchState
                val measurePolicy = this.f3 as LazyLayoutMeasurePolicy

                val composer = p1 as Composer
                LazyLayout(
                    onNewItemComposed,
                    modifier,
                    lazyLayoutPrefetchState,
                    measurePolicy,
                    composer,
                    updateChangedFlags(1)
                )
            }

            2 -> {
                val notesViewModel = this.f1 as NotesViewModel
                val note = this.f0 as Note
                val incrementNumberOfFiles = this.f2 as () -> Unit
                val analytics = this.f3 as FirebaseAnalytics

                val composer = p1 as Composer
                ScreenMain(
                    notesViewModel,
                    note,
                    incrementNumberOfFiles,
                    analytics,
                    composer,
                    updateChangedFlags(1)
                )
            }

            3 -> {
                val benefits = this.f2 as () -> Unit
                // The nullable casts let daysLeft, expirationDate and title be null without
                // throwing.
                val daysLeft = this.f0 as Long?
                val expirationDate = this.f1 as String?
                val title = this.f3 as String?

                val composer = p1 as Composer
                // This branch passes 7 through updateChangedFlags where every other branch passes
                // 1.
                UpgradeDialog(
                    benefits,
                    daysLeft,
                    expirationDate,
                    title,
                    composer,
                    updateChangedFlags(7)
                )
            }

            else -> {
                // Any classId outside 0 to 3, not only 4, reaches AddNote.
                val navController = this.f0 as NavHostController
                val notesViewModel = this.f1 as NotesViewModel
                val note = this.f2 as Note
                val analytics = this.f3 as FirebaseAnalytics

                val composer = p1 as Composer
                AddNote(
                    navController,
                    notesViewModel,
                    note,
                    analytics,
                    composer,
                    updateChangedFlags(1)
                )
            }
        }
    }
}
