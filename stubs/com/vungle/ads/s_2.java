// Stand-in for the Vungle SDK's banner size (width and height in dp).
package com.vungle.ads;

public final class s_2 extends c {
    private final int height;

    public s_2(int width, int height) {
        this.height = height;
    }

    public int getHeight() { return height; }
}
