/*
 * Shows one of four displays (two loaded pictures, a four-corner colour gradient, or a black
 * triangle turning about the window centre) over a background whose colour changes every 30
 * updates, while a looping sound plays. The gkApp hook overrides share state through fields: init
 * loads the resources, update_game_state moves counters, positions, scale and triangle vertices,
 * and redraw paints what those fields describe. draw_obj and image act as a pair: a picture with
 * image true, or null with image false for the triangle. Both mouse_clicked and key_typed switch
 * displays, so they must always set the pair together.
 */
package project1;

import java.util.Random;

import pwgk.gk;
import pwgk.gkApp;
import pwgk.gkBitmap;
import pwgk.gkCoord;
import pwgk.gkFont;
import pwgk.gkImage;
import pwgk.gkInput;
import pwgk.gkSound;

/**
 * Project 1 cycles through two images, a gradient and a rotating triangle, with background music.
 * The user can press the +/- keys to change the volume or click the mouse to go to the next display.
 * 
 */
public class Project1 extends gkApp {
    private static Random rand = new Random();
    private gkImage draw_obj;
    private gkImage Savage_Henry;
    private gkImage Dead_Cats;
    private gkCoord draw_pos;
    private int background = 0xFFFFFFFF;
    private double scale;
    private double rotation;
    private boolean image = true;
    private gkSound Crowd_Chant;
    private int tick = 1; // frame counter, wraps after 30
    private int gx,gy,gw,gh,gctl,gctr,gcbr,gcbl;
    private gkBitmap gradientbm;
    private gkImage gradient;
    private gkFont systemfnt;
    /**
     * msg only moves forward: 0 to 1 at random, 1 to 2 once the gradient is shown, and 2 to 3 once
     * it is left; redraw maps each value to its hint text.
     */
    private int msg = 0; // which hint message is shown
    private gkCoord vertex1;
    private gkCoord vertex2;
    private gkCoord vertex3;
    private gkCoord[] vertices = new gkCoord[3];
    private gkCoord center;
    // var coords to use in rotations
    private gkCoord vcoord;
    private gkCoord vcoord2;
    private gkCoord.Mutator varcoord;
    private gkCoord.Mutator varcoord2;

    public static void main(String[] args) {
        new Project1().start();
    }

    @Override
    public void init() {
        gx = 200;
        gy = 150;
        gw = 400;
        gh = 300;
        gctl = 0xFFFF0000;
        gctr = 0xFF00FF00;
        gcbr = 0xFF0000FF;
        gcbl = 0xFFF0F0F0;
        // A 400 by 300 bitmap gets one colour per corner, blended across the area.
        gradientbm = new gkBitmap(gw, gh);
        gradientbm.gradient_fill(0,0,gw,gh,gctl,gctr,gcbr,gcbl, true);
        gradient = new gkImage(gradientbm);
        
        Savage_Henry = new gkImage("/res/Music Scan 7.png");
        Savage_Henry.set_handle(5);
        
        Dead_Cats = new gkImage("/res/Music Scan 3.png");
        Dead_Cats.set_handle(5);
        
        Crowd_Chant = new gkSound("/res/Crowd Chant.mp3", true);
        Crowd_Chant.set_repeat(true);
        Crowd_Chant.play();
        scale = 1.0;
        rotation = 0.0;
        // nextInt(n) returns 0 to n-1, so x falls in 100..699 and y in 165..454.
        draw_pos = new gkCoord(rand.nextInt(600) + 100, rand.nextInt(290) + 165);
        draw_obj = Savage_Henry;
        
        // rotation center of the triangle
        center = new gkCoord(400.0,300.0);
        vertex1 = new gkCoord(gkCoord.polar(100.0, Math.PI * 3 / 2)); // up
        vertex2 = new gkCoord(gkCoord.polar(210.0, Math.PI * 2 / 3)); // left
        vertex3 = new gkCoord(gkCoord.polar(210.0, Math.PI / 3)); // right
        vcoord = new gkCoord();
        varcoord = vcoord.get_mutator();
        vcoord2 = new gkCoord();
        varcoord2 = vcoord2.get_mutator();
        systemfnt = new gkFont("/res/font_system16.png", false);

    }

    @Override
    public String get_title() {
        return "CS 499-2 Project 1 by Alex Morgan";
    }

    @Override
    public void update_game_state() {
        // tick runs 1..30 and resets at 30, so the background colour changes once every 30
        // updates.
        if (tick == 30){
            tick = 1;
            background = 0xFF000000 + rand.nextInt(0xFFFFFF); // random opaque background color
        } else {
            tick++;
        }
        // Each update has a 1-in-60 chance to reveal the first hint; once msg is past 0 this test
        // changes nothing.
        if (rand.nextInt(60) == 1){
            if ( msg == 0 ){msg = 1;} // update the message to ask to click the mouse
        }
        if ( draw_obj == gradient && msg == 1 ){msg = 2;} // update the message to ask if its too loud and getting rid of it when switching images.
        if ( draw_obj != gradient && msg == 2 ){msg = 3;}
        
        // Runs just after tick wraps to 1: the first picture jumps to a new random spot, while any
        // other display, gradient and triangle included, gets a new scale in [0.75, 1.25); e.g.
        // nextDouble 0.4 gives 0.95.
        if ( draw_obj == Savage_Henry && tick == 1){ draw_pos = new gkCoord(rand.nextInt(600) + 100, rand.nextInt(290) + 165);} else if ( tick == 1 ){scale = rand.nextDouble() * 0.5 + 0.75 ;}
        if (!image){
            // rotation climbs one degree per update and goes 359, 360, then 0.
            if (rotation >= 360.0){
                rotation = 0.0;
            } else {
                rotation++;
            }
            // The apex is vertex1 turned by rotation, then shifted by center.
            varcoord.set(vertex1);
            varcoord.rotate_degrees(rotation);
            varcoord.add(center);
            vertices[0] = new gkCoord(varcoord.get_accessor());
            // The base corners are offsets turned by the same angle and added to the apex, which
            // equals (vertex1 + offset) turned plus center, so the whole triangle turns rigidly
            // about center; vertices[0] must be built first.
            varcoord2.set(vertex2);
            varcoord2.rotate_degrees(rotation);
            varcoord2.add(vertices[0]);
            vertices[1] = new gkCoord(varcoord2.get_accessor());
            varcoord2.set(vertex3);
            varcoord2.rotate_degrees(rotation);
            varcoord2.add(vertices[0]);
            vertices[2] = new gkCoord(varcoord2.get_accessor());
        }
    }

    @Override
    public void redraw() {
        gk.gfx.cls(background);
        if (image){
            draw_obj.draw_scale(draw_pos, scale);
        }else{
            
            gk.gfx.polygon(vertices, 0xFF000000); // black
            // Each vertex readout sits 20 pixels below the one before.
            systemfnt.draw(" " + vertices[0].get_x() + ", " + vertices[0].get_y(), 40, 41);
            systemfnt.draw(" " + vertices[1].get_x() + ", " + vertices[1].get_y(), 40, 61);
            systemfnt.draw(" " + vertices[2].get_x() + ", " + vertices[2].get_y(), 40, 81);
        }
        // Hints are drawn after the display so they stay on top, on rows 1 and 21.
        if (msg == 1){systemfnt.draw("Click the mouse, why don't you?", 40, 1 );}
        if (msg == 2){systemfnt.draw("What!?! Too Loud? Use the +/- keys.", 40, 1 );}
        if (msg == 3){systemfnt.draw("Clicking the mouse cycles the display; ESC ends the program.", 40, 1 );
        systemfnt.draw("Pressing 'G', 'C', 'F', or 'T' goes to a particular display.", 40, 21 );}
    }

    @Override
    public void mouse_clicked(gkInput.Event event) {
        // Click order is first picture, second picture, gradient, triangle, then back; the
        // triangle's null draw_obj falls through to the final else. The second picture keeps
        // whatever scale it had.
        if (draw_obj == Savage_Henry){
            draw_obj = Dead_Cats;
            draw_pos = new gkCoord(400.0,300.0);
        }else if ( draw_obj == Dead_Cats ){
            draw_obj = gradient;
            draw_pos = new gkCoord(100.0,75.0);
            scale = 1.0;
        }else if ( draw_obj == gradient ){
            draw_obj = null; // switch to the rotating triangle
            image = false;
        }else {
            draw_obj = Savage_Henry;
            draw_pos = new gkCoord(rand.nextInt(600) + 100, rand.nextInt(290) + 165);
            scale = 1.0;
            image = true;
        }
    }

    @Override
    public void key_typed(gkInput.Event event) {
        // Keys are read from current input state, and only the first matching branch runs.
        if (gk.input.key_pressed(13) || gk.input.key_pressed(78)){ // '=' or keypad '+': volume up
            // Volume moves in 0.1 steps only while it stays near 0..1; e.g. 0.9 goes to 1.0, after
            // which this test fails.
            if (Crowd_Chant.volume <= 0.9){
                Crowd_Chant.set_volume(Crowd_Chant.volume + 0.1);
            }
        } else if ( gk.input.key_pressed(12) || gk.input.key_pressed(74)){ // '-' or keypad '-': volume down
            if (Crowd_Chant.volume >= 0.1){
                Crowd_Chant.set_volume(Crowd_Chant.volume - 0.1);
            }
        } else if ( gk.input.key_pressed(34)){ // 'G'
            draw_obj = Savage_Henry;
            draw_pos = new gkCoord(rand.nextInt(600) + 100, rand.nextInt(290) + 165);
            scale = 1.0;
            image = true;
        }else if ( gk.input.key_pressed(46)){ // 'C'
            draw_obj = Dead_Cats;
            draw_pos = new gkCoord(400.0,300.0);
            image = true;
        }else if ( gk.input.key_pressed(33)){ // 'F'
            draw_obj = gradient;
            draw_pos = new gkCoord(100.0,75.0);
            scale = 1.0;
            image = true;
        }else if ( gk.input.key_pressed(20)){ // 'T'
            draw_obj = null;
            image = false;
        }else if ( gk.input.key_pressed(1)){ // ESC
            end_program();
        }
    }
}
