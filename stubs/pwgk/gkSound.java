// Stand-in for the pwgk game kit's gkSound (not the real kit): with no audio device, it prints
// what it would play and each change of volume.
package pwgk;

public class gkSound {
    public double volume = 1.0;
    private final String path;
    private boolean repeat;

    public gkSound(String path, boolean unused) {
        gk.resource(path);
        this.path = path;
    }

    public void set_repeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void play() {
        System.out.printf("playing %s%s at volume %.1f%n", path, repeat ? ", repeating," : "", volume);
    }

    public void set_volume(double volume) {
        this.volume = volume;
        System.out.printf("volume of %s: %.1f%n", path, volume);
    }
}
