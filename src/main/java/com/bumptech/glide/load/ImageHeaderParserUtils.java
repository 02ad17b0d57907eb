package com.bumptech.glide.load;

import android.os.Build.VERSION_CODES;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Asks each ImageHeaderParser in list order and returns the first definite answer. Parser order
 * sets priority, and parsers after a hit are never called.
 */
public final class ImageHeaderParserUtils {
  @RequiresApi(VERSION_CODES.LOLLIPOP)
  @NonNull
  public static ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                 @NonNull final ParcelFileDescriptorRewinder rewinder,
                                 @NonNull final ArrayPool byteArrayPool) throws IOException {
    // Each parser gets its own stream over the descriptor. Rewinding before opening makes every
    // parser start at offset 0.
    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageType getType(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Ignored
                }
              }
              // Runs after close even if getType throws, so the next parser or caller finds the
              // descriptor rewound.
              rewinder.rewindAndGet();
            }
          }
        });
  }

  @NonNull
  public static ImageType getType(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final InputStream is,
      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    // A null stream gives UNKNOWN without calling any parser.
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    // The stream is marked directly only if it supports mark; otherwise it is wrapped in RecyclableBufferedInputStream
    // first. The limit is 5 * 1024 * 1024 = 5,242,880 bytes, and reset may throw if a parser reads
    // past it.
    final InputStream finalIs = is.markSupported() ? is : new RecyclableBufferedInputStream(is, byteArrayPool);
    // Each parser reads from the marked position; the stream is reset after every parser.
    finalIs.mark(5 * 1024 * 1024);
    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageType getType(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(finalIs);
            } finally {
              finalIs.reset();
            }
          }
        });
  }

  @NonNull
  public static ImageType getType(
      @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer)
      throws IOException {
    // A null buffer gives UNKNOWN without calling any parser.
    if (buffer == null) {
      return ImageType.UNKNOWN;
    }
    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageType getType(ImageHeaderParser parser) throws IOException {
            return parser.getType(buffer);
          }
        });
  }

  /**
   * Same per-parser open, close and rewind as getType, but collecting orientation.
   */
  @RequiresApi(VERSION_CODES.LOLLIPOP)
  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientation(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Ignored.
                }
              }
              rewinder.rewindAndGet();
            }
          }
        });
  }

  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final InputStream is,
      @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      // -1 is the "no orientation" value that getOrientationInternal also returns.
      return -1;
    }

    final InputStream finalIs = is.markSupported() ? is : new RecyclableBufferedInputStream(is, byteArrayPool);
    // Each parser reads from the marked position; the stream is reset after every parser.
    finalIs.mark(5 * 1024 * 1024);
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientation(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(finalIs, byteArrayPool);
            } finally {
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Returns the first result other than -1. An empty list or all -1 results give -1, and a parser
   * exception stops the loop and propagates.
   */
  public static int getOrientationInternal(
      @NonNull List<ImageHeaderParser> parsers, OrientationReader callback) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final int orientation = callback.getOrientation(parsers.get(i));
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  @NonNull
  public static ImageType getTypeInternal(
      @NonNull List<ImageHeaderParser> parsers, TypeReader callback)
      throws IOException {
    // Size is read once, so the list must not change while iterating. An empty list gives UNKNOWN.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageType type = callback.getType(parsers.get(i));
      if (type != ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageType.UNKNOWN;
  }

  public interface TypeReader {
    ImageType getType(ImageHeaderParser parser) throws IOException;
  }

  public interface OrientationReader {
    int getOrientation(ImageHeaderParser parser) throws IOException;
  }
}
