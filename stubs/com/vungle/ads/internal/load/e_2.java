// Stand-in for the Vungle SDK's asset download listener: keeps each downloaded file by its request.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.n_2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final Map<n_2, File> downloaded = new HashMap<>();

    public static void b(File file, e_2 listener, n_2 request, h_2 loader) {
        synchronized (listener.downloaded) {
            listener.downloaded.put(request, file);
        }
    }
}
