/*
 * Maps a Boolean flag to a tooltip layout resource id.
 */
package unnamed;

public final class TooltipLayoutMapper<T, R> implements ThrowingFunction {
    public final TooltipState state;

    public TooltipLayoutMapper(TooltipState tooltipState) {
        this.state = tooltipState;
    }

    @Override
    public final Object apply(Object t) {
        int i;
        Boolean it = (Boolean) t;
        // Reply mode wins and ignores the flag, so a null flag only throws NullPointerException
        // when replyMode is false. Otherwise true picks the _ngs layout and false the plain one.
        if (!this.state.replyMode) {
            if (it.booleanValue()) {
            	i = com.belrorix.lenses.core.camera.R.layout.lenses_camera_explorer_tooltip_view_ngs;
            } else {
            	i = com.belrorix.lenses.core.camera.R.layout.lenses_camera_explorer_tooltip_view;
            }
        } else {
        	i = com.belrorix.lenses.core.camera.R.layout.lenses_camera_explorer_tooltip_view_reply;
        }
        return Integer.valueOf(i);
    }
}
