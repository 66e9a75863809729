/*
 * A Gallery that, while its touchLocked flag is true, swallows drag moves and left/right D-pad
 * presses so the selection cannot be scrolled; every other event goes to Gallery unchanged.
 */
package com.peldador.autorap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class AlbumGallery extends Gallery {
    private boolean touchLocked;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When locked, ACTION_MOVE returns true before super runs, so the drag is consumed and
        // never scrolls; down, up and cancel still reach Gallery, so taps keep working.
        return touchLocked && event.getAction() == MotionEvent.ACTION_MOVE || super.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true without calling super only when the key is DPAD_LEFT or DPAD_RIGHT and
        // touchLocked is set; all other keys, and those two keys while unlocked, go to Gallery.
        return keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT || !touchLocked ?
                super.onKeyDown(keyCode, event) : true;
    }

    protected AlbumGallery() {
        super(null);
    }

    public AlbumGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
