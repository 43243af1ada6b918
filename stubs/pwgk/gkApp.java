// Stand-in for the pwgk game kit's gkApp (not the real kit): an 800x600 Swing window that runs the
// game's callbacks 60 times a second on Swing's event thread.
package pwgk;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public abstract class gkApp {
    public abstract void init();

    public abstract String get_title();

    public abstract void update_game_state();

    public abstract void redraw();

    public abstract void mouse_clicked(gkInput.Event event);

    public abstract void key_typed(gkInput.Event event);

    public void start() {
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame(get_title());
            JPanel panel = new JPanel() {
                @Override
                protected void paintComponent(Graphics g) {
                    g.drawImage(gk.gfx.screen, 0, 0, null);
                }
            };
            panel.setPreferredSize(new Dimension(800, 600));
            panel.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    mouse_clicked(new gkInput.Event());
                }
            });
            panel.setFocusable(true);
            panel.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    gk.input.keyPressed(e);
                    key_typed(new gkInput.Event());
                }

                @Override
                public void keyReleased(KeyEvent e) {
                    gk.input.keyReleased(e);
                }
            });
            frame.add(panel);
            frame.pack();
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            init();
            frame.setVisible(true);
            panel.requestFocusInWindow();
            new Timer(1000 / 60, e -> {
                update_game_state();
                redraw();
                panel.repaint();
            }).start();
        });
    }

    public void end_program() {
        System.exit(0);
    }
}
