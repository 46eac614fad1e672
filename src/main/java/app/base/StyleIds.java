/*
 * Holds a single public integer constant, themeStyle, for other code to reference.
 */
package app.base;

public final class StyleIds {
    public static final int themeStyle = 2131099717;
}
