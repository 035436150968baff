/*
 * Holds one named int constant, beep, with the literal value 2131755008.
 */
package app.resource;

public final class RawRes {
    public static final int beep = 2131755008;
}
