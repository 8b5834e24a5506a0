// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): XPopupCallback with every callback empty.
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {
}
