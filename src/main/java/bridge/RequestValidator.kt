package bridge

import com.facebook.b0_2

/** Checks a request batch before it is sent. */
object RequestValidator {
    /** Throws IllegalArgumentException when the batch is empty or holds a null request. */
    @JvmStatic
    fun validate(batch: b0_2) {
        require(batch.isNotEmpty()) { "Container 'requests' cannot be empty" }
        require(batch.none { it == null }) { "Container 'requests' cannot contain null values" }
    }
}
