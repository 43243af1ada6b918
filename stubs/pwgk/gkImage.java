// Stand-in for the pwgk game kit's gkImage (not the real kit): an image drawn on gk.gfx's screen.
package pwgk;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class gkImage {
    private final BufferedImage image;
    private int handle = 7; // laid out like the numeric keypad: 7 top left, 5 centre, 3 bottom right

    public gkImage(String path) {
        try {
            image = ImageIO.read(gk.resource(path));
        } catch (IOException e) {
            throw new UncheckedIOException(path, e);
        }
    }

    public gkImage(gkBitmap bitmap) {
        image = bitmap.image;
    }

    public void set_handle(int handle) {
        this.handle = handle;
    }

    public void draw_scale(gkCoord pos, double scale) {
        double w = image.getWidth() * scale;
        double h = image.getHeight() * scale;
        double x = pos.get_x() - w * ((handle - 1) % 3) / 2;
        double y = pos.get_y() - h * (2 - (handle - 1) / 3) / 2;
        gk.gfx.g.drawImage(image, (int) x, (int) y, (int) w, (int) h, null);
    }
}
