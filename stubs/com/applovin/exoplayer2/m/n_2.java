// Stand-in for AppLovin's bundled player video-renderer listener and its dispatcher.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

/**
 * This dispatcher holds no handler to post video events on, unlike ExoPlayer's.
 */
public interface n_2 {
    void onVideoInputFormatChanged(v_2 format, h_2 evaluation);

    class a_2 {
        public final n_2 listener;

        public a_2(n_2 listener) {
            this.listener = listener;
        }

        public static void i(a_2 dispatcher, v_2 format, h_2 evaluation) {
            dispatcher.listener.onVideoInputFormatChanged(format, evaluation);
        }
    }
}
