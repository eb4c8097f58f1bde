/*
 * Holds a byte string whose contents live in several byte arrays rather than one, so the arrays
 * can be shared without copying. The directory has two halves: the first segments.size entries are
 * running end offsets in the logical string, and the rest are start indices inside each array.
 * Reads, hashing, digest, comparisons and write walk these ranges one segment at a time, while
 * base64, hex, lowercasing and toString first flatten a copy with toByteArray.
 */
package io

import com.facebook.appevents.i_2
import java.security.MessageDigest

/**
 * With segments A and B and directory [3, 7, 2, 0], logical bytes 0 to 2 are A[2..4] and bytes 3
 * to 6 are B[0..3], for a size of 7.
 */
internal class SegmentedByteString(
  @Transient internal val segments: Array<ByteArray>,
  @Transient internal val directory: IntArray
) : ByteString(EMPTY.data) {

  /**
   * Java serialization writes a plain ByteString copy in place of this object, because both fields
   * are transient.
   */
  private fun writeReplace(): Any = ByteString(toByteArray())

  override fun base64(): String = ByteString(toByteArray()).base64()

  override fun digest(algorithm: String): ByteString {
    val messageDigest = MessageDigest.getInstance(algorithm)
    var segmentOffset = 0
    for (s in segments.indices) {
      // Each segment contributes directory[s] minus the previous end offset, counted from its own
      // start index.
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = directory[s]
      messageDigest.update(segments[s], segmentPos, nextSegmentOffset - segmentOffset)
      segmentOffset = nextSegmentOffset
    }
    return ByteString(messageDigest.digest())
  }

  /**
   * The last running end offset equals the total length.
   */
  override fun size(): Int = directory[segments.size - 1]

  override fun hex(): String = ByteString(toByteArray()).hex()

  override fun equals(other: Any?): Boolean {
    return when {
      other === this -> true
      other is ByteString && other.size() == size() &&
          rangeEquals(other, size()) -> true
      else -> false
    }
  }

  fun toByteArray(): ByteArray {
    val result = ByteArray(size())
    var segmentOffset = 0
    var pos = 0
    for (s in segments.indices) {
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = directory[s]
      val byteCount = nextSegmentOffset - segmentOffset
      segments[s].copyInto(result, pos, segmentPos, segmentPos + byteCount)
      pos += byteCount
      segmentOffset = nextSegmentOffset
    }
    return result
  }

  override fun internalGet(pos: Int): Byte {
    i_2.b(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
    val segment = com.bumptech.glide.c.n0(this, pos)
    // With directory [3, 7, 2, 0], pos 5 in segment 1 gives segmentOffset 3 and segmentPos 0, so
    // the byte read is B[2].
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val segmentPos = directory[segments.size + segment]
    return segments[segment][pos - segmentOffset + segmentPos]
  }

  override fun rangeEquals(
    offset: Int,
    other: ByteArray,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // An out-of-range offset or count yields false instead of an exception.
    if (offset < 0 || offset > size() - byteCount || // out of size range
      otherOffset < 0 || otherOffset > other.size - byteCount // out of other range
    ) return false

    var pos = offset
    var otherPos = otherOffset
    var remainingByteCount = byteCount
    var s = com.bumptech.glide.c.n0(this, pos)
    while (remainingByteCount > 0) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val offsetInSegment = pos - segmentOffset
      val segmentPos = directory[segments.size + s]
      // Each step stops at the end of the current segment. With ends [3, 7], offset 2 and
      // byteCount 4, the steps cover 1 byte of segment 0 and then 3 bytes of segment 1.
      val stepSize = minOf(remainingByteCount, segmentSize - offsetInSegment)

      if (!i_2.a(
          segments[s], offsetInSegment + segmentPos, other, otherPos, stepSize
        )) {
        return false
      }

      pos += stepSize
      otherPos += stepSize
      remainingByteCount -= stepSize
      s++
    }
    return true
  }

  override fun hashCode(): Int {
    val result = hashCode
    // Zero in the cached field means not yet computed, so a string whose real hash is 0 is
    // recomputed on every call. The hash folds 31 * result + byte over the logical bytes in order.
    return if (result != 0) result else {
      var segmentOffset = 0
      var result = 1
      for (s in segments.indices) {
        val segmentPos = directory[segments.size + s]
        val nextSegmentOffset = directory[s]
        val segment = segments[s]
        var i = segmentPos
        val limit = segmentPos + (nextSegmentOffset - segmentOffset)
        while (i < limit) {
          result = 31 * result + segment[i]
          i++
        }
        segmentOffset = nextSegmentOffset
      }
      hashCode = result
      result
    }
  }

  // Compares the first byteCount bytes of this with the first byteCount bytes of other.
  override fun rangeEquals(other: ByteString, byteCount: Int): Boolean {
    if (size() - byteCount < 0) return false

    var pos = 0
    var otherPos = 0
    var s = com.bumptech.glide.c.n0(this, 0)
    while (pos < byteCount) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]
      // directory[s] is this segment's end offset, so the step runs from pos to that end or to
      // byteCount, whichever is smaller.
      val stepSize = minOf(byteCount, segmentSize + segmentOffset) - pos

      // Delegates to the other string's array-based rangeEquals, passing this segment's array and
      // the start index inside it.
      if (!other.rangeEquals(otherPos, segments[s], pos - segmentOffset + segmentPos, stepSize)) {
        return false
      }

      otherPos += stepSize
      pos += stepSize
      s++
    }
    return true
  }

  override fun toAsciiLowercase(): ByteString = ByteString(toByteArray()).toAsciiLowercase()

  /**
   * Returns a fresh copy on every call, never a shared array.
   */
  override fun internalArray(): ByteArray = toByteArray()

  // Appends the first byteCount bytes to buffer as shared segments, without copying.
  override fun write(buffer: Buffer, byteCount: Int) {
    var pos = 0
    var s = com.bumptech.glide.c.n0(this, 0)
    while (pos < byteCount) {
      val segmentOffset = if (s == 0) 0 else this.directory[s - 1]
      val segmentSize = this.directory[s] - segmentOffset
      val segmentPos = this.directory[segments.size + s]
      val stepSize = minOf(byteCount, segmentSize + segmentOffset) - pos

      val segmentStartPos = segmentPos + (pos - segmentOffset)
      // The new segment points into this segment's array, from the computed start to that start
      // plus stepSize.
      val seg = Segment(this.segments[s], segmentStartPos, segmentStartPos + stepSize, true, false)
      // When the buffer is non-empty, the segment is pushed after the tail (head.prev). When it is
      // empty, the segment becomes a one-element ring whose prev and next are itself, and it
      // becomes the head.
      buffer.head?.apply {
        prev.apply {
          this!!.push(seg)
        }
      } ?: seg.apply {
        prev = seg
        next = prev
      }.also {
        buffer.head = it
      }

      pos += stepSize
      s++
    }
    // The buffer size grows once, by the full byteCount, after all segments are linked.
    buffer.size += byteCount.toLong()
  }

  override fun toString(): String = ByteString(toByteArray()).toString()
}
