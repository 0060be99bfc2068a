/*
 * Reads a FlatBuffers table: init finds the table and its vtable inside a buffer, and subclasses
 * look fields up through fieldOffset; the constructor also creates the shared MvpRegistry instance
 * if none exists.
 */
package app.flatbuffers;

import java.nio.ByteBuffer;

import mvp.MvpRegistry;

public abstract class FlatBufferTable {
    public int tablePos;
    public ByteBuffer buffer;
    public int vtablePos;
    public int vtableSize;

    public FlatBufferTable() {
        // Lazily create the shared registry instance
        if (MvpRegistry.instance == null) {
            MvpRegistry.instance = new MvpRegistry(null);
        }
    }

    /**
     * fieldIdx is a byte offset into the vtable, and 0 comes back when it reaches past vtableSize:
     * with vtableSize 8, fieldIdx 6 reads a short while fieldIdx 8 returns 0.
     */
    public final int fieldOffset(int fieldIdx) {
        return fieldIdx < this.vtableSize ? this.buffer.getShort(this.vtablePos + fieldIdx) : 0;
    }

    public final void init(ByteBuffer byteBuffer, int position) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.tablePos = position;
            this.vtablePos = position - byteBuffer.getInt(position);
            this.vtableSize = this.buffer.getShort(this.vtablePos);
        } else {
            // With a null buffer all positions are zeroed, so fieldOffset returns 0 for any
            // nonnegative index without touching the buffer.
            this.tablePos = 0;
            this.vtablePos = 0;
            this.vtableSize = 0;
        }
    }
}
