// Stand-in for AMap's POI search (com.amap.api.services.poisearch; the served SDK works only through
// AMap's servers). With a bound it lists the addresses android.location.Geocoder knows near its
// centre; without one, the matches for the keyword in the city. Results arrive on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.GeocoderSearchUtil;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            PoiResultV2 result = null;
            int code;
            try {
                // Paging is imitated by asking Geocoder for every result up to the page's end and
                // skipping earlier pages: size 20, page 2 asks for 40 and keeps indexes 20 to 39,
                // so a short Geocoder answer gives a short or empty page.
                int max = query.getPageSize() * query.getPageNum();
                // With a bound only the centre is used, and the radius and keyword are ignored;
                // AMap searches the keyword within the radius. The category is never used in
                // either case.
                List<Address> found = bound != null
                        ? GeocoderSearchUtil.near(context, bound.getCenter().getLatitude(), bound.getCenter().getLongitude(), max)
                        : GeocoderSearchUtil.named(context, query.getQueryString(), query.getCity(), max);
                ArrayList<PoiItemV2> pois = new ArrayList<>();
                int from = query.getPageSize() * (query.getPageNum() - 1);
                for (int i = from; i < found.size(); i++) {
                    Address a = found.get(i);
                    PoiItemV2 item = new PoiItemV2(String.valueOf(i),
                            new LatLonPoint(a.getLatitude(), a.getLongitude()),
                            GeocoderSearchUtil.title(a), GeocoderSearchUtil.line(a));
                    item.setProvinceName(GeocoderSearchUtil.text(a.getAdminArea()));
                    item.setCityName(GeocoderSearchUtil.text(a.getLocality()));
                    pois.add(item);
                }
                result = new PoiResultV2(query, pois);
                code = GeocoderSearchUtil.CODE_SUCCESS;
            } catch (Exception e) {
                code = GeocoderSearchUtil.CODE_FAILURE;
            }
            if (listener != null) {
                listener.onPoiSearched(result, code);
            }
        });
    }
}
