/*
 * Immutable description of one promoted app: a package name plus three resource ids for its icon,
 * name and tip. All fields are final and set in the constructor.
 */
package com.renbetix.crossapp.model;

/**
 * One promoted app: its package and the resource ids of its icon, name and tip.
 */
public class PromoApp {

    private final String packageName;
    private final int iconRes;
    private final int nameRes;
    private final int contentRes;

    public PromoApp(String packageName, int iconRes, int nameRes, int contentRes) {
        this.packageName = packageName;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.contentRes = contentRes;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getContentRes() {
        return contentRes;
    }
}
