package app.popup.ui;

import com.lxj.xpopup.core.BasePopupView;

import h.g.b.d.j_2;

/**
 * Every callback here does nothing; the only one with a result is below.
 */
public class EmptyPopupListener implements j_2 {
    @Override
    public void a(BasePopupView basePopupView) {

    }

    @Override
    public boolean b(BasePopupView basePopupView) {
        // Always returns true, whatever popup is passed.
        return true;
    }

    @Override
    public void c(BasePopupView basePopupView) {

    }

    @Override
    public void d(BasePopupView basePopupView, int i, float v, boolean b) {

    }

    @Override
    public void e(BasePopupView basePopupView, int i) {

    }

    @Override
    public void f(BasePopupView basePopupView) {

    }

    @Override
    public void g(BasePopupView basePopupView) {

    }

    @Override
    public void h(BasePopupView basePopupView) {

    }

    @Override
    public void i(BasePopupView basePopupView) {

    }
}
