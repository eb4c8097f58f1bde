// Stand-in for AppLovin's bundled player media-source listener and its dispatcher.
package com.applovin.exoplayer2.h;

public interface q_2 {
    void onDownstreamFormatChanged(int windowIndex, m mediaLoadData);

    class a_2 {
        public final int windowIndex;

        public a_2(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void c(a_2 dispatcher, q_2 listener, m mediaLoadData) {
            listener.onDownstreamFormatChanged(dispatcher.windowIndex, mediaLoadData);
        }
    }
}
