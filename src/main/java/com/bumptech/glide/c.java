package com.bumptech.glide;

import java.lang.annotation.Annotation;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonClassDiscriminator;

/** Shared helpers: the JSON encoder's polymorphic checks. */
public final class c {
  /** The class discriminator: the descriptor's own annotation, else the configured one. */
  public static String S(SerialDescriptor descriptor, Json json) {
    for (Annotation annotation : descriptor.getAnnotations()) {
      if (annotation instanceof JsonClassDiscriminator) {
        return ((JsonClassDiscriminator) annotation).discriminator();
      }
    }
    return json.getConfiguration().getClassDiscriminator();
  }

  /** Rejects kinds that cannot carry a class discriminator. */
  public static void R(SerialKind kind) {
    if (kind instanceof SerialKind.ENUM) {
      throw new IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter.");
    }
    if (kind instanceof PrimitiveKind) {
      throw new IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter.");
    }
    if (kind instanceof PolymorphicKind) {
      throw new IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself");
    }
  }
}
