/*
 * Underline span that draws its text in the paint's link colour with underlining switched off.
 */
package com.dalmevel.hlj.union.weight;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
