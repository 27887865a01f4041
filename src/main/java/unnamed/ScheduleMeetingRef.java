package unnamed;

import kotlin.jvm.functions.Function3;

/** The new-meeting form's method reference, MeetingViewModel::scheduleMeeting (title, when, recurrence). */
public final class ScheduleMeetingRef extends AdaptedFunction implements Function3 {
    public ScheduleMeetingRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public Object invoke(Object title, Object when, Object recurrence) {
        ((MeetingViewModel) this.receiver).scheduleMeeting((String) title, (String) when, (String) recurrence);
        return UnitResult.INSTANCE;
    }
}
