/*
 * An ArrayList of CarWarnSetBeanItem whose Object-typed contains, indexOf, lastIndexOf and remove
 * first check the argument's type. Any other argument gets false or -1 straight away. A matching
 * argument is passed through a typed overload to the ArrayList method. size() and remove(int) go
 * through getSize() and removeAt(), which call the superclass directly.
 */
package com.rendara.superapp.ui.workbench.entity;

import java.util.ArrayList;

public final class CarWarnSetBean extends ArrayList<CarWarnSetBeanItem> {
    public boolean contains(CarWarnSetBeanItem carWarnSetBeanItem) {
        return super.contains((Object) carWarnSetBeanItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(CarWarnSetBeanItem carWarnSetBeanItem) {
        return super.indexOf((Object) carWarnSetBeanItem);
    }

    public int lastIndexOf(CarWarnSetBeanItem carWarnSetBeanItem) {
        return super.lastIndexOf((Object) carWarnSetBeanItem);
    }

    @Override
    public final CarWarnSetBeanItem remove(int i) {
        return removeAt(i);
    }

    public CarWarnSetBeanItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument fails this check, so contains(null) is false even when the list holds a
        // null element; indexOf, lastIndexOf and remove behave the same way.
        if (!(obj instanceof CarWarnSetBeanItem)) {
            return false;
        }
        return contains((CarWarnSetBeanItem) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof CarWarnSetBeanItem)) {
            return -1;
        }
        return indexOf((CarWarnSetBeanItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof CarWarnSetBeanItem)) {
            return -1;
        }
        return lastIndexOf((CarWarnSetBeanItem) obj);
    }

    /**
     * ArrayList.remove(Object) removes only the first equal element and returns whether one was
     * found.
     */
    public boolean remove(CarWarnSetBeanItem carWarnSetBeanItem) {
        return super.remove((Object) carWarnSetBeanItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof CarWarnSetBeanItem)) {
            return false;
        }
        return remove((CarWarnSetBeanItem) obj);
    }
}
