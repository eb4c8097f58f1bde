// Stand-in for AppLovin's bundled player DRM session listener and its dispatcher.
package com.applovin.exoplayer2.d;

public interface g {
    void onDrmSessionManagerError(int windowIndex, Exception error);

    class a_2 {
        public final int windowIndex;

        public a_2(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void a(a_2 dispatcher, g listener, Exception error) {
            listener.onDrmSessionManagerError(dispatcher.windowIndex, error);
        }
    }
}
