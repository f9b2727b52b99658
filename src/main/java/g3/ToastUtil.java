package g3;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts.
 */
public class ToastUtil {

    /**
     * Shows the message in a short Toast.
     */
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
