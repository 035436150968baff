/*
 * Inflates an item layout using the parent's context and layout params, without attaching it to
 * the parent.
 */
package app.ui.ext;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflateKt {

    public static final View inflateItemView(ViewGroup viewGroup, int layoutResId){
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        return itemView;
    }
}
