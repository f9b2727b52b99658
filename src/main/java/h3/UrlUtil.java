package h3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens pages outside the game.
 */
public class UrlUtil {

    /**
     * Starts a VIEW intent for the url.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
