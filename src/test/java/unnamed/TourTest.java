package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlinx.coroutines.CoroutineScopeKt;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class TourTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private TourViewModel start(User user) {
        TourViewModel vm = new TourViewModel(context, CoroutineScopeKt.MainScope());
        CoroutineBuilders.launch(vm.scope, null, null, new TourCoroutine(new MeetingState(user), vm, null, 4), 3);
        shadowOf(Looper.getMainLooper()).idle();
        return vm;
    }

    private static User user(long id, boolean platformAdmin) {
        return new User(id, "User " + id, "u" + id + "@example.com", "member", false, platformAdmin);
    }

    @Test
    public void firstStartOpensGettingStartedOncePerUser() {
        TourViewModel vm = start(user(1, false));
        assertEquals("start", vm.section.getValue());
        int steps = vm.steps().size();
        for (int i = 0; i < steps; i++) vm.next();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(vm.section.getValue());
        assertTrue(vm.getProgress().completed.contains("start"));
        TourViewModel again = start(user(1, false));
        assertNull(again.section.getValue());
        assertTrue(again.getProgress().completed.contains("start"));
        assertEquals("start", start(user(2, false)).section.getValue());
    }

    @Test
    public void platformAdminStepAndTipOnlyForPlatformAdmin() {
        TourViewModel admin = start(user(3, true));
        admin.openSection("manage");
        assertEquals("Platform admin", admin.steps().get(6).title);
        assertEquals("platform-admin", admin.getContent().flatTips().get(5).id);
        TourViewModel member = start(user(4, false));
        member.openSection("manage");
        assertEquals(6, member.steps().size());
        assertEquals(5, member.getContent().flatTips().size());
    }

    @Test
    public void oneTipPer20HoursAndNeverTwice() {
        start(user(5, false));
        TourViewModel vm = start(user(5, false));
        TourTip first = (TourTip) vm.tip.getValue();
        assertEquals("join-link-or-code", first.id);
        vm.dismissTip();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(vm.tip.getValue());
        TourViewModel soon = start(user(5, false));
        assertNull(soon.tip.getValue());
        TourProgress p = soon.getProgress();
        soon.setProgress(new TourProgress(p.completed, java.util.Collections.emptyList(), p.seen,
                System.currentTimeMillis() - 21 * 3600_000L, true, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("schedule-recurrence", ((TourTip) start(user(5, false)).tip.getValue()).id);
    }
}
