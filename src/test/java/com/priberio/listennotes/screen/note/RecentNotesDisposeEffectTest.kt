/*
 * Runs dispose() on RecentNotesDisposeEffect once in a bare Application and checks the page name
 * it appends to endedPages.
 */
package com.priberio.listennotes.screen.note

import com.umeng.analytics.b
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecentNotesDisposeEffectTest {
    @Test
    fun leavingRecentNotesReportsItsPageEnd() {
        // Umeng keeps the application context once it is initialised.
        b.a_3 = RuntimeEnvironment.getApplication()
        // This is cleared first, so the equality below demands exactly the one entry this
        // dispose() adds.
        b.a.a_3.d.endedPages.clear()

        RecentNotesDisposeEffect().dispose()

        assertEquals(listOf("首页最近所有便签"), b.a.a_3.d.endedPages)
    }
}
