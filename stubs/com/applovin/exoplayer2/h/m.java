// Stand-in for AppLovin's bundled player media load data.
package com.applovin.exoplayer2.h;

public class m {
}
