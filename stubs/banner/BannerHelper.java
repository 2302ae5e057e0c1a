// Stand-in for the ad SDK's banner (not served; no ad network can be reached here): there is no ad,
// so the banner's container is emptied and hidden.
package banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;

public class BannerHelper {
    private FrameLayout container;

    public void load(Activity activity, LifecycleOwner owner, FrameLayout container) {
        this.container = container;
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    public void release() {
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}
