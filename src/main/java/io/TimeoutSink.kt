/*
 * Acts as a sink in one of two modes, chosen by the constructor and stored in kind. Kind 0
 * forwards to another ByteSink and wraps every write, flush and close in AsyncTimeout enter and
 * exit, so a call that times out raises the timeout's exception. Kind 1 copies buffer bytes into
 * an OutputStream, checks a plain Timeout before each chunk and consumes the source itself.
 * primary and secondary hold the two wrapped objects, and their types depend on kind.
 */
package io

import com.facebook.appevents.i_2
import app.io.ByteSink
import okio.Timeout
import java.io.IOException
import java.io.OutputStream

internal class TimeoutSink: ByteSink {
  private val kind: Int
  private val primary: Any
  private val secondary: Any

  constructor(timeout: AsyncTimeout, sink: ByteSink) {
    this.kind = 0
    this.primary = timeout
    this.secondary = sink
  }
  constructor(out: OutputStream, timeout: Timeout) {
    this.kind = 1
    this.primary = out
    this.secondary = timeout
  }

  @Throws(IOException::class)
  override fun write(source: Buffer, byteCount: Long) {
    if (kind == 0) {
      i_2.b(source.size, 0L, byteCount)

      var remaining = byteCount
      while (remaining > 0L) {
        // Count how much to write. This loop guarantees we split on a segment boundary.
        var toWrite = 0L
        var s = source.head!!
        while (toWrite < 65536L) {
          val segmentSize = s.limit - s.pos
          toWrite += segmentSize
          if (toWrite >= remaining) {
            toWrite = remaining
            break
          }
          s = s.next!!
        }

        // Emit one write() to the wrapped sink.
        val timeout = primary as AsyncTimeout
        val sink = secondary as ByteSink
        // Set only after the call returns, so finally raises a new timeout exception only for a
        // call that succeeded yet timed out. A failed call is rethrown in catch, wrapped when the
        // timeout fired.
        var throwOnTimeout = false
        timeout.enter()
        try {
          sink.write(source, toWrite)
          throwOnTimeout = true
        } catch (e: IOException) {
          throw if (!timeout.exit()) e else timeout.newTimeoutException(e)
        } finally {
          val timedOut = timeout.exit()
          if (timedOut && throwOnTimeout) throw timeout.newTimeoutException(null)
        }
        // Source is not advanced here; only the local count drops by toWrite.
        remaining -= toWrite
      }
    } else {
      i_2.b(source.size, 0L, byteCount)
      var remaining = byteCount
      while (remaining > 0) {
        (secondary as Timeout).throwIfReached()
        val head = source.head!!
        // At most one segment's readable bytes are written per pass.
        val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
        (primary as OutputStream).write(head.data, head.pos, toCopy)

        head.pos += toCopy
        remaining -= toCopy
        source.size -= toCopy.toLong()

        // A fully drained head is unlinked and returned to SegmentPool, so no empty segment stays
        // at the head.
        if (head.pos == head.limit) {
          source.head = head.pop()
          SegmentPool.recycle(head)
        }
      }
    }
  }

  @Throws(IOException::class)
  override fun flush() {
    // Only kind 0 guards flush with the async timeout; kind 1 flushes the stream directly.
    if (kind == 0) {
      val timeout = primary as AsyncTimeout
      val sink = secondary as ByteSink
      var throwOnTimeout = false
      timeout.enter()
      try {
        sink.flush()
        throwOnTimeout = true
      } catch (e: IOException) {
        throw if (!timeout.exit()) e else timeout.newTimeoutException(e)
      } finally {
        val timedOut = timeout.exit()
        if (timedOut && throwOnTimeout) throw timeout.newTimeoutException(null)
      }
    } else {
      (primary as OutputStream).flush()
    }
  }

  @Throws(IOException::class)
  override fun close() {
    if (kind == 0) {
      val timeout = primary as AsyncTimeout
      val sink = secondary as ByteSink
      var throwOnTimeout = false
      timeout.enter()
      try {
        sink.close()
        throwOnTimeout = true
      } catch (e: IOException) {
        throw if (!timeout.exit()) e else timeout.newTimeoutException(e)
      } finally {
        val timedOut = timeout.exit()
        if (timedOut && throwOnTimeout) throw timeout.newTimeoutException(null)
      }
    } else {
      (primary as OutputStream).close()
    }
  }

  override fun timeout(): Timeout {
    // Returns whichever wrapped object is the timeout for this kind.
    return if (kind == 0) primary as AsyncTimeout else secondary as Timeout
  }

  override fun toString(): String {
    return if (kind == 0) "AsyncTimeout.sink($secondary)" else "sink($primary)"
  }
}
