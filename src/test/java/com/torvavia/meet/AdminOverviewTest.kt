/*
 * Renders the admin overview of ContentLambda kind 1 on its own in a ComposeView on a bare
 * activity. The state is driven through a FlagState. The checks follow it from busy with data, to
 * busy with nothing loaded, to idle and empty, looking at what stays on screen, what appears and
 * what refuses clicks.
 */
package com.torvavia.meet

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AdminMetrics
import unnamed.ComposeView
import unnamed.Composer
import unnamed.ContentLambda
import unnamed.FlagState
import unnamed.FullPaddingScope
import unnamed.MeetingState
import unnamed.Organization
import unnamed.TopOrganization

/** The admin overview of `ContentLambda`: its busy, loading and empty branches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdminOverviewTest {
    /**
     * Builds and sets up a plain activity, makes the ComposeView its content and runs the given
     * block as the composition, casting the composer it receives.
     */
    private fun show(content: (Composer) -> Unit): ComposeView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent({ composer: Any?, _: Any? -> content(composer as Composer) })
        return view
    }

    /**
     * Clicks the one TextView with exactly this text. single fails the test if none or several
     * match.
     */
    private fun click(root: View, text: String) = Screen.views(root).filterIsInstance<TextView>().single { it.text.toString() == text }.performClick()

    @Test
    fun adminOverviewKeepsItsDataWhileBusyAndShowsTheSpinnerOrTheEmptyText() {
        val metrics = AdminMetrics(2, 9, 40, 1, 3, 4, 12, 6, 30, 90, listOf(TopOrganization("Acme", "acme.test", 7)))
        val orgs = listOf(Organization(1, "Acme", "acme.test", 3, 5, ""))
        // Busy: a reload keeps the loaded data on screen, and the export button refuses clicks.
        val state = FlagState(MeetingState(busy = true, organizations = orgs, adminMetrics = metrics))
        var exports = 0
        // The block reads state.value on each pass, and the test calls Screen.idle() after each
        // new value before checking. The export callback only counts its calls.
        val view = show { c ->
            val ui = state.value as MeetingState
            ContentLambda(ui, ui.adminMetrics, { exports++ }, 1).invoke(FullPaddingScope.NONE, c, 0)
        }
        assertTrue("Organizations (1)" in Screen.texts(view))
        // While busy, the export button reads "Working…", and a click on it must leave exports at
        // zero.
        click(view, "Working\u2026")
        assertEquals(0, exports)

        // Loading with nothing loaded yet: only the spinner.
        state.value = MeetingState(busy = true)
        Screen.idle()
        // Exactly one ProgressBar, and no organizations header, not even one with a count of zero.
        assertEquals(1, Screen.views(view).filterIsInstance<ProgressBar>().size)
        assertFalse("Organizations (0)" in Screen.texts(view))
        state.value = MeetingState()
        Screen.idle()
        assertTrue("No organizations to show." in Screen.texts(view) && Screen.views(view).none { it is ProgressBar })
    }
}
