package in.ixvatia.android.smarten_service_engineer.utils.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a map app (or the browser) with a route from the current place to the destination.
 */
public class NavigateViaMap {

    public static void launchMapForRoute(Activity activity, String destination) {
        Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + Uri.encode(destination));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
