package io

import app.io.Base64Tables
import com.facebook.appevents.i_2
import java.io.Serializable
import java.security.MessageDigest

/**
 * Immutable bytes. A subclass that keeps its bytes elsewhere passes EMPTY.data and overrides every
 * member that reads data.
 */
open class ByteString(@JvmField internal val data: ByteArray) : Serializable {
  /** 0 until first computed. */
  @Transient internal var hashCode: Int = 0

  /** Base64 with the standard alphabet of Base64Tables and '=' padding. */
  open fun base64(): String {
    val out = StringBuilder((data.size + 2) / 3 * 4)
    for (i in data.indices step 3) {
      val n = minOf(3, data.size - i)
      var bits = 0
      for (k in 0 until 3) bits = (bits shl 8) or (if (k < n) data[i + k].toInt() and 0xff else 0)
      for (k in 0 until 4) {
        out.append(if (k <= n) Base64Tables.ENCODE_MAP[(bits shr (18 - 6 * k)) and 0x3f].toInt().toChar() else '=')
      }
    }
    return out.toString()
  }

  /** Lowercase hex, two digits a byte. */
  open fun hex(): String = data.joinToString("") { "%02x".format(it) }

  /** ASCII 'A' to 'Z' lowered; this object itself when there are none. */
  open fun toAsciiLowercase(): ByteString =
    if (data.none { it in 65..90 }) this
    else ByteString(ByteArray(data.size) { if (data[it] in 65..90) (data[it] + 32).toByte() else data[it] })

  open fun digest(algorithm: String): ByteString = ByteString(MessageDigest.getInstance(algorithm).digest(data))

  open fun size(): Int = data.size

  open fun internalGet(pos: Int): Byte = data[pos]

  open fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
    offset >= 0 && offset <= data.size - byteCount && otherOffset >= 0 && otherOffset <= other.size - byteCount &&
      i_2.a(data, offset, other, otherOffset, byteCount)

  /** Compares the first byteCount bytes of this and of other. */
  open fun rangeEquals(other: ByteString, byteCount: Int): Boolean = other.rangeEquals(0, data, 0, byteCount)

  open fun internalArray(): ByteArray = data

  /** Appends the first byteCount bytes to buffer, sharing data: it never changes, so it needs no copy. */
  open fun write(buffer: Buffer, byteCount: Int) =
    SegmentedByteString(arrayOf(data), intArrayOf(data.size, 0)).write(buffer, byteCount)

  override fun equals(other: Any?): Boolean =
    other === this || other is ByteString && other.size() == data.size && other.rangeEquals(0, data, 0, data.size)

  override fun hashCode(): Int = if (hashCode != 0) hashCode else data.contentHashCode().also { hashCode = it }

  override fun toString(): String = "[size=${data.size} hex=${hex()}]"

  companion object {
    @JvmField val EMPTY = ByteString(ByteArray(0))

    @JvmStatic fun encodeUtf8(text: String) = ByteString(text.toByteArray(Charsets.UTF_8))
  }
}
