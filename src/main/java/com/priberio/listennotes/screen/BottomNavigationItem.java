/*
 * Immutable value holding a bottom navigation entry's label, icon resource id and route, with
 * equality, hashing and text all built from those three fields.
 */
package com.priberio.listennotes.screen;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt$$ExternalSyntheticLambda0;

public final class BottomNavigationItem {
    public final int icon;
    public final String label;
    public final String route;

    /**
     * Stores the arguments as given with no null checks; equals and hashCode call methods on label
     * and route, so both must be non-null.
     */
    public BottomNavigationItem(String label, int icon, String route) {
        this.label = label;
        this.icon = icon;
        this.route = route;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomNavigationItem)) {
            return false;
        }
        BottomNavigationItem bottomNavigationItem = (BottomNavigationItem) other;
        // icon is compared as an int and label and route with String.equals, so two items built
        // from the same three values are equal.
        return this.label.equals(bottomNavigationItem.label) && this.icon == bottomNavigationItem.icon && this.route.equals(bottomNavigationItem.route);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int labelHash = this.label.hashCode() * 31;
        // Built from the same three fields that equals compares: label first, then icon, then
        // route.
        int partial = CoroutineAdapterKt$$ExternalSyntheticLambda0.m(this.icon, labelHash, 31);
        return this.route.hashCode() + partial;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("BottomNavigationItem(label=");
        sb.append(this.label);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", route=");
        // The helper call gets the builder, the route and the closing parenthesis that end the
        // text.
        return CoroutineAdapterKt$$ExternalSyntheticLambda0.m(sb, this.route, ")");
    }
}
