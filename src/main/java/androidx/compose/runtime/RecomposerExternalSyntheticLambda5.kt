package androidx.compose.runtime

import androidx.navigation.NavHostController

/**
 * Click handlers merged over (classId, first, controller): 19 = the FAB of the recent-notes
 * screen (first is the view model), which opens the note editor; 20 = the "更换头像" row of the
 * settings (first is the callback SettingsScreen got), which calls that callback.
 */
class `Recomposer$$ExternalSyntheticLambda5`(
    private val classId: Int,
    private val first: Any?,
    private val controller: NavHostController
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            19 -> controller.navigate("AddNote")
            else -> (first as () -> Unit)()
        }
    }
}
