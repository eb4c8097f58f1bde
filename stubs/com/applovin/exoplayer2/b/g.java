// Stand-in for AppLovin's bundled player audio-renderer listener and its dispatcher.
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

/**
 * This dispatcher holds no handler to post events on, unlike ExoPlayer's.
 */
public interface g {
    void onAudioInputFormatChanged(v_2 format, h_2 evaluation);

    class a_2 {
        public final g listener;

        public a_2(g listener) {
            this.listener = listener;
        }

        public static void h(a_2 dispatcher, v_2 format, h_2 evaluation) {
            dispatcher.listener.onAudioInputFormatChanged(format, evaluation);
        }
    }
}
