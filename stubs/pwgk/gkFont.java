// Stand-in for the pwgk game kit's gkFont (not the real kit): the glyph sheet is a blank
// placeholder, so the text is written with Java's own monospaced font.
package pwgk;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class gkFont {
    private static final Font FONT = new Font(Font.MONOSPACED, Font.PLAIN, 16);

    public gkFont(String path, boolean unused) {
        new gkImage(path);
    }

    public void draw(String text, int x, int y) {
        Graphics2D g = gk.gfx.g;
        g.setFont(FONT);
        g.setColor(Color.BLACK);
        g.drawString(text, x, y + g.getFontMetrics().getAscent());
    }
}
