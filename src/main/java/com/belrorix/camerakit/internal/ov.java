/*
 * Runs a five-state machine held in b over polls made through nv, where each state sets its own
 * minimum interval d between polls. a(long) polls at most once per interval, records the poll time
 * in e and moves between states based on the poll result. a() resets to state 0 whenever nv
 * exists. The constructor creates nv and resets when PlatformUtil.a is at least 19; otherwise it
 * leaves nv null and enters state 3, where a(long) always returns false.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioTrack;

public final class ov {

    public int b;
    public long c;
    public long d;
    public long e;
    public long f;

    public final nv a;

    public final boolean a(long nowUs) {
        boolean success = false;
        if (a != null) {
            // Example: in state 0, with d at 5000, a call 3000 µs after the last poll is skipped
            // and returns false.
            if ((nowUs - e) >= d) {
                e = nowUs;
                success = a.b();

                switch (b) {
                    case 0:
                        if (!success) {
                            // Unsuccessful polls for more than 500000 µs after the reset time c
                            // move to state 3; nowUs must be on the same System.nanoTime()/1000
                            // scale as c.
                            if (nowUs - c > 500000L) {
                                a(3);
                                break;
                            }
                        } else {
                            // A successful poll whose a.a() is earlier than c is rejected and
                            // returns false without a state change.
                            if (a.a() < c) {
                                return false;
                            }
                            f = a.e;
                            a(1);
                        }
                        break;
                    case 1:
                        if (success) {
                            // State 1 moves to 2 only when a.e grows past the value saved in f; a
                            // failed poll restarts from state 0.
                            if (a.e > f) {
                                a(2);
                                break;
                            }
                        } else {
                            a();
                            break;
                        }
                        break;
                    case 2:
                        if (!success) {
                            a();
                            break;
                        }
                        break;
                    case 3:
                        if (success) {
                            a();
                            break;
                        }
                        break;
                    case 4:
                        break;
                    default:
                        throw new IllegalStateException();
                }
            }
        }
        return success;
    }

    public ov(
            AudioTrack sink) {

        if (PlatformUtil.a >= 19) {
            this.a = new nv(sink);
            this.a();
        } else {
            this.a = null;
            this.a(3);
        }
    }


    public final void a(int state) {
        this.b = state;
        long timeoutUs;
        // Poll intervals are 5000 µs in states 0 and 1, 10 s in states 2 and 3, and 500000 µs in
        // state 4.
        switch (state) {
            case 0:
                // Reset clears e so the next a(long) call polls at once, and it sets c to now,
                // which starts the 500000 µs window.
                this.e = 0L;
                this.f = -1L;
                this.c = System.nanoTime() / 1000L;
                timeoutUs = 5000L;
                break;
            case 1:
                timeoutUs = 5000L;
                break;
            case 2:
                timeoutUs = 10000000L;
                break;
            case 3:
                timeoutUs = 10000000L;
                break;
            case 4:
                timeoutUs = 500000L;
                break;
            default:
                throw new IllegalStateException();
        }

        this.d = timeoutUs;
    }

    public final void a() {
        if (this.a != null) {
            this.a(0);
        }

    }
}
