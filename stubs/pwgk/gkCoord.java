// Stand-in for the pwgk game kit's gkCoord (not the real kit): a point, and a mutator that changes it.
package pwgk;

public class gkCoord {
    private double x;
    private double y;

    public gkCoord() {
    }

    public gkCoord(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public gkCoord(gkCoord other) {
        this(other.x, other.y);
    }

    public static gkCoord polar(double radius, double radians) {
        return new gkCoord(radius * Math.cos(radians), radius * Math.sin(radians));
    }

    public double get_x() {
        return x;
    }

    public double get_y() {
        return y;
    }

    public Mutator get_mutator() {
        return new Mutator();
    }

    public class Mutator {
        public void set(gkCoord other) {
            x = other.x;
            y = other.y;
        }

        public void add(gkCoord other) {
            x += other.x;
            y += other.y;
        }

        public void rotate_degrees(double degrees) {
            double cos = Math.cos(Math.toRadians(degrees));
            double sin = Math.sin(Math.toRadians(degrees));
            double old_x = x;
            x = old_x * cos - y * sin;
            y = old_x * sin + y * cos;
        }

        public gkCoord get_accessor() {
            return gkCoord.this;
        }
    }
}
