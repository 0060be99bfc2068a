/*
 * Holds the data that identifies one rendered glyph: its shapes, character, size, font family and
 * style. Hashing uses only the character, style and font family, so glyphs that differ only in
 * shapes or size get the same hash.
 */
package animation.keypath;

import java.util.ArrayList;
import java.util.List;

public final class GlyphKey {
    public final List shapes;
    public final char character;
    public final double size;
    public final String fontFamily;
    public final String style;

    public GlyphKey(ArrayList shapes, char character, double size, String fontFamily, String style) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    @Override
    public int hashCode() {
        return computeHash(character, style, fontFamily);
    }

    /**
     * Folds the three values with the usual multiplier of 31, starting from the character's code.
     * For 'A' the start is 65, then 65*31 plus the style's hash, all times 31 plus the family's
     * hash.
     */
    public static int computeHash(char character, String style, String fontFamily) {
        int result = character;
        result = 31 * result + style.hashCode();
        result = 31 * result + fontFamily.hashCode();
        return result;
    }
}
