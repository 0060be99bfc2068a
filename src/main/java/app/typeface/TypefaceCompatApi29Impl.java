/*
 * Creates Typefaces with the platform Font and FontFamily builders, from font resources, from font
 * files opened through a ContentResolver, or from a single resource. For families, the style
 * chosen is that of the member font closest to the requested bold and italic flags. A font that
 * fails to load with IOException is skipped; if none load, or any other exception occurs, null is
 * returned. Stream creation and best-font selection always throw RuntimeException.
 */
package app.typeface;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import app.fontresources.FontFamilyResource;
import app.fontresources.FontFileResource;
import app.typeface2.FontFileInfo;
import components.PresenterBuilder;

import java.io.IOException;
import java.io.InputStream;

public final class TypefaceCompatApi29Impl extends PresenterBuilder {
    public TypefaceCompatApi29Impl() {
        super(4);
    }

    /**
     * Bit 1 of i asks for weight 700 instead of 400 and bit 2 for italic slant; the font with the
     * smallest distance wins, the earliest one on ties.
     */
    public static Font findBestFont(FontFamily fontFamily, int i) {
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
        // Index 0 always exists, because a FontFamily.Builder starts from a font.
        Font font = fontFamily.getFont(0);
        int styleDistance = getStyleDistance(fontStyle, font.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font2 = fontFamily.getFont(i2);
            int styleDistance2 = getStyleDistance(fontStyle, font2.getStyle());
            if (styleDistance2 < styleDistance) {
                font = font2;
                styleDistance = styleDistance2;
            }
        }
        return font;
    }

    public static int getStyleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Each 100 weight units add 1 and a slant mismatch adds 2; e.g. asking 700 upright against
        // a 400 italic font gives 3 + 2 = 5.
        return (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100) + (fontStyle.getSlant() != fontStyle2.getSlant() ? 2 : 0);
    }

    @Override
    public final Typeface createFromFontFamily(Context context, FontFamilyResource fontFamily, Resources resources, int i) {
        FontFamily.Builder builder = null;
        try {
            // Each entry becomes a Font with its weight, slant, TTC index and variation settings;
            // the first font starts the family builder and later fonts are added to it.
            for (FontFileResource resourceFont : fontFamily.entries) {
                try {
                    Font font = new Font.Builder(resources, resourceFont.resourceId).setWeight(resourceFont.weight).setSlant(resourceFont.italic ? 1 : 0).setTtcIndex(resourceFont.ttcIndex).setFontVariationSettings(resourceFont.variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                }
            }
            // If no entry loaded, no family can be built, so null is returned.
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, i).getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFonts(Context context, FontFileInfo[] fonts, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        FontFamily.Builder builder = null;
        try {
            for (FontFileInfo fontInfo : fonts) {
                try {
                    // Each file is opened read-only through the content resolver; a null
                    // descriptor skips that entry.
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null);
                    if (openFileDescriptor != null) {
                        try {
                            Font font = new Font.Builder(openFileDescriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).build();
                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            } else {
                                builder.addFont(font);
                            }
                        } catch (Throwable e) {
                            try {
                                openFileDescriptor.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                            throw e;
                        }
                        // The descriptor is closed after the Font has been built from it.
                        openFileDescriptor.close();
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, i).getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createFromStream(Context context, InputStream inputStream) {
        // Always throws, so callers must not route stream fonts here.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromResources(Context context, Resources resources, int i, String str, int i2) {
        try {
            // Only the resource's own style is used; str, i2 and context play no part.
            Font font = new Font.Builder(resources, i).build();
            return new Typeface.CustomFallbackBuilder(new FontFamily.Builder(font).build()).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final FontFileInfo selectBestFont(int i, FontFileInfo[] fonts) {
        // Always throws; font choice here happens through findBestFont instead.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
