/*
 * Lookup from each Touch.State ordinal to a case number: BEGAN is 1, ENDED 2 and CANCELED 3, and
 * any other state keeps 0.
 */
package unnamed;

import com.dalmenix.sdk.touch.Touch;

public abstract class TouchStateSwitchMap {
    public static final int[] $SwitchMap$com$dalmenix$sdk$touch$Touch$State = new int[Touch.State.values().length];

    static {
        $SwitchMap$com$dalmenix$sdk$touch$Touch$State[Touch.State.BEGAN.ordinal()] = 1;
        $SwitchMap$com$dalmenix$sdk$touch$Touch$State[Touch.State.ENDED.ordinal()] = 2;
        $SwitchMap$com$dalmenix$sdk$touch$Touch$State[Touch.State.CANCELED.ordinal()] = 3;
    }
}
