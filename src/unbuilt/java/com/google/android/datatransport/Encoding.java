/*
 * Immutable named encoding built through the static factory a. Equality and hashing depend on the
 * name alone, so two instances with the same name are interchangeable.
 */
package com.google.android.datatransport;

import androidx.annotation.NonNull;

public final class Encoding {
  public final String name;

  private Encoding(@NonNull String name) {
    // This explicit check rejects null at runtime; the annotation alone is only a hint to tools.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  public static Encoding a(String name) {
    return new Encoding(name);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    String otherName = ((Encoding) o).name;
    return this.name.equals(otherName);
  }

  @Override
  public final int hashCode() {
    return name.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return android.support.v4.media.a_2.s(new StringBuilder("Encoding{name=\""), name, "\"}");
  }
}
