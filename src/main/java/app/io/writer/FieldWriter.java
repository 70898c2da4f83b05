/*
 * Contract for writing typed fields keyed by a Firebase FieldDescriptor; each method returns a
 * FieldWriter so calls can be chained, and any of them may throw IOException.
 */
package app.io.writer;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeBoolean(FieldDescriptor descriptor, boolean value) throws IOException;

    FieldWriter writeDouble(FieldDescriptor descriptor, double value) throws IOException;

    FieldWriter writeInt(FieldDescriptor descriptor, int value) throws IOException;

    FieldWriter writeLong(FieldDescriptor descriptor, long value) throws IOException;

    FieldWriter writeObject(FieldDescriptor descriptor, Object value) throws IOException;
}
