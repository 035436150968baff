package app.res.theme;

import android.content.Context;
import android.widget.Toast;

/**
 * The toast app.ui.ext shows, made but not yet shown.
 */
public final class ToastUtils {

  public static Toast makeText(Context context, String msg) {
    return Toast.makeText(context, msg, Toast.LENGTH_SHORT);
  }
}
