package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/**
 * The sign-in prompt's flows (AuthAction), shown while an account session is found on the device:
 * they continue on the service's website, where that account is known. Kind 0 signs in, any other
 * creates an account.
 */
public final class AuthFlow {
    public void open(Activity activity, int kind) {
        Intent page = new Intent(Intent.ACTION_VIEW, ServerConfig.BASE_URL.buildUpon().appendPath(kind == 0 ? "login" : "signup").build());
        try {
            activity.startActivity(page);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "Couldn't open the browser", Toast.LENGTH_SHORT).show();
        }
    }
}
