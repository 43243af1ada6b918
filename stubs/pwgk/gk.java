// Stand-in for the pwgk game kit's gk (not the real kit): the screen Project1 draws on, through
// Java2D, and the keyboard.
package pwgk;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.net.URL;

public class gk {
    public static final Gfx gfx = new Gfx();
    public static final gkInput input = new gkInput();

    public static class Gfx {
        final BufferedImage screen = new BufferedImage(800, 600, BufferedImage.TYPE_INT_ARGB);
        final Graphics2D g = screen.createGraphics();

        public void cls(int argb) {
            g.setColor(new Color(argb, true));
            g.fillRect(0, 0, 800, 600);
        }

        public void polygon(gkCoord[] points, int argb) {
            Path2D.Double path = new Path2D.Double();
            path.moveTo(points[0].get_x(), points[0].get_y());
            for (int i = 1; i < points.length; i++) {
                path.lineTo(points[i].get_x(), points[i].get_y());
            }
            path.closePath();
            g.setColor(new Color(argb, true));
            g.fill(path);
        }
    }

    static URL resource(String path) {
        URL url = gk.class.getResource(path);
        if (url == null) {
            throw new IllegalArgumentException("missing resource: " + path);
        }
        return url;
    }
}
