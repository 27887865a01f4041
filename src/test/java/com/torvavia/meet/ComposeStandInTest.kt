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
import unnamed.RecapCardContent
import unnamed.StateHelpers
import unnamed.TestTags
import unnamed.TopOrganization
import unnamed.Widgets
import unnamed.si0
import unnamed.v81
import unnamed.vt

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
    fun adminOverviewShowsMetricsAndOrganizationsAndExportsWhileNotBusy() {
        val metrics = AdminMetrics(2, 9, 40, 1, 3, 4, 12, 6, 30, 90, listOf(TopOrganization("Acme", "acme.test", 7)))
        val orgs = listOf(Organization(1, "Acme", "acme.test", 3, 5, ""))
        val state = FlagState(MeetingState(organizations = orgs, adminMetrics = metrics, adminMessage = "Usage exported."))
        var exports = 0
        val view = show { c ->
            val ui = state.value as MeetingState
            ContentLambda(ui, ui.adminMetrics, { exports++ }, 1).invoke(FullPaddingScope.NONE, c, 0)
        }
        val shown = texts(view)
        for (text in listOf("Usage exported.", "Live now", "Live meetings", "Participants", "Totals", "Last 24h", "Retention (days)",
                "Top organizations", "Acme \u00b7 acme.test \u2014 7 meetings", "Organizations (1)", "3 users \u00b7 5 meetings")) {
            assertTrue(text, text in shown)
        }
        assertTrue("90" in shown && "12" in shown)
        click(view, "Export usage CSV")
        assertEquals(1, exports)

        // Busy: a reload keeps the loaded data on screen, and the export button refuses clicks.
        state.value = MeetingState(busy = true, organizations = orgs, adminMetrics = metrics)
        idle()
        assertTrue("Organizations (1)" in texts(view) && "Usage exported." !in texts(view))
        click(view, "Working\u2026")
        assertEquals(1, exports)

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
    fun iconButtonsCarryTagsAndRunTheirCallbacks() {
        val clicks = mutableListOf<String>()
        val view = show { c -> ContentLambda({ clicks += "refresh" }, { clicks += "profile" }, null, 2).invoke(null, c, 0) }
        view.findViewWithTag<View>("meet.refresh").performClick()
        val profile = view.findViewWithTag<View>("meet.profile")
        assertEquals("Profile", profile.contentDescription)
        profile.performClick()
        assertEquals(listOf("refresh", "profile"), clicks)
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

    @Test
    fun meetingRowShowsItsStateAndItsMenuRunsTheChosenAction() {
        val calls = mutableListOf<String>()
        fun action(name: String) = object : si0 {
            override fun invoke(): Any? = calls.add(name)
        }
        val invite = object : vt {
            override fun invoke(p1: Any?): Any? = calls.add("invite " + (p1 as Meeting).title)
        }
        val expanded = FlagState(false)
        val meeting = Meeting("abc-defg", "Standup", "", "", true, 1, true, "", "", "")
        val row = show { c ->
            RecapCardContent(meeting, v81.a, expanded, action("share"), invite, c.context, action("calendar"), action("end"), true,
                    FlagState(false), FlagState("")).invoke(FullPaddingScope.NONE, c, 0)
        }
        assertTrue(listOf("Standup", "abc-defg", "Ended").all { it in texts(row) })
        assertTrue(views(row).any { it.contentDescription == "Locked" })
        assertFalse("Share invite" in texts(row))
        views(row).single { it.contentDescription == "More options" }.performClick()
        idle()
        assertTrue(listOf("Share invite", "Add to calendar", "Invite by email", "End meeting").all { it in texts(row) })
        click(row, "Invite by email")
        idle()
        assertEquals(listOf("invite Standup"), calls)
        assertFalse("Share invite" in texts(row))
    }
}
