/*
 * Adapts MeetingViewModel.scheduleMeeting to a three-argument function whose receiver is the view
 * model; untyped arguments are cast to strings in title, when, recurrence order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;


/** The new-meeting form's method reference, MeetingViewModel::scheduleMeeting (title, when, recurrence). */
public final class ScheduleMeetingRef extends FunctionReference implements Function3 {
    public ScheduleMeetingRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // The superclass takes receiver before owner and flags last.
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object title, Object when, Object recurrence) {
        ((MeetingViewModel) this.receiver).scheduleMeeting((String) title, (String) when, (String) recurrence);
        return Unit.INSTANCE;
    }
}
