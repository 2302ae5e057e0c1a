// Stand-in for CameraView's Filter (com.otaliastudios.cameraview, served but not runnable here): the filter a
// camera view applies, named by the Filters entry that made it.
package com.otaliastudios.cameraview.filter;

public interface Filter {
    Filters getKind();
}
