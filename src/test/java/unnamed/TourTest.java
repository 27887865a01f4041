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
}
