package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

/** A lease with its status (an int enum) and the status changes made to it. */
public final class Lease {
    public int status;
    public final List<StatusChange> statusChanges = new ArrayList<>();
}
