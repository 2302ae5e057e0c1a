// Stand-in for AMap's input tips (com.amap.api.services.help; the served SDK works only through
// AMap's servers): the places android.location.Geocoder finds for the typed name, limited to the
// query's city when asked. Results arrive on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.GeocoderSearchUtil;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private static final int MAX_TIPS = 10;

    private final Context context;
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public InputtipsQuery getQuery() {
        return query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsQuery q = query;
        // The Geocoder lookup itself runs inside this main-thread post and blocks the UI thread
        // until it returns; AMap searches off the main thread and only delivers results there.
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Tip> tips = new ArrayList<>();
            int code;
            try {
                String city = q.getCityLimit() ? q.getCity() : null;
                for (Address a : GeocoderSearchUtil.named(context, q.getKeyword(), city, MAX_TIPS)) {
                    Tip tip = new Tip();
                    tip.setName(GeocoderSearchUtil.title(a));
                    tip.setAddress(GeocoderSearchUtil.line(a));
                    tip.setDistrict(GeocoderSearchUtil.text(a.getAdminArea()) + GeocoderSearchUtil.text(a.getLocality())
                            + GeocoderSearchUtil.text(a.getSubLocality()));
                    tip.setPoint(new LatLonPoint(a.getLatitude(), a.getLongitude()));
                    tips.add(tip);
                }
                code = GeocoderSearchUtil.CODE_SUCCESS;
            } catch (Exception e) {
                code = GeocoderSearchUtil.CODE_FAILURE;
            }
            if (listener != null) {
                listener.onGetInputtips(tips, code);
            }
        });
    }
}
