/*
 * Concrete immutable Event that holds its four values in final fields and rejects a null payload
 * or priority at construction. Its equality, hashing and text form cover all four fields.
 */
package com.google.android.datatransport;

import androidx.annotation.Nullable;

final class a_2<T> extends Event<T> {

  public a_2(@Nullable Integer code, T payload, Priority priority, @Nullable ProductData productData) {
    this.code = code;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    this.productData = productData;
  }

  @Override
  public final Integer getCode() {
    return this.code;
  }
  public final Integer code;

  @Override
  public final Object getPayload() {
    return this.payload;
  }
  public final Object payload;

  @Override
  public final Priority getPriority() {
    return this.priority;
  }
  public final Priority priority;

  @Override
  public final ProductData getProductData() {
    return this.productData;
  }
  public final ProductData productData;

  @Override
  public final boolean equals(Object o) {
    if (o != this) {
      if (o instanceof Event) {
        Event other = (Event) o;
        Integer code = this.code;
        // The nullable code and productData match only when both sides are null or both are equal.
        // Payload and priority are never null here, so they are compared directly.
        if (code == null ? other.getCode() == null : code.equals(other.getCode())) {
          Object otherPayload = other.getPayload();
          if (payload.equals(otherPayload) && priority.equals(other.getPriority())) {
            ProductData productData = this.productData;
            if (productData == null ? other.getProductData() == null : productData.equals(other.getProductData())) {
              return true;
            }
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Integer code = this.code;
    // The hash folds in code, payload, priority and productData in that order, multiplying by
    // 1000003 between steps. A null code or productData contributes 0, so with both null only
    // payload and priority vary the result.
    int hash = ((((code == null ? 0 : code.hashCode()) ^ 0xf4243) * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode())
        * 1000003;
    ProductData productData = this.productData;
    return (productData != null ? productData.hashCode() : 0) ^ hash;
  }

  @Override
  public final String toString() {
    return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + ", productData=" + productData + "}";
  }
}
