/*
 * Holds one embedded picture from media metadata as a media3 Metadata.Entry: picture type, MIME
 * type, description, width, height, colour depth, colour count and raw image bytes. An instance is
 * built either by parse, which reads a binary block in a fixed field order, or from a Parcel
 * written by writeToParcel. populateMediaMetadata hands the image bytes to a MediaMetadata builder
 * as artwork. Equality and hashing both cover every field, and the image bytes are compared by
 * content.
 */
package app.metadata;

import com.google.common.base.Charsets;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import hashing.HashUtils;

import app.creators.StateCreator;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;

import androidx.media3.common.util.ParsableByteArray;

public final class PictureMetadata implements Metadata.Entry {
    public static final Parcelable.Creator<PictureMetadata> CREATOR = new StateCreator(14);
    public final int colorCount;
    public final byte[] data;
    public final int depth;
    public final String description;
    public final int height;
    public final String mimeType;
    public final int pictureType;
    public final int width;

    public PictureMetadata(int pictureType, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        this.data = data;
    }

    /**
     * Reads fields in this fixed order: picture type, a length-prefixed US-ASCII MIME type that is
     * then normalized, a length-prefixed UTF-8 description, width, height, depth, colour count,
     * and finally a length-prefixed image. Each int is a four-byte big-endian value from
     * ParsableByteArray, and the read position ends just after the image bytes. For example, a
     * MIME length of 10 consumes the next 10 bytes before the description length is read.
     */
    public static PictureMetadata parse(ParsableByteArray data) {
        int type = data.readInt();
        String mimeType = MimeTypes.normalizeMimeType(data.readString(data.readInt(), Charsets.US_ASCII));
        String description = data.readString(data.readInt(), Charsets.UTF_8);
        int width = data.readInt();
        int height = data.readInt();
        int depth = data.readInt();
        int colorCount = data.readInt();
        int pictureDataLength = data.readInt();
        byte[] pictureData = new byte[pictureDataLength];
        data.readBytes(pictureData, 0, pictureDataLength);
        return new PictureMetadata(type, mimeType, description, width, height, depth, colorCount, pictureData);
    }

    /**
     * Returning null from both wrapped-metadata methods tells media3 that this entry does not wrap
     * another metadata format.
     */
    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        return null;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Passes the picture type along with the bytes, so the builder can decide whether this picture
     * replaces artwork it already holds.
     */
    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder metadata) {
        metadata.maybeSetArtworkData(this.data, this.pictureType);
    }

    public final String toString() {
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    /**
     * The field order here must match the Parcel constructor exactly. writeByteArray stores the
     * image with its length, which createByteArray reads back.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pictureType);
        dest.writeString(this.mimeType);
        dest.writeString(this.description);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.depth);
        dest.writeInt(this.colorCount);
        dest.writeByteArray(this.data);
    }

    public PictureMetadata(Parcel in) {
        this.pictureType = in.readInt();
        String mimeType = in.readString();
        this.mimeType = mimeType;
        this.description = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.depth = in.readInt();
        this.colorCount = in.readInt();
        this.data = in.createByteArray();
    }

    /**
     * Two entries are equal only when they are the same class and every field matches; the image
     * bytes are compared element by element, not by array identity.
     */
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (other != null && PictureMetadata.class == other.getClass()) {
            PictureMetadata pictureMetadata = (PictureMetadata) other;
            if (this.pictureType != pictureMetadata.pictureType || !this.mimeType.equals(pictureMetadata.mimeType) || !this.description.equals(pictureMetadata.description) || this.width != pictureMetadata.width || this.height != pictureMetadata.height || this.depth != pictureMetadata.depth || this.colorCount != pictureMetadata.colorCount || !Arrays.equals(this.data, pictureMetadata.data)) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    /**
     * Seeds the hash with 527 (17 × 31) plus the picture type and multiplies by 31 between fields.
     * The strings are mixed in through HashUtils.combine, and the content hash of the image bytes
     * is added last. Example: pictureType 3 gives a start of (527 + 3) × 31 = 16430.
     */
    public final int hashCode() {
        int start = (527 + this.pictureType) * 31;
        int mimeTypeHash = HashUtils.combine(this.mimeType, start, 31);
        int fieldsHash = ((((HashUtils.combine(this.description, mimeTypeHash, 31) + this.width) * 31 + this.height) * 31 + this.depth) * 31 + this.colorCount) * 31;
        return Arrays.hashCode(this.data) + fieldsHash;
    }
}
