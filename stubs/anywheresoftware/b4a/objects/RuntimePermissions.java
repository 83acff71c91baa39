// Stand-in for the B4A RuntimePermissions library: the answer comes as activity_permissionresult(permission, result).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /** Granted: raised at once through the looper; else the system asks and the activity's onRequestPermissionsResult raises it. */
    public void CheckAndRequest(BA ba, String permission) {
        Activity activity = ba.currentActivity();
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[]{permission, true});
        } else {
            activity.requestPermissions(new String[]{permission}, 1);
        }
    }
}
