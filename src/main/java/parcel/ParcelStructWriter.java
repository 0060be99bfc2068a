/*
 * Lays out keyed fields in an Android Parcel, each headed by a size int and a key int, and walks
 * those headers back. beginField writes a zero size and the key, then patches the previous field's
 * size when the next field starts. skipToField reads size and key at position and jumps by size to
 * the next header. offsets, writeKey, readKey and position are the shared cursor state, and copy
 * opens a nested writer at the parcel's current position.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import o.ObjectMap;

public final class ParcelStructWriter extends ParcelWriter {
    // Parcel -- Original Parcel with the data to read.
    public final Parcel parcel;

    // StartPosition -- Position of the struct in the original parcel.
    public final int startPosition;
    // EndPosition -- End of the struct.
    public final int endPosition;
    // Position -- The current position.
    public int position;

    public final String indent;

    /**
     * Maps a field key to the parcel offset of its size slot; a repeated key overwrites its entry.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Key of the field now being written; -1 means none is open, so beginField has no earlier size
     * to patch.
     */
    public int writeKey = -1;
    public int readKey = -1;

    public ParcelStructWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ObjectMap(), new ObjectMap(), new ObjectMap());
    }

    public ParcelStructWriter(
            Parcel parcel,
            int startPosition,
            int endPosition,
            String indent,
            ObjectMap typeHandlerMap,
            ObjectMap fieldMap,
            ObjectMap parcelMap
    ) {
        super(typeHandlerMap, fieldMap, parcelMap);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        position = startPosition;
        this.indent = indent;
    }

    @Override
    public ParcelStructWriter copy() {
        // The nested writer ends at endPosition when nothing has been read yet, otherwise at the
        // current position.
        return new ParcelStructWriter(parcel, parcel.dataPosition(), position == startPosition ? endPosition : position, indent + "  ", typeHandlerMap, tableAdapterMap, parcelMap);
    }

    /**
     * Returns true once readKey equals N, returns false early when readKey's text sorts after N's,
     * and otherwise scans headers until position reaches endPosition.
     */
    @Override
    public boolean skipToField(int N) {
        while (position < endPosition) {
            final int key = this.readKey;
            if (key == N) {
                return true;
            }
            // Compares decimal text, not numbers: with readKey 12 and N 3, "12" sorts before "3",
            // so scanning goes on.
            if (String.valueOf(key).compareTo(String.valueOf(N)) > 0) {
                return false;
            }
            int position = this.position;
            parcel.setDataPosition(position);
            final int size = parcel.readInt();
            this.readKey = parcel.readInt();
            this.position += size;
        }
        return readKey == N;
    }

    @Override
    public void beginField(int key) {
        if (writeKey >= 0) {
            final int offset = offsets.get(writeKey);
            final int position = parcel.dataPosition();
            parcel.setDataPosition(offset);
            // The size spans from the size slot to the next header, so adding it to position in
            // skipToField lands on that header.
            parcel.writeInt(position - offset);
            parcel.setDataPosition(position);
        }
        writeKey = key;
        offsets.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

}
