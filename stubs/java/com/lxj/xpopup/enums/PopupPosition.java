// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): where an attached popup opens.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
