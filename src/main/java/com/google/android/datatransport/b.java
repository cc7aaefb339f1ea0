/*
 * Immutable holder for a nullable product id that implements ProductData, with equality, hashing
 * and text form all based on that id alone.
 */
package com.google.android.datatransport;

import androidx.annotation.Nullable;

final class b extends ProductData {

  public b(@Nullable Integer productId) {
    this.productId = productId;
  }

  @Override
  public final Integer getProductId() {
    return this.productId;
  }
  public final Integer productId;

  @Override
  public final boolean equals(Object o) {
    // Equality compares ids only, and a null id matches only another null id. For example, b(null)
    // equals any ProductData whose getProductId() returns null, while b(5) equals only one that
    // returns 5.
    if (o != this) {
      if (o instanceof ProductData) {
        ProductData other = (ProductData) o;
        Integer productId = this.productId;
        Integer otherProductId = other.getProductId();
        if (productId != null) {
          return productId.equals(otherProductId);
        }
        if (otherProductId == null) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Integer productId = this.productId;
    return (productId == null ? 0 : productId.hashCode()) ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "ProductData{productId=" + productId + "}";
  }
}
