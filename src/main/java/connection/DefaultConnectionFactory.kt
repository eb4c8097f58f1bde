package connection

import com.ironsource.sdk.utils.a.a_2
import java.io.InputStream
import java.net.URL

/** Opens the URL's connection and returns its input stream. */
object DefaultConnectionFactory : a_2 {
    override fun a(url: String): InputStream = URL(url).openConnection().getInputStream()
}
