/*
 * Holds a single public integer constant, mainLayout, for other code to reference.
 */
package app.base;

public final class LayoutIds {
    public static final int mainLayout = 2131492948;
}
