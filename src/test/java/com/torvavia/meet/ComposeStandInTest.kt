package com.torvavia.meet

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AdminMetrics
import unnamed.ComposeView
import unnamed.Composer
import unnamed.ContentLambda
import unnamed.FlagState
import unnamed.FullPaddingScope
import unnamed.Meeting
import unnamed.MeetingInfo
import unnamed.MeetingState
import unnamed.ModifierCompanion
import unnamed.Organization
import unnamed.Participant
import unnamed.Recap
import unnamed.StateHelpers
import unnamed.TestTags
import unnamed.TopOrganization
import unnamed.Widgets

/** The app's composables, composed by the Compose stand-in into Views of an activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeStandInTest {
    private fun show(content: (Composer) -> Unit): ComposeView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent({ composer: Any?, _: Any? -> content(composer as Composer) })
        return view
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it !is EditText }.map { it.text.toString() }

    private fun click(root: View, text: String) = views(root).filterIsInstance<TextView>().single { it.text.toString() == text }.performClick()

    private fun meeting() = Meeting("abc-defg", "Standup", "", "", false, 1, false, "", "", "")

    @Test
    fun adminOverviewKeepsItsDataWhileBusyAndShowsTheSpinnerOrTheEmptyText() {
        val metrics = AdminMetrics(2, 9, 40, 1, 3, 4, 12, 6, 30, 90, listOf(TopOrganization("Acme", "acme.test", 7)))
        val orgs = listOf(Organization(1, "Acme", "acme.test", 3, 5, ""))
        // Busy: a reload keeps the loaded data on screen, and the export button refuses clicks.
        val state = FlagState(MeetingState(busy = true, organizations = orgs, adminMetrics = metrics))
        var exports = 0
        val view = show { c ->
            val ui = state.value as MeetingState
            ContentLambda(ui, ui.adminMetrics, { exports++ }, 1).invoke(FullPaddingScope.NONE, c, 0)
        }
        assertTrue("Organizations (1)" in texts(view))
        click(view, "Working\u2026")
        assertEquals(0, exports)

        // Loading with nothing loaded yet: only the spinner.
        state.value = MeetingState(busy = true)
        idle()
        assertEquals(1, views(view).filterIsInstance<ProgressBar>().size)
        assertFalse("Organizations (0)" in texts(view))
        state.value = MeetingState()
        idle()
        assertTrue("No organizations to show." in texts(view) && views(view).none { it is ProgressBar })
    }

    @Test
    fun stateChangesRecomposeAndKeepRememberedValuesAndTypedText() {
        val showCard = FlagState(false)
        val flow = MutableStateFlow("first")
        val invited = mutableListOf<Any?>()
        var effects = 0
        val effect: suspend CoroutineScope.() -> Unit = { effects++ }
        val people = MeetingInfo(meeting(), Recap("", "", false), listOf(Participant("Ada", "ada@x.test", "joined"),
                Participant("Grace", "grace@x.test", "joined")), emptyList(), true)
        val info = FlagState(people)
        val view = show { c ->
            // The participant card comes and goes above the field, which keeps its group.
            if (showCard.value as Boolean) {
                c.startReplaceableGroup(7)
                val shown = info.value as MeetingInfo
                ContentLambda(shown, { m: Any? -> invited += m }, shown.meeting, 0).invoke(FullPaddingScope.NONE, c, 0)
                c.endReplaceableGroup(false)
            }
            Widgets.text(c, c.collectState(flow) as String, null, 0L, null, 0, null)
            val name = StateHelpers.remember("", c)
            Widgets.textField(c, name.value as String, { v: Any? -> name.setValue(v) }, TestTags.tag(ModifierCompanion.INSTANCE, "name", c),
                    "Name", true, true, false)
            @Suppress("UNCHECKED_CAST")
            c.launchedEffect(showCard.value, effect as (Any?, Any?) -> Any?)
        }
        idle()
        val field = view.findViewWithTag<EditText>("name")
        field.setText("Ada L")
        idle()
        assertEquals(1, effects)

        showCard.value = true
        flow.value = "second"
        idle()
        assertSame(field, view.findViewWithTag<EditText>("name"))
        assertEquals("Ada L", field.text.toString())
        assertTrue("Ada, Grace" in texts(view) && "second" in texts(view))
        assertEquals(2, effects)
        click(view, "Share invite")
        assertEquals(listOf<Any?>(people.meeting), invited)

        // No participants: the card shows the waiting text; without the card the field stays.
        info.value = MeetingInfo(meeting(), Recap("", "", false), emptyList(), emptyList(), true)
        idle()
        assertTrue("Waiting for others\u2026" in texts(view))
        showCard.value = false
        idle()
        assertFalse("Waiting for others\u2026" in texts(view))
        assertSame(field, view.findViewWithTag<EditText>("name"))
    }
}
