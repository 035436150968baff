// Stand-in for XPopup's popup options (com.lxj.xpopup), which no registry here serves: the options that
// XPopup.Builder sets and BasePopupView applies to its Dialog. Null means the default, true.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean dismissOnBackPressed;
    public Boolean dismissOnTouchOutside;
    public Boolean hasShadowBg;
}
