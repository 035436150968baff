/*
 * Every setter gets margin-capable params from one helper, changes one or two fields, and sets the
 * params back on the view so a new layout pass uses them. Existing margin params are reused in
 * place, so earlier margins and sizes carry over; otherwise new params of the flagged parent kind
 * are built from the old size, or from WRAP_CONTENT. The Context arguments are never read. The two
 * remaining helpers recolour a shape background and dock a dialog to the bottom of the screen.
 */
package com.syravel.toolboxlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Sizes and margins set in code; the flag names the parent's layout kind, used when the view has
 * no layout params yet.
 */
public class ViewUtils {
    /**
     * Any flag value other than the two below falls back to LinearLayout params.
     */
    public static final int LineraLayoutFlag = 0;
    public static final int RelativeLayoutFlag = 1;
    public static final int FrameLayoutFlag = 2;

    private static ViewGroup.MarginLayoutParams params(View view, int flag) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Params that already support margins are changed and returned as they are, whatever the
        // flag says.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) lp;
        }
        // The width and height of params without margins are kept, and a view with no params yet
        // starts as WRAP_CONTENT in both directions.
        int w = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width;
        int h = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height;
        if (flag == RelativeLayoutFlag) {
            return new RelativeLayout.LayoutParams(w, h);
        } else if (flag == FrameLayoutFlag) {
            return new FrameLayout.LayoutParams(w, h);
        }
        return new LinearLayout.LayoutParams(w, h);
    }

    public static void initHeightPXSize(Context context, View view, int flag, int px) {
        ViewGroup.MarginLayoutParams lp = params(view, flag);
        lp.height = px;
        // setLayoutParams is needed even when the params were changed in place, because it is what
        // requests a new layout.
        view.setLayoutParams(lp);
    }

    public static void initViewSize(Context context, View view, int width, int height, int flag) {
        ViewGroup.MarginLayoutParams lp = params(view, flag);
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setTopMargin(Context context, View view, int flag, int px) {
        ViewGroup.MarginLayoutParams lp = params(view, flag);
        lp.topMargin = px;
        view.setLayoutParams(lp);
    }

    public static void setBottomMargin(Context context, View view, int flag, int px) {
        ViewGroup.MarginLayoutParams lp = params(view, flag);
        lp.bottomMargin = px;
        view.setLayoutParams(lp);
    }

    public static void setLeftMargin(Context context, View view, int flag, int px) {
        ViewGroup.MarginLayoutParams lp = params(view, flag);
        lp.leftMargin = px;
        view.setLayoutParams(lp);
    }

    public static void setRightMargin(Context context, View view, int flag, int px) {
        ViewGroup.MarginLayoutParams lp = params(view, flag);
        lp.rightMargin = px;
        view.setLayoutParams(lp);
    }

    /**
     * Recolours the view's shape background; a view without a shape gets a plain colour.
     */
    public static void changeShapeSolidColor(View view, int color) {
        Drawable background = view.getBackground();
        // mutate gives this view its own copy of the drawable state, so other views sharing the
        // same shape resource keep their colour.
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            // Any other background, or no background at all, is replaced by a flat colour.
            view.setBackgroundColor(color);
        }
    }

    /**
     * Shows the dialog across the whole width, at the bottom of the screen.
     */
    public static void fillToshow(Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog without a window is left unchanged.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and content height; together with bottom gravity, the dialog sits along
            // the bottom edge of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
