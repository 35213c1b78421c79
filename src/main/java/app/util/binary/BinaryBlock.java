package app.util.binary;

import D5.e_2;

import java.nio.ByteBuffer;

public abstract class BinaryBlock {
    public int kind;
    public ByteBuffer buffer;
    public int offset;
    public int limit;

    public BinaryBlock() {
        // Lazily creates the shared instance.
        if (e_2.b == null) {
            e_2.b = new e_2();
        }
    }

    /** Reads a short at the given position after {@code offset}, or 0 when it is not below {@code limit}. */
    public final int readShort(int fieldOffset) {
        // Any position at or past limit yields 0 without touching the buffer; limit is measured
        // from offset, not from the buffer start.
        return fieldOffset < limit ? buffer.getShort(offset + fieldOffset) : 0;
    }
}
