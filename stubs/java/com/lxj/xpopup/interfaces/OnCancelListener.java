// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): cancel button callback.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
