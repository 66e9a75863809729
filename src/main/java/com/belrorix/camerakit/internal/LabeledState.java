/*
 * Base of states that pair a name with an int value, both fixed.
 */
package com.belrorix.camerakit.internal;

public abstract class LabeledState {
    public final String name;
    public final int value;

    public LabeledState(String name, int value) {
        this.name = name;
        this.value = value;
    }


}
