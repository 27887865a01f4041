package unnamed;

import android.content.Context;

/** What MeetingViewModel works through: the client (also its session check) and the app context. */
public final class ApiClient {
    public final Context context;
    public final Object httpClient;
    public final Object sessionStore;

    public ApiClient(Context context, Object httpClient, Object sessionStore) {
        this.context = context;
        this.httpClient = httpClient;
        this.sessionStore = sessionStore;
    }
}
