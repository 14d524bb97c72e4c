// Stand-in for Minecraft's Direction, with its axes and axis directions.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_122429_() { return x; }

    public int m_122430_() { return y; }

    public int m_122431_() { return z; }

    public Axis m_122434_() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }

    public AxisDirection m_122421_() { return x + y + z > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE; }

    /** The direction whose step lies closest to the given vector. */
    public static Direction m_122366_(double x, double y, double z) {
        Direction best = NORTH;
        // A zero vector gives DOWN here, whereas Minecraft starts its best score just above zero
        // and so keeps NORTH.
        double bestDot = Double.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            double dot = x * d.x + y * d.y + z * d.z;
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return best;
    }

    public enum Axis { X, Y, Z }

    public enum AxisDirection {
        POSITIVE(1), NEGATIVE(-1);

        private final int step;

        AxisDirection(int step) { this.step = step; }

        public int m_122540_() { return step; }
    }
}
