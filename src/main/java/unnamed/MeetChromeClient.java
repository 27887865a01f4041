package unnamed;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import com.torvavia.meet.RoomActivity;

import java.util.ArrayList;

/**
 * RoomActivity's chrome client: a page's camera/microphone request is kept as the pending
 * request while the matching runtime permissions are asked for; other requests are denied.
 */
public final class MeetChromeClient extends WebChromeClient {
    public final RoomActivity activity;

    public MeetChromeClient(RoomActivity activity) {
        this.activity = activity;
    }

    /** The runtime permission behind a page resource, or null for one the app does not give. */
    public static String permissionFor(String resource) {
        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
            return "android.permission.CAMERA";
        }
        if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
            return "android.permission.RECORD_AUDIO";
        }
        return null;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        ArrayList<String> permissions = new ArrayList<>();
        for (String resource : request.getResources()) {
            String permission = permissionFor(resource);
            if (permission != null) {
                permissions.add(permission);
            }
        }
        if (permissions.isEmpty()) {
            request.deny();
            return;
        }
        activity.pendingPermission = request;
        activity.permissionLauncher.launch(permissions.toArray(new String[0]));
    }
}
