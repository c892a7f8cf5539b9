// Bridge: AccessibilityViewCommand as the merged okio.PriorityQueue implements it, perform taking the view only (its arguments go unused).
package androidx.core.view.accessibility

import android.view.View

interface ViewAccessibilityCommand : AccessibilityViewCommand {
    fun perform(view: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = perform(view)
}
