/*
 * Base holder for a presenter's model and its weakly held view.
 */
package com.dalmevel.wizpb.base;

import java.lang.ref.WeakReference;

public class BasePresenter {
    protected BaseModel baseModel;
    protected WeakReference<BaseModeToView> weakReference;
}
