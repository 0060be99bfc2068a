/*
 * Compares two objects in one of four ways fixed at construction: byte arrays, NamedWrapper keys,
 * file-name prefixes, or whole file names in reverse. Each branch casts without checking, so
 * callers must pass objects that match the chosen type.
 */
package app.typeface2;

import db.FileNameSettings;

import entries.NamedWrapper;
import entries.Wrapper;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i;
        int i2 = this.type;
        i = 0;
        switch (i2) {
            case 0:
                // byte arrays: shorter first, then byte by byte
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                if (bArr.length != bArr2.length) {
                    // Length decides first: a 3-byte array sorts before any 4-byte array, whatever
                    // its contents.
                    return bArr.length - bArr2.length;
                }
                while (i < bArr.length) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b == b2) {
                        i++;
                    } else {
                        // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01.
                        return b - b2;
                    }
                }
                return 0;
            case 1:
                NamedWrapper namedWrapper = (NamedWrapper) obj;
                NamedWrapper namedWrapper2 = (NamedWrapper) obj2;
                // Orders by the key each NamedWrapper holds as a Wrapper, using that key's natural
                // order.
                return ((Wrapper) namedWrapper).key.compareTo(((Wrapper) namedWrapper2).key);
            case 2:
                // files by the prefix of their names
                Charset charset = FileNameSettings.charset;
                // Only the first prefixLength characters count, so names that differ only after
                // them compare equal. A name shorter than the prefix throws
                // StringIndexOutOfBoundsException.
                String substring = ((File) obj).getName().substring(0, FileNameSettings.prefixLength);
                String substring2 = ((File) obj2).getName().substring(0, FileNameSettings.prefixLength);
                return substring.compareTo(substring2);
            default:
                // files by name, descending
                Charset charset2 = FileNameSettings.charset;
                // The arguments are swapped to reverse the order, so "b.log" comes before "a.log".
                return ((File) obj2).getName().compareTo(((File) obj).getName());
        }
    }
}
