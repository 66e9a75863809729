/*
 * Chooses the playback clock between a standalone clock and at most one clock supplied by a
 * renderer. enableRenderer adopts a renderer's clock and seeds it with the standalone settings.
 * current and write prefer the renderer clock once it is set, and write copies the renderer's
 * resulting settings back into the standalone clock. getLength chooses by useStandaloneClock,
 * which starts true.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MediaClockSwitcher implements ByteSink3 {
    public MediaRenderer enabledRenderer;
    public ByteSink3 rendererClock;
    public boolean running;
    public final ClockOwner owner;
    public final StandaloneMediaClock standaloneClock;
    public boolean useStandaloneClock;

    public MediaClockSwitcher(ClockOwner clockOwner, TimeSource timeSource) {
        this.owner = clockOwner;
        this.standaloneClock = new StandaloneMediaClock(timeSource);
        this.useStandaloneClock = true;
    }

    // Adopts the renderer's own clock; only one renderer clock may be active at a time.
    public final void enableRenderer(MediaRenderer renderer) throws RendererException {
        ByteSink3 rendererMediaClock = renderer.getMediaClock();
        // A renderer with no clock, or one returning the clock already held, changes nothing. A
        // different clock while one is already held throws RendererException with code 2.
        if (rendererMediaClock != null && rendererMediaClock != this.rendererClock) {
            if (this.rendererClock != null) {
                throw new RendererException(2, new IllegalStateException("Multiple renderer media clocks enabled."));
            }
            this.rendererClock = rendererMediaClock;
            this.enabledRenderer = renderer;
            // The adopted clock starts from the settings already in effect on the standalone
            // clock.
            rendererMediaClock.write(this.standaloneClock.settings);
        }
    }

    @Override
    public final PlaybackSettings current() {
        ByteSink3 byteSink3 = this.rendererClock;
        return byteSink3 != null ? byteSink3.current() : this.standaloneClock.settings;
    }

    public final void stop() {
        this.running = false;
        if (this.standaloneClock.started) {
            // Resets the standalone clock to its current getLength value before clearing started,
            // so it keeps the reading it had reached.
            this.standaloneClock.resetPosition(this.standaloneClock.getLength());
            this.standaloneClock.started = false;
        }
    }

    @Override
    public final void write(PlaybackSettings settings) {
        ByteSink3 byteSink3 = this.rendererClock;
        if (byteSink3 != null) {
            byteSink3.write(settings);
            // Reading back lets the standalone clock store the settings the renderer clock
            // actually reports.
            settings = this.rendererClock.current();
        }
        this.standaloneClock.write(settings);
    }

    @Override
    public final long getLength() {
        // When useStandaloneClock is false, rendererClock must be non-null, or this throws
        // NullPointerException.
        return !this.useStandaloneClock ? this.rendererClock.getLength() : this.standaloneClock.getLength();
    }
}
