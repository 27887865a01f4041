package unnamed;

import android.content.Context;

/**
 * The app's objects, created once in MeetApp.onCreate: the client, the encrypted session store
 * (settings) and the repository the main view model takes. The client keeps its session in the
 * same encrypted file, so a sign-in through it is seen by every one of them.
 */
public final class ClientContainer {
    public final Object client;
    public final Object settings;
    public final ApiClient repository;

    public ClientContainer(Context context) {
        Context app = context.getApplicationContext();
        MeetClient meetClient = new MeetClient(app);
        this.client = meetClient;
        this.settings = new LazyValue(new PrefsStore(app, 18).target);
        this.repository = new ApiClient(app, meetClient, meetClient);
    }
}
