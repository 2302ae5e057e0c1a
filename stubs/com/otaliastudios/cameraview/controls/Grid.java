// Stand-in for CameraView's Grid (com.otaliastudios.cameraview, served but not runnable here): lines drawn
// over the preview.
package com.otaliastudios.cameraview.controls;

public enum Grid {
    OFF(0), DRAW_3X3(3), DRAW_4X4(4), DRAW_PHI(3);

    private final int cells;

    Grid(int cells) {
        this.cells = cells;
    }

    /** Cells per side that the grid divides the preview into (0: no lines). */
    public int cells() {
        return cells;
    }
}
