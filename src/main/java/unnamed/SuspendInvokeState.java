/*
 * Continuation for a suspending request on MeetingClient. When resumed, it stores the incoming
 * result and calls request again with itself.
 */
package unnamed;

import org.json.JSONException;

public final class SuspendInvokeState extends SuspendLambda {
    public Object value;
    public int bitField;
    public final MeetingClient owner;

    public SuspendInvokeState(MeetingClient client, SuspendLambda completion) {
        super(completion);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.value = obj;
        // Setting the sign bit marks this continuation as resuming, for request to read on
        // re-entry.
        this.bitField |= Integer.MIN_VALUE;
        return this.owner.request(null, null, this);
    }

}
