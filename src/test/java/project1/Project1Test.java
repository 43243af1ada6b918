/*
 * Drives a Project1 directly through its callbacks, with no window, and reads its private fields
 * by reflection to check the results. Each key press goes through the shared gk.input, so Project1
 * sees the key down while key_typed runs, and the key is released afterwards. A frame is one
 * update_game_state followed by one redraw, the same pair the window's timer runs. Before each
 * test, init runs on the new app that JUnit builds for that test.
 */
package project1;

import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import pwgk.gk;
import pwgk.gkBitmap;
import pwgk.gkCoord;
import pwgk.gkInput;
import pwgk.gkSound;

public class Project1Test {
    private boolean ended;
    /**
     * end_program is overridden because the inherited one calls System.exit, which would stop the
     * whole test run; Escape only sets ended here.
     */
    private final Project1 app = new Project1() {
        @Override
        public void end_program() {
            ended = true;
        }
    };

    @Before
    public void start() {
        app.init();
    }

    /**
     * Renaming a private field in Project1 makes this throw NoSuchFieldException, and the test
     * that uses it fails. A primitive field comes back boxed, so int fields compare as Integer.
     */
    private Object get(String field) throws Exception {
        Field f = Project1.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(app);
    }

    /**
     * The key is pressed before key_typed so that it reads as down, and released afterwards so
     * that no key stays down for the next press or test.
     */
    private void press(int key_code) {
        KeyEvent e = new KeyEvent(new Canvas(), KEY_PRESSED, 0, 0, key_code, '?');
        gk.input.keyPressed(e);
        app.key_typed(new gkInput.Event());
        gk.input.keyReleased(e);
    }

    private void frames(int n) {
        for (int i = 0; i < n; i++) {
            app.update_game_state();
            app.redraw();
        }
    }

    /**
     * A key code of 0 stands for a mouse click. After each input and one frame, draw_obj must be
     * the very object held in the named field and image must be true. A null name means draw_obj
     * is null and image is false.
     */
    private void showsAfter(int[] keys, String... names) throws Exception {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == 0) {
                app.mouse_clicked(new gkInput.Event());
            } else {
                press(keys[i]);
            }
            frames(1);
            assertSame(names[i] == null ? null : get(names[i]), get("draw_obj"));
            assertEquals(names[i] != null, get("image"));
        }
    }

    @Test
    public void clicksCycleTheDisplays() throws Exception {
        // new int[4] is four zeros, so four clicks. In the gradient bitmap, pixel (0,0) gets the
        // top-left corner colour unblended, so it must be opaque red.
        showsAfter(new int[4], "Dead_Cats", "gradient", null, "Savage_Henry");
        assertEquals(0xFFFF0000, ((gkBitmap) get("gradientbm")).image.getRGB(0, 0));
    }

    @Test
    public void lettersGoToTheirDisplay() throws Exception {
        // Pressing T or C a second time shows the same display again rather than toggling it off.
        showsAfter(new int[] {VK_T, VK_G, VK_C, VK_F, VK_T, VK_C},
            null, "Savage_Henry", "Dead_Cats", "gradient", null, "Dead_Cats");
    }

    @Test
    public void volumeStepsWithinItsBounds() throws Exception {
        gkSound music = (gkSound) get("Crowd_Chant");
        int[] keys = {VK_ADD, VK_MINUS, VK_SUBTRACT, VK_EQUALS, VK_ADD};
        // Volume starts at 1.0 and stays there on the first +, because 1.0 is the cap. Each minus
        // key then lowers it by 0.1 and each plus key raises it by 0.1.
        double[] volumes = {1.0, 0.9, 0.8, 0.9, 1.0};
        for (int i = 0; i < keys.length; i++) {
            press(keys[i]);
            assertEquals(volumes[i], music.volume, 1e-9);
        }
        // Unclamped, twenty steps down from 1.0 would reach -1.0, so the final 0 shows the floor.
        for (int i = 0; i < 20; i++) {
            press(VK_MINUS);
        }
        assertEquals(0, music.volume, 1e-9);
    }

    @Test
    public void backgroundChangesOnThe30thFrame() throws Exception {
        frames(29);
        assertEquals(0xFFFFFFFF, get("background"));
        frames(1);
        // The >>> 24 shift keeps only the alpha byte, so the new background must be opaque.
        assertEquals(0xFF, (int) get("background") >>> 24);
        assertNotEquals(0xFFFFFFFF, get("background"));
    }

    @Test
    public void firstImageMovesAndOthersRescaleOnThe30thFrame() throws Exception {
        Object pos = get("draw_pos");
        frames(29);
        assertSame(pos, get("draw_pos"));
        frames(1);
        gkCoord moved = (gkCoord) get("draw_pos");
        assertTrue(moved != pos && moved.get_x() >= 100 && moved.get_x() <= 699);
        assertTrue(moved.get_y() >= 165 && moved.get_y() <= 454);
        press(VK_C);
        frames(30);
        double scale = (double) get("scale");
        assertTrue(scale >= 0.75 && scale < 1.25 && scale != 1.0);
    }

    @Test
    public void triangleTurnsOneDegreeAFrame() throws Exception {
        press(VK_T);
        frames(1);
        // The copy is shallow, so it keeps the frame-1 coordinate objects. The turn check
        // therefore needs Project1 to store new gkCoord objects each frame rather than change the
        // old ones in place.
        gkCoord[] v = ((gkCoord[]) get("vertices")).clone();
        assertEquals(100, Math.hypot(v[0].get_x() - 400, v[0].get_y() - 300), 1e-9);
        for (int i = 0; i < 3; i++) {
            gkCoord a = v[i], b = v[(i + 1) % 3];
            assertEquals(210, Math.hypot(a.get_x() - b.get_x(), a.get_y() - b.get_y()), 1e-9);
        }
        frames(1);
        gkCoord top = ((gkCoord[]) get("vertices"))[0];
        double turn = Math.atan2(top.get_y() - 300, top.get_x() - 400)
            - Math.atan2(v[0].get_y() - 300, v[0].get_x() - 400);
        // One degree is π/180, about 0.01745 radians, and the positive sign means the vertex's
        // angle increases.
        assertEquals(Math.toRadians(1), turn, 1e-9);
    }

    @Test
    public void hintsGoForwardAndStayAtTheLast() throws Exception {
        // The loop stops once msg leaves 0, or after 3000 frames. The presses F, G, F then give
        // Math.min(i + 2, 3) = 2, 3, 3, so the hint stops at 3.
        for (int i = 0; i < 3000 && get("msg").equals(0); i++) {
            frames(1);
        }
        assertEquals(1, get("msg"));
        int[] keys = {VK_F, VK_G, VK_F};
        for (int i = 0; i < keys.length; i++) {
            press(keys[i]);
            frames(1);
            assertEquals(Math.min(i + 2, 3), get("msg"));
        }
    }

    @Test
    public void escEndsTheProgram() {
        press(VK_ESCAPE);
        assertTrue(ended);
    }
}
