/*
 * Wraps the AndroidX multiple-permission request so that each answer also settles the page request
 * that RoomActivity keeps in pendingPermission. The answer can arrive at once from
 * getSynchronousResult, or later from parseResult after the system dialog. Either way it goes
 * through answerPage.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.PermissionRequest;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.torvavia.meet.RoomActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * RoomActivity's permission contract: asks for the runtime permissions behind a page's
 * camera/microphone request and, once the answer is there (or the permissions were already
 * held), grants the page the resources whose permission was given and denies the rest.
 */
public final class PermissionCallback extends ActivityResultContract<String[], Map<String, Boolean>> {
    public final RoomActivity activity;
    public final ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();

    public PermissionCallback(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Intent createIntent(Context context, String[] permissions) {
        return contract.createIntent(context, permissions);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] permissions) {
        // A non-null result means no dialog is needed, for instance when every permission is
        // already held, so the page is answered here; on null the system dialog runs and
        // parseResult answers instead.
        SynchronousResult<Map<String, Boolean>> result = contract.getSynchronousResult(context, permissions);
        if (result != null) {
            answerPage(result.getValue());
        }
        return result;
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        Map<String, Boolean> granted = contract.parseResult(resultCode, intent);
        answerPage(granted);
        return granted;
    }

    public final void answerPage(Map<String, Boolean> granted) {
        PermissionRequest request = activity.pendingPermission;
        // The field is cleared before answering, so a pending request is answered at most once
        // even if both paths run.
        activity.pendingPermission = null;
        if (request == null) {
            return;
        }
        ArrayList<String> resources = new ArrayList<>();
        for (String resource : request.getResources()) {
            // A permission missing from the map counts as refused; with camera granted and
            // microphone refused, only the video resource is granted.
            if (Boolean.TRUE.equals(granted.get(MeetChromeClient.permissionFor(resource)))) {
                resources.add(resource);
            }
        }
        // With nothing given, the whole request is denied rather than granted with an empty list.
        if (resources.isEmpty()) {
            request.deny();
        } else {
            request.grant(resources.toArray(new String[0]));
        }
    }
}
