/*
 * Exposes three fixed int constants. Java copies them into the code that uses them when it
 * compiles, so changing a value means recompiling that code.
 */
package app.resources;

// Android resource identifiers.
public final class ResourceIds {
    public static final int firstResourceId = 2131755177;

    public static final int secondResourceId = 2131755178;

    public static final int thirdResourceId = 2131755214;
}
