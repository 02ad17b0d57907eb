package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes a resource of type {@code Z} from data of type {@code T}.
 *
 * @param <T> The type of the source data.
 * @param <Z> The type of the decoded resource.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns whether the given source can be decoded.
   *
   * @param source The source data.
   * @param options The decode options.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Returns a resource decoded from the given source, or {@code null}.
   *
   * @param source The source data.
   * @param width The requested width.
   * @param height The requested height.
   * @param options The decode options.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
