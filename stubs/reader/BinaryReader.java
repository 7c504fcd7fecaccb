// Plain stand-in for a Glide (DefaultImageHeaderParser reader) internal, under the invented name that the merged dispatchers use; no library logic.
package reader;

import java.io.IOException;

public interface BinaryReader {
    short readUInt8() throws IOException;

    int readUInt16() throws IOException;

    int readBytes(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
