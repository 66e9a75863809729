package com.belrorix.camerakit.internal;

public class SessionCountBucket {
    public static final SessionCountBucket EIGHT_SESSION = null; // LCTODO
    public static final SessionCountBucket FIVE_SESSION = null; // LCTODO
    public static final SessionCountBucket FOUR_SESSION = null; // LCTODO
    public static final SessionCountBucket NINE_SESSION = null; // LCTODO
    public static final SessionCountBucket NO_SESSION_BUCKET = null; // LCTODO
    public static final SessionCountBucket ONE_SESSION = null; // LCTODO
    public static final SessionCountBucket SEVEN_SESSION = null; // LCTODO
    public static final SessionCountBucket SIX_SESSION = null; // LCTODO
    public static final SessionCountBucket TEN_OR_MORE_SESSION = null; // LCTODO
    public static final SessionCountBucket THREE_SESSION = null; // LCTODO
    public static final SessionCountBucket TWO_SESSION = null; // LCTODO
    public static final SessionCountBucket UNRECOGNIZED = null; // LCTODO

    public static Object values() { return null; // LCTODO
    }
}
