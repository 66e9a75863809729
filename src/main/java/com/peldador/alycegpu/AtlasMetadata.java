/*
 * Holds an immutable record of eight int values for one glyph: an id, a rectangle given by x, y,
 * width and height, and x/y offsets plus an x advance. TextureAtlasGenerator.getMetadata returns
 * these records in a map with Integer keys.
 */
package com.peldador.alycegpu;

/** Specifies character-specific metadata for a TextureAtlasGenerator. The atlas maps the character into a 2D texture. */
public final class AtlasMetadata {
    /**
     * Fields are package-private and final, so code in this package can read them directly and no
     * code can change them after construction.
     */
    final int mGlyphId;

    final int mX;

    final int mY;

    final int mWidth;

    final int mHeight;

    final int mXOffset;

    final int mYOffset;

    final int mXAdvance;

    /**
     * Stores every argument as given, with no range checks, so zero or negative sizes and offsets
     * pass through unchanged.
     */
    public AtlasMetadata(
        int glyphId,
        int x,
        int y,
        int width,
        int height,
        int xOffset,
        int yOffset,
        int xAdvance
    ) {
        this.mGlyphId = glyphId;
        this.mX = x;
        this.mY = y;
        this.mWidth = width;
        this.mHeight = height;
        this.mXOffset = xOffset;
        this.mYOffset = yOffset;
        this.mXAdvance = xAdvance;
    }

    public final int getGlyphId() {
        return mGlyphId;
    }

    public final int getX() {
        return mX;
    }

    public final int getY() {
        return mY;
    }

    public final int getWidth() {
        return mWidth;
    }

    public final int getHeight() {
        return mHeight;
    }

    public final int getXOffset() {
        return mXOffset;
    }

    public final int getYOffset() {
        return mYOffset;
    }

    public final int getXAdvance() {
        return mXAdvance;
    }

    @Override
    public final String toString() {
        // Prints all eight fields in declaration order, named as the fields are.
        return "AtlasMetadata{"
            + "mGlyphId=" + mGlyphId
            + ",mX=" + mX
            + ",mY=" + mY
            + ",mWidth=" + mWidth
            + ",mHeight=" + mHeight
            + ",mXOffset=" + mXOffset
            + ",mYOffset=" + mYOffset
            + ",mXAdvance=" + mXAdvance
            + "}";
    }
}
