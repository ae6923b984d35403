/*
 * Exposes the app's C2D_MESSAGE permission name as a constant string.
 */
package app.cydatec;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "app.cydatec.permission.C2D_MESSAGE";
    }
}
