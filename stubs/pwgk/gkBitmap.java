// Stand-in for the pwgk game kit's gkBitmap (not the real kit): an ARGB bitmap to paint in.
package pwgk;

import java.awt.image.BufferedImage;

public class gkBitmap {
    public final BufferedImage image;

    public gkBitmap(int w, int h) {
        image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    }

    // Fills the rectangle, clipped to the bitmap, blending the four corner colours.
    public void gradient_fill(int x, int y, int w, int h, int top_left, int top_right,
            int bottom_right, int bottom_left, boolean unused) {
        for (int j = Math.max(y, 0); j < Math.min(y + h, image.getHeight()); j++) {
            double v = (j - y) / (double) h;
            for (int i = Math.max(x, 0); i < Math.min(x + w, image.getWidth()); i++) {
                double u = (i - x) / (double) w;
                image.setRGB(i, j, mix(mix(top_left, top_right, u), mix(bottom_left, bottom_right, u), v));
            }
        }
    }

    private static int mix(int a, int b, double t) {
        int argb = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int ca = (a >>> shift) & 0xFF;
            int cb = (b >>> shift) & 0xFF;
            argb |= (int) Math.round(ca + (cb - ca) * t) << shift;
        }
        return argb;
    }
}
