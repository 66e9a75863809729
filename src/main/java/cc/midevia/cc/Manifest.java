/*
 * Holds the custom cloud-messaging permission name as a string constant.
 */
package cc.midevia.cc;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.peldador.autorap.permission.C2D_MESSAGE";
    }
}
