/*
 * Declares a glyph-atlas builder taking glyph ids and a font path, exposing texture size, id,
 * spacing and AtlasMetadata.
 */
package com.peldador.alycegpu;

import java.util.ArrayList;
import java.util.HashMap;

public interface TextureAtlasGenerator {
    void generateAtlas(ArrayList<Integer> glyphIds, String fontPath);

    int getTextureWidth();

    int getTextureHeight();

    int getFontSpacing();

    int getTextureId();

    HashMap<Integer, AtlasMetadata> getMetadata();
}
