// Stand-in for the pwgk game kit's gkInput (not the real kit): which keys are down, by PC scan code
// (set 1), fed with the window's Java key events.
package pwgk;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class gkInput extends KeyAdapter {
    public static class Event {
    }

    private final boolean[] down = new boolean[128];

    public boolean key_pressed(int scan_code) {
        return down[scan_code];
    }

    @Override
    public void keyPressed(KeyEvent e) {
        down[scan_code(e.getKeyCode())] = true;
    }

    @Override
    public void keyReleased(KeyEvent e) {
        down[scan_code(e.getKeyCode())] = false;
    }

    private static int scan_code(int key_code) {
        return switch (key_code) {
            case KeyEvent.VK_ESCAPE -> 1;
            case KeyEvent.VK_MINUS -> 12;
            case KeyEvent.VK_EQUALS -> 13;
            case KeyEvent.VK_T -> 20;
            case KeyEvent.VK_F -> 33;
            case KeyEvent.VK_G -> 34;
            case KeyEvent.VK_C -> 46;
            case KeyEvent.VK_SUBTRACT -> 74;
            case KeyEvent.VK_ADD -> 78;
            default -> 0;
        };
    }
}
